/*
 * Stand-in for the material-dialogs library (its served build needs the old Android support
 * library, which is not had here). Only what the album screen calls: the Builder sets the title
 * and the two button texts and callbacks, show() shows the dialog; each callback gets the dialog
 * and the button's action. Built on the platform AlertDialog.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    MaterialDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int title;
        private int positiveText;
        private int negativeText;
        private SingleButtonCallback positiveCallback;
        private SingleButtonCallback negativeCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int title) {
            this.title = title;
            return this;
        }

        public Builder positiveText(int positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(int negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback positiveCallback) {
            this.positiveCallback = positiveCallback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback negativeCallback) {
            this.negativeCallback = negativeCallback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(context);
            dialog.setTitle(title);
            // Both texts and callbacks must be set. Here a missing one throws, while
            // material-dialogs leaves the button out or skips the call.
            dialog.setButton(BUTTON_POSITIVE, context.getText(positiveText), (d, which) -> positiveCallback.onClick(dialog, DialogAction.POSITIVE));
            dialog.setButton(BUTTON_NEGATIVE, context.getText(negativeText), (d, which) -> negativeCallback.onClick(dialog, DialogAction.NEGATIVE));
            dialog.show();
            return dialog;
        }
    }
}
