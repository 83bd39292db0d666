/*
 * Click handler for the mobile-phone-number item: it sets the presenter's selectedMethod, which
 * onNextClicked reads later. It also asks the view to highlight that method.
 */
package app.ui;

import android.view.View;

final class MobilePhoneNumberClickListener implements View.OnClickListener {

    private final BillIdentificationMethodsPresenter presenter;

    public MobilePhoneNumberClickListener(BillIdentificationMethodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.selectedMethod = BillIdentificationMethod.MOBILE_PHONE_NUMBER;
        presenter.mView.selectMethod(BillIdentificationMethod.MOBILE_PHONE_NUMBER);
    }
}
