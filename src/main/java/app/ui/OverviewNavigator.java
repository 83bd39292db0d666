/*
 * navigateToOverview first marks the overview item as current through the menu emitter. It then
 * asks the intent factory for an intent made from the base router's context and starts that
 * activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import app.ui.AssetsContract.AssetsRouter;

import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

/**
 * класс отвечает за переход с asset экрана в Overview
 */
public final class OverviewNavigator extends BaseRouter implements AssetsRouter {

    protected final IntentFactory intentFactory;
    protected final IMenuEventEmitter menuEventEmitter;

    public OverviewNavigator(Context context, IntentFactory intentFactory, IMenuEventEmitter menuEventEmitter){
        super(context);
        this.intentFactory = intentFactory;
        this.menuEventEmitter = menuEventEmitter;
    }

    @Override
    public final void navigateToOverview(){
        // Runs before the start, so the menu reflects the overview before the new screen is
        // launched.
        menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.OVERVIEW));
        Intent overviewIntent = intentFactory.createIntent(mContext);
        mContext.startActivity(overviewIntent);
    }
}
