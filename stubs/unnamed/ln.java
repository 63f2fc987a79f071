/*
 * Stand-in for a dialog library (its served build needs the old Android support library, which is
 * not had here). Only what the album screen calls: the builder ln.a sets the title and the two
 * button texts and callbacks, d() shows the dialog; each callback gets the dialog and the button's
 * action. Built on the platform AlertDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class ln extends AlertDialog {

    public interface j {
        void a(ln dialog, cn action);
    }

    ln(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private int title;
        private int positiveText;
        private int negativeText;
        private j positiveCallback;
        private j negativeCallback;

        public a(Context context) {
            this.context = context;
        }

        public a c(int title) {
            this.title = title;
            return this;
        }

        public a b(int positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public a a(int negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public a b(j positiveCallback) {
            this.positiveCallback = positiveCallback;
            return this;
        }

        public a a(j negativeCallback) {
            this.negativeCallback = negativeCallback;
            return this;
        }

        public ln d() {
            ln dialog = new ln(context);
            dialog.setTitle(title);
            dialog.setButton(BUTTON_POSITIVE, context.getText(positiveText), (d, which) -> positiveCallback.a(dialog, cn.POSITIVE));
            dialog.setButton(BUTTON_NEGATIVE, context.getText(negativeText), (d, which) -> negativeCallback.a(dialog, cn.NEGATIVE));
            dialog.show();
            return dialog;
        }
    }
}
