/*
 * An abstract FrameLayout that also implements Checkable, leaving every checked-state method to
 * subclasses and offering only the context constructor.
 */
package com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class CheckableFrameLayout extends FrameLayout implements Checkable {
    public CheckableFrameLayout(Context context) {
        super(context);
    }
}
