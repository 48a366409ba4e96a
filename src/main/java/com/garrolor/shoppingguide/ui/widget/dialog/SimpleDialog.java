package com.garrolor.shoppingguide.ui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A dialog with a message and a positive and a negative button. */
public class SimpleDialog extends AlertDialog {

    /**
     * Private, so the dialog is built only through SimpleDialogBuilder.
     */
    private SimpleDialog(Context context) {
        super(context);
    }

    public static class SimpleDialogBuilder {

        private final SimpleDialog dialog;

        public SimpleDialogBuilder(Activity activity) {
            // The dialog is made once here. Every setter changes that one dialog, and create
            // returns it.
            dialog = new SimpleDialog(activity);
        }

        public void setMessage(CharSequence message) {
            dialog.setMessage(message);
        }

        /** An empty text gives the button the platform's "OK". */
        public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            // text must not be null; only an empty text selects the platform label.
            dialog.setButton(BUTTON_POSITIVE, text.isEmpty() ? dialog.getContext().getString(android.R.string.ok) : text, listener);
        }

        /** An empty text gives the button the platform's "Cancel". */
        public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text.isEmpty() ? dialog.getContext().getString(android.R.string.cancel) : text, listener);
        }

        public SimpleDialog create() {
            return dialog;
        }
    }
}
