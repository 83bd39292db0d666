/*
 * Router for the OTP request screen; getRoute builds the OTP fragment for a pin and product
 * through the static ServiceBuilder.createOtpFragment.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

public final class RequestOtpRouter extends BaseRouter implements OtpContract.OtpRouter {

    protected ServiceBuilder serviceBuilder;

    public RequestOtpRouter(Context context, ServiceBuilder serviceBuilder) {
        super(context);
        this.serviceBuilder = serviceBuilder;
    }

    @Override
    public BaseFragment2 getRoute(Pin pin, DetailedProduct product) {
        return ServiceBuilder.createOtpFragment(pin, product);
    }
}
