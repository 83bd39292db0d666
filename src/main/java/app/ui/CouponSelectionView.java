package app.ui;

/**
 * Marker type; adds nothing to MessageContract.MessagePresenter.
 */
public interface CouponSelectionView extends MessageContract.MessagePresenter
{
}
