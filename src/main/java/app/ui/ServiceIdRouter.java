/*
 * Opens the add-service screen for a ConnectService, either for a result or as a plain start,
 * using an intent from AuthBuilder and the Context that BaseConnectRouter holds.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;

public final class ServiceIdRouter extends BaseConnectRouter implements ServiceIdContract.Router {

    public ServiceIdRouter(Context context, AuthBuilder authBuilder) {
        super(context, authBuilder);
    }

    @Override
    public void navigateToAddService(ConnectService service, boolean expectResult) {
        // Expecting a result requires mContext to be an Activity. The intent's flags are cleared,
        // the return-flow extra is set, and request code 1 is used.
        if (expectResult) {
            final Intent intent = AuthBuilder.addServiceIntent(mContext, service)
                    .setFlags(0)
                    .putExtra("addNewServiceWithReturnFlow", true);

            ((Activity) mContext).startActivityForResult(intent, 1);
        } else {
            final Intent intent = AuthBuilder.addServiceIntent(mContext, service);
            mContext.startActivity(intent);
        }
    }
}
