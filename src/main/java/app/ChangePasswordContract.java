package app;

import android.view.View;

import com.meldalio.oneapp.core.widgets.RuleSetResultView;

import app.ui.ActionButton;
import app.ui.CharacteristicValue2;
import app.ui.PasscodeScreenView;
import app.ui.PresentableView;

/**
 * The password change sheet: a new password typed twice for the profile the screen names.
 */
public final class ChangePasswordContract {

    public interface Screen extends PresentableView<Presenter> {
        void showError(CharSequence errorMessage);

        CharacteristicValue2 getPasswordField();

        CharacteristicValue2 getRepeatPasswordField();

        /** Shows which of the password rules the typed password meets. */
        RuleSetResultView getPasswordResult();

        void focusPasswordField();

        ActionButton getSubmitButton();

        Boolean isDeepLink();

        String getProfileId();

        void setProfileId(String profileId);

        void showContent();

        void showProgress();

        void setToolbarNavigationListener(View.OnClickListener listener);

        void closeScreen();
    }

    public interface Presenter extends PasscodeScreenView {
        /** Checks the form and, when it is valid, changes the password. */
        void submit();

        void onDestroy();
    }
}
