// Stand-in for the BiBi pen SDK's Paper: page size (mm) of a paper type from BijiListType.
package com.bbb.bpen.model;

public class Paper {
    private static final float[][] SIZES = {{210f, 297f}, {148f, 210f}, {176f, 250f}};
    private final float width;
    private final float height;

    public Paper(int pagetype) {
        float[] size = SIZES[pagetype >= 0 && pagetype < SIZES.length ? pagetype : 0];
        width = size[0];
        height = size[1];
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
