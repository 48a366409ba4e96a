package com.garrolor.shoppingguide.util.system;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Reads the text on the clipboard. */
public class ClipboardUtil {

    /**
     * Null until init has run; getClipboardText must not be called before then.
     */
    private static ClipboardManager clipboard;

    /** Called by the screens that read the clipboard before they do. */
    public static void init(Context context) {
        // The application context, so the static field holds no activity.
        clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The text of the clipboard's first item, or null when there is none. */
    public static String getClipboardText() {
        ClipData clip = clipboard.getPrimaryClip();
        // An item may hold only a URI or an intent, with no text. That case also gives null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }
}
