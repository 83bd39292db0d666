/*
 * Turns PIN-flow outcomes into screen changes by starting intents built by AuthBuilder from the
 * Context that BaseRouter holds. An accepted PIN either moves an enter-PIN activity on to its next
 * step or shows a message screen. Discovered services open the assets screen with both lists.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.auth.components.connectservice.enterpin.BaseEnterPinActivity;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

public final class ConnectServiceRouter extends BaseRouter implements PinContract.PinNavigator {

    protected final AuthBuilder authBuilder;

    public ConnectServiceRouter(Context context, AuthBuilder authBuilder) {
        super(context);
        this.authBuilder = authBuilder;
    }

    /** An accepted PIN: the flow's next PIN step where the screen has one, else the message. */
    @Override
    public void navigateToMessage(String message) {
        Intent next = mContext instanceof BaseEnterPinActivity ? ((BaseEnterPinActivity) mContext).nextStep() : null;
        // A non-null next step takes priority: it is started, the current enter-PIN screen is
        // finished, and the message screen is never opened.
        if (next != null) {
            mContext.startActivity(next);
            ((BaseEnterPinActivity) mContext).finish();
            return;
        }
        mContext.startActivity(AuthBuilder.messageIntent(mContext, message));
    }

    @Override
    public void navigateToAssets(List<IManageableAsset> services, List<IManageableAsset> nonAddedServices) {
        final Intent intent = AuthBuilder.assetsIntent(mContext, services, nonAddedServices);
        mContext.startActivity(intent);
    }
}
