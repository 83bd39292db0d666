package app.ui;

import androidx.fragment.app.FragmentManager;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Dialog fragment that hosts an existing dialog.
 */
public final class DialogWrapperFragment extends AppDialog {

    /** Internal reference to dialog, which will be used for display. */
    private Dialog dialog;

    /** Listener for dialog cancellation. */
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * No dialog means a default-constructed fragment, since the field is not saved; showsDialog is
     * turned off before null is returned.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        return this.dialog;
    }

    /**
     * With no listener registered, cancellation is ignored here.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    /**
     * Wraps existing dialog into the fragment.
     *
     * @param dlg dialog to wrap.
     * @param listener listener notified when the dialog is cancelled.
     * @return new fragment instance, which hosts the dialog.
     */
    public static DialogWrapperFragment wrap(Dialog dlg
            , DialogInterface.OnCancelListener listener) {
        DialogWrapperFragment result = new DialogWrapperFragment();
        // A null dialog fails here at wrap time, not later in onCreateDialog.
        if (dlg == null) {
            throw new NullPointerException("Cannot display null dialog");
        } else {
            // Drops listeners already on the dialog; cancellation is reported only through the
            // wrapped listener.
            dlg.setOnCancelListener(null);
            dlg.setOnDismissListener(null);
            result.dialog = dlg;
            if (listener != null) {
                result.cancelListener = listener;
            }
        }
        return result;
    }

    @Override
    public final void show(FragmentManager callback, String tag) {
        super.show(callback, tag);
    }
}
