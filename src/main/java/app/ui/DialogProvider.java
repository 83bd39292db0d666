/*
 * Pairs a BaseDialogFragment with a DialogContent through two getters.
 */
package app.ui;

import com.meldalio.oneapp.core.base.BaseDialogFragment;

public interface DialogProvider {
    BaseDialogFragment getDialog();

    DialogContent getContent();
}
