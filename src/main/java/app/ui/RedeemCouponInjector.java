/*
 * Static setter that injects a ServiceBuilder by writing it straight into a RedeemCouponActivity's
 * mBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.coupons.redeemcoupon.inputcouponcode.RedeemCouponActivity;
import dagger.MembersInjector;

public final class RedeemCouponInjector
{
    public static void injectBuilder(RedeemCouponActivity activity, ServiceBuilder builder) {
        activity.mBuilder = builder;
    }
}
