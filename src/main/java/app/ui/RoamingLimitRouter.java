package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.service.components.manageservice.components.roaminglimit.pendingchange.RoamingLimitChangePendingActivity;

/** Opens the screen that tells the customer a new roaming limit is still being carried out. */
public final class RoamingLimitRouter extends BaseRouter implements RoamingLimitContract.Router {

    public RoamingLimitRouter(Context context) {
        super(context);
    }

    @Override
    public void openPendingChange() {
        startActivity(new Intent(mContext, RoamingLimitChangePendingActivity.class));
    }
}
