// Stand-in for FloatingX's FxScrollImpl: told when a finger goes down on and up from the float.
package com.petterp.floatingx.impl;

public class FxScrollImpl {
    public void down() {
    }

    public void up() {
    }
}
