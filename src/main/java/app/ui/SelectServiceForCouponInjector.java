/*
 * Static setter that injects a ServiceBuilder by writing it directly into a
 * SelectServiceForCouponRedemptionActivity's mBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice.SelectServiceForCouponRedemptionActivity;
import dagger.MembersInjector;

public final class SelectServiceForCouponInjector
{
    public static void injectBuilder(SelectServiceForCouponRedemptionActivity activity, ServiceBuilder builder) {
        activity.mBuilder = builder;
    }
}
