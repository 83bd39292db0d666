package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.screenlock.components.screenlock.ScreenLockFragment;

/**
 * Makes the screen lock sheet for the check; the sheet reads its action from "actionType".
 */
public final class VerificationRouter implements ScreenLockContract2.Router {

    public VerificationRouter() {
    }

    @Override
    public final Fragment createFragment(ScreenLockApi.ScreenLockAction action) {
        Fragment fragment = new ScreenLockFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("actionType", action);
        fragment.setArguments(bundle);
        return fragment;
    }
}
