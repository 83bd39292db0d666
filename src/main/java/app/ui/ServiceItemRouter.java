package app.ui;

/**
 * Marker type; declares nothing beyond BaseInteractor, whose presenter is the coupon-sent one.
 */
public interface ServiceItemRouter extends BaseInteractor<CouponSelectionView>
{
}
