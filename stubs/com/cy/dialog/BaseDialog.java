// Stand-in for the cy BaseDialog library: a Dialog with a chainable contentView(layout).
package com.cy.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.LayoutRes;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog contentView(@LayoutRes int layoutId) {
        setContentView(layoutId);
        return this;
    }
}
