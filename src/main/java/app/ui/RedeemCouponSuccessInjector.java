/*
 * Static setter that injects a ServiceBuilder by writing it straight into a
 * RedeemCouponSuccessActivity's mBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.coupons.redeemcoupon.redeemcouponsuccess.RedeemCouponSuccessActivity;
import dagger.MembersInjector;

public final class RedeemCouponSuccessInjector
{
    public static void injectBuilder(RedeemCouponSuccessActivity activity, ServiceBuilder builder) {
        activity.mBuilder = builder;
    }
}
