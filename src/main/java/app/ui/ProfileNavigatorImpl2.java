/*
 * Implements the profile navigator on top of ScreenFactory2. openScreen starts an Activity from an
 * Intent the factory builds for a key, and the two create methods return fragments the factory
 * builds for an id. openBottomSheet hands such a fragment to the fragment callback inherited from
 * BaseRouter.
 */
package app.ui;

import android.content.Context;
import javax.inject.Inject;

public final class ProfileNavigatorImpl2 extends BaseRouter implements ProfileContract4.ProfileNavigator {
    ScreenFactory2 profileBuilder;

    @Inject
    public ProfileNavigatorImpl2(Context context, ScreenFactory2 profileBuilder) {
        super(context);
        this.profileBuilder = profileBuilder;
    }

    @Override
    public void openScreen(String screenKey) {
        mContext.startActivity(profileBuilder.createSimpleIntent(mContext, screenKey));
    }

    @Override
    public BaseFragment2 createDetailFragment(String id) {
        return profileBuilder.createFragmentForKey(id);
    }

    @Override
    public BaseFragment2 createSummaryFragment(String id) {
        return profileBuilder.createFragmentForName(id);
    }

    @Override
    public void openBottomSheet(BaseFragment2<?> bottomSheetFragment) {
        mFragmentCallback.openFullBottomSheetFragment(bottomSheetFragment);
    }
}
