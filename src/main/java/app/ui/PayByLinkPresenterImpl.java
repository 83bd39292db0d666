package app.ui;

import android.util.Patterns;

/**
 * The pay-by-link card: the payment link goes to the e-mail address typed in the card. Asking for
 * the payment data takes a well-formed address, shows it as the chosen one and hands it on; an
 * empty or malformed address gives no payment data. refresh goes back to the input.
 */
public final class PayByLinkPresenterImpl extends BasePresenter3<PayByLinkContract.PayByLinkView, Object, Object> implements PayByLinkContract.PayByLinkPresenter {

    public PayByLinkPresenterImpl(PayByLinkContract.PayByLinkView view) {
        super(view);
    }

    @Override
    public Object getPaymentData() {
        String email = mView.getEmailInputView().getValue();
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            return null;
        }
        if (!mView.isEmailSelected()) {
            mView.showSelectedEmail();
        }
        return email.trim();
    }

    @Override
    public void refresh() {
        mView.showEmailInput();
        if (mView.getOnContinueBtnEnabledListener() != null) {
            mView.getOnContinueBtnEnabledListener().onEnabledChanged(false);
        }
    }
}
