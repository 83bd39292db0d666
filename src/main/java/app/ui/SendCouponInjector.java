/*
 * Static setter that injects a ServiceBuilder by writing it straight into a SendCouponActivity's
 * mBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponlanding.SendCouponActivity;
import dagger.MembersInjector;

public final class SendCouponInjector
{
    public static void injectBuilder(SendCouponActivity activity, ServiceBuilder builder) {
        activity.mBuilder = builder;
    }
}
