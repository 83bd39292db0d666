package app.ui

import android.view.View
import com.meldalio.oneapp.core.widgets.RuleSetResultView
import com.meldalio.oneapp.serviceinterface.cms.ProfileValidationMethod

/**
 * Setting up the customer's profile: the address the profile is confirmed by (or a username) and
 * a password typed twice; the rules each must meet show under the fields.
 */
class SetUpProfileContract {

    interface ProfileView : PresentableView<ProfilePresenter> {
        fun setNavigationClickListener(listener: View.OnClickListener?)

        fun showValidationMethod(method: ProfileValidationMethod)

        fun getUsernameInput(): CharacteristicValue2?

        fun getEmailInput(): CharacteristicValue2?

        fun showUsernameError(error: CharSequence?)

        fun getPasswordInput(): CharacteristicValue2?

        fun getRepeatPasswordInput(): CharacteristicValue2?

        fun getSubmitButton(): ActionButton

        fun getProfileId(): String?

        fun hideInputs()

        fun setDescription(description: CharSequence?)

        fun getUsernameRuleResult(): RuleSetResultView?

        fun getPasswordRuleResult(): RuleSetResultView?

        fun showAlert(message: CharSequence?)

        fun finish()
    }

    interface ProfilePresenter : PasscodeScreenView
}
