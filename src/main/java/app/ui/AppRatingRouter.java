/*
 * Opens the rating screen by asking the IAppRatingBuilder for an Intent built with the router's
 * context, then starting that Intent from the same context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;

public final class AppRatingRouter extends BaseRouter implements AppRatingContract.Router {

    protected final IAppRatingBuilder intentFactory;

    public AppRatingRouter(Context context, IAppRatingBuilder intentFactory) {
        super(context);
        this.intentFactory = intentFactory;
    }

    @Override
    public final void openRatingActivity() {
        Intent intent = intentFactory.provideAppRatingScreen(mContext);
        mContext.startActivity(intent);
    }
}
