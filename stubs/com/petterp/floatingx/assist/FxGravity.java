// Stand-in for FloatingX's FxGravity: where the float sits in the activity.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    RIGHT_OR_BOTTOM(Gravity.END | Gravity.BOTTOM);

    public final int gravity;

    FxGravity(int gravity) {
        this.gravity = gravity;
    }
}
