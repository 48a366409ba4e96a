/*
 * Shows a clear icon at the right end only while the field has text; a lift of the finger inside
 * that area empties the field. The constructor loads the icon and sets its bounds, onTextChanged
 * keeps it in step with the text, and onTouchEvent handles the tap. The left, top and bottom
 * drawables are kept untouched.
 */
package com.garrolor.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dataoke.shoppingguide.app427272.R;

/** An edit text with a clear button at its right end while it holds text; tapping the button empties it. */
public class CleanableEditText extends EditText {

    private Drawable clear;

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = ContextCompat.getDrawable(context, R.drawable.ic_search_clear);
        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // zero size and not show.
        clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
        // Sets the first state for text that was given in the layout while the super constructor
        // ran.
        showClear();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (clear != null) { // the super constructor sets the text before clear exists
            showClear();
        }
    }

    private void showClear() {
        Drawable[] d = getCompoundDrawables();
        // Array order is left, top, right, bottom; only the right slot changes.
        setCompoundDrawables(d[0], d[1], length() > 0 ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the icon's width. For example, with width 500 and total
        // right padding 60, an ACTION_UP at x of 440 or more clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // The resulting onTextChanged removes the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
