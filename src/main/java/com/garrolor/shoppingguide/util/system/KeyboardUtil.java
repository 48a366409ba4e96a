/*
 * Hides the soft keyboard from the window of the given view, handing the flags unchanged to
 * InputMethodManager's hideSoftInputFromWindow.
 */
package com.garrolor.shoppingguide.util.system;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard. */
public class KeyboardUtil {

    public static void hideSoftInput(View view, int flags) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }
}
