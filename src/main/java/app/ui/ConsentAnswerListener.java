package app.ui;

import android.widget.Toast;

import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.components.consents.view.BaseConsentDialogFragment;

/**
 * Keeps each answer the customer gives in a consent dialog on its consent until the answers are
 * sent; a dialog left with nothing to answer closes.
 */
public class ConsentAnswerListener extends BaseRouter implements ConsentContract.ConsentListener {

    private final BaseConsentDialogFragment dialog;

    public ConsentAnswerListener(BaseConsentDialogFragment dialog) {
        super(dialog.getViewContext());
        this.dialog = dialog;
    }

    @Override
    public void showEmpty() {
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void updateConsent(Consent consent, boolean newState) {
        consent.setValue(newState);
    }

    @Override
    public void showMessage(CharSequence message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }
}
