/*
 * Static setter that injects a ServiceBuilder by writing it straight into a
 * SendCouponSuccessActivity's mBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponsuccess.SendCouponSuccessActivity;
import dagger.MembersInjector;

public final class SendCouponSuccessInjector
{
    public static void injectBuilder(SendCouponSuccessActivity activity, ServiceBuilder builder) {
        activity.mBuilder = builder;
    }
}
