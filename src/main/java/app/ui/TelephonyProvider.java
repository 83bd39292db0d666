/*
 * Exposes the platform TelephonyManager, looked up once from the injected Context when the
 * provider is built and held in a public, reassignable field.
 */
package app.ui;

import android.content.Context;
import android.telephony.TelephonyManager;

import javax.inject.Inject;

public final class TelephonyProvider {
    public TelephonyManager telephonyManager;

    @Inject
    public TelephonyProvider(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
