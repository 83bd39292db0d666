package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.service.components.manageservice.components.fixedinterneterrorfeedback.FixedInternetErrorFeedbackActivity;
import com.meldalio.oneapp.service.components.manageservice.components.fixedinternetwifisuccess.FixedInternetWifiSuccessActivity;

/** Where a change of a fixed internet service's Wi-Fi leads: its success screen, or the service's error screen. */
public final class FixedInternetSelfCareRouter extends BaseRouter {

    public FixedInternetSelfCareRouter(Context context) {
        super(context);
    }

    /** The Wi-Fi of the service with the label was switched on (or off). */
    public void openSuccess(String label, boolean enabled) {
        startActivity(new Intent(mContext, FixedInternetWifiSuccessActivity.class)
                .putExtra(FixedInternetWifiSuccessActivity.EXTRA_TITLE, mContext.getString(enabled ? R.string.wifi_switched_on : R.string.wifi_switched_off))
                .putExtra(FixedInternetWifiSuccessActivity.EXTRA_MESSAGE, mContext.getString(R.string.wifi_switched_message, label)));
    }

    /** The Wi-Fi of the service with the label could not be switched. */
    public void openError(String label) {
        startActivity(new Intent(mContext, FixedInternetErrorFeedbackActivity.class)
                .putExtra("BaseErrorActivity.Command", 2)
                .putExtra("service.Label", label));
    }
}
