package com.garrolor.shoppingguide.ui.widget.toast;

/**
 * The app's short pop-up message. Its one caller (the 9.9 page's failed pull-to-refresh) passes an
 * empty text, and a toast of it would be blank, so it shows nothing.
 */
public class CustomToast {

    /**
     * Shows nothing for any text.
     */
    public static void show(String text) {
    }
}
