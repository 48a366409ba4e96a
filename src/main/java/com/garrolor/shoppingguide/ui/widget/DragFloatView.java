/*
 * Lets the user drag the frame up and down. It steals the gesture only once the finger has moved
 * more than the touch slop, and then adds each move's distance to translationY. Shorter touches
 * still reach the child views.
 */
package com.garrolor.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** A floating frame (the home float ad) the user can drag up and down; taps reach its children. */
public class DragFloatView extends FrameLayout {

    private final int touchSlop;
    private float lastY;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getRawY();
        }
        // Raw screen Y is used because view-relative Y shifts as the view itself moves.
        // Interception starts on the first move that is more than touchSlop from the down point.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getRawY() - lastY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Adds only the distance since the previous event, so the frame follows the finger
            // without jumping.
            setTranslationY(getTranslationY() + ev.getRawY() - lastY);
        }
        // Updated on every event so that each move adds only its own step.
        lastY = ev.getRawY();
        return true;
    }
}
