package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialogs: a builder whose params the caller fills in before create().
 */
public final class Dialogs {

    private Dialogs() {
    }

    /** What an alert dialog shows and what its buttons do. */
    public static final class DialogParams {
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        /** Whether back or a tap outside closes the dialog. */
        public boolean cancelable = true;
    }

    public static final class DialogBuilder {

        public final DialogParams params = new DialogParams();
        private final Context context;
        private final int theme;

        public DialogBuilder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public AlertDialog create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, theme)
                    .setTitle(params.title)
                    .setMessage(params.message)
                    .setCancelable(params.cancelable);
            if (params.positiveButtonText != null) {
                builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
            }
            if (params.negativeButtonText != null) {
                builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
            }
            return builder.create();
        }
    }
}
