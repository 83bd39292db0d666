package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.meldalio.oneapp.service.components.changepassword.ChangePasswordFragment;

/**
 * The profile screen's navigator: the sheets its account rows open, by the profile's id (the
 * password change of the profile).
 */
public final class ManageProfileRouter extends BaseRouter implements ManageProfileContracts.ProfileNavigator {

    public ManageProfileRouter(Context context) {
        super(context);
    }

    /** The password change sheet of the profile with the id. */
    @Override
    public BaseFragment2 openFragment(String profileId) {
        return openFragmentWithBackStack(profileId, false);
    }

    @Override
    public BaseFragment2 openFragmentWithBackStack(String profileId, boolean addToBackStack) {
        Bundle arguments = new Bundle();
        arguments.putString("ChangePasswordActivity.EXTRA_PROFILE_ID", profileId);
        arguments.putBoolean("is_deep_link_flag", false);
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public BaseFragment2 openDialog(String profileId) {
        return openFragment(profileId);
    }
}
