package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.CallListScreen;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * After the code is verified the call list opens for the product, with the verified pin.
 */
public final class VerifyOtpRouterImpl extends BaseRouter implements VerifyOtpContract.VerifyOtpRouter {

    public VerifyOtpRouterImpl(Context context) {
        super(context);
    }

    @Override
    public BaseFragment2 getRoute(Pin pin, DetailedProduct product) {
        // CallListScreen reads both under these keys (getPin, getProduct).
        Bundle arguments = new Bundle();
        arguments.putSerializable("PIN", pin);
        arguments.putSerializable("PRODUCT", product);
        CallListScreen screen = new CallListScreen();
        screen.setArguments(arguments);
        return screen;
    }
}
