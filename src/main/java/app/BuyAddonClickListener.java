package app;

import android.view.View;

/**
 * The buy add-on button of a consumption page: it asks the page's presenter for the add-ons; the
 * clicked view is ignored.
 */
public final class BuyAddonClickListener implements View.OnClickListener {

    private final BaseMvpFragment<ManageServiceConsumptionContract.Presenter> page;

    public BuyAddonClickListener(BaseMvpFragment<ManageServiceConsumptionContract.Presenter> page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.mPresenter.onBuyAddonClick();
    }
}
