// Stand-in for the BiBi pen SDK's PointData: one dot of a stroke as the pen reports it.
package com.bbb.bpen.model;

public class PointData {
    private final int paper_type;
    private final long page_id;
    private final float x;
    private final float y;
    private final boolean stroke_start;
    private final boolean stroke_end;
    private final double time_stamp;

    public PointData(int paper_type, long page_id, float x, float y, boolean stroke_start, boolean stroke_end, double time_stamp) {
        this.paper_type = paper_type;
        this.page_id = page_id;
        this.x = x;
        this.y = y;
        this.stroke_start = stroke_start;
        this.stroke_end = stroke_end;
        this.time_stamp = time_stamp;
    }

    public int getPaper_type() {
        return paper_type;
    }

    public long getPage_id() {
        return page_id;
    }

    public float get_x() {
        return x;
    }

    public float get_y() {
        return y;
    }

    public boolean isStroke_start() {
        return stroke_start;
    }

    public boolean isStroke_end() {
        return stroke_end;
    }

    public double getTime_stamp() {
        return time_stamp;
    }
}
