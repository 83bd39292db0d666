package app.ui;

/**
 * The presenter of the coupon-sent screen: besides the message actions it opens the overview.
 */
public interface CouponSelectionView extends MessageContract.MessagePresenter
{
    void openOverview();
}
