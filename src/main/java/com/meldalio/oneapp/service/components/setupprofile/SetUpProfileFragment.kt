/*
 * Provides the profile setup form, with a username or email field, password and repeat-password
 * fields, and rule-result views. The presenter reads and validates these through the view
 * accessors. The fragment shows a username error inline, or a translated alert through the
 * injected message queue. The presenter is built in initPresenter after the component has
 * processed this fragment. finish dismisses the top fragment of the hosting BaseActivity and does
 * not end the activity.
 */
package com.meldalio.oneapp.service.components.setupprofile

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.AppResources
import app.ui.BaseFragment2
import app.ui.CharacteristicValue2
import app.ui.ComponentProvider
import app.ui.ActionButton
import javax.inject.Inject
import app.ui.Logger2
import app.ui.MessageQueue
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.SetUpProfileContract.ProfilePresenter
import app.ui.SetUpProfileContract.ProfileView
import app.ui.TextChangeListener
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.RuleSetResultView
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.serviceinterface.cms.ProfileValidationMethod
import kotlin.jvm.JvmField

class SetUpProfileFragment : BaseFragment2<ProfilePresenter>(), ProfileView {

    @Inject
    lateinit var mAlertManager: MessageQueue

    @Inject
    lateinit var serviceBuilder: ServiceBuilder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(AppResources.LayoutIds.fragment_set_up_profile, container, false)

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).process(this)
        serviceBuilder.buildSetUpProfile(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any edit to the username hides the error that showUsernameError made visible.
        view.findViewById<AppEditText>(AppResources.ViewIds.edit_username).addTextChangeListener(object : TextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                view.findViewById<TextView>(AppResources.ViewIds.profile_username_error).visibility = View.GONE
            }
        })
    }

    override fun setNavigationClickListener(listener: View.OnClickListener?) {
        // This accessor and those that follow use view!!, so they throw if called before
        // onCreateView returns a view or after the view has been destroyed.
        view!!.findViewById<AppFullBottomSheetToolbar>(AppResources.ViewIds.app_toolbar)
                .setNavigationOnClickListener(listener)
    }

    override fun showValidationMethod(method: ProfileValidationMethod) {
        // Only EMAIL shows the email field. Every other method shows the username container and
        // hides the email field.
        when (method) {
            ProfileValidationMethod.EMAIL -> {
                view!!.findViewById<LinearLayout>(AppResources.ViewIds.edit_username_container).visibility = View.GONE
                view!!.findViewById<AppEditText>(AppResources.ViewIds.edit_email).visibility = View.VISIBLE
            }
            else -> {
                view!!.findViewById<LinearLayout>(AppResources.ViewIds.edit_username_container).visibility = View.VISIBLE
                view!!.findViewById<AppEditText>(AppResources.ViewIds.edit_email).visibility = View.GONE
            }
        }
    }

    override fun getUsernameInput(): CharacteristicValue2? =
            view!!.findViewById<AppEditText>(AppResources.ViewIds.edit_username)

    override fun getEmailInput(): CharacteristicValue2? = view!!.findViewById<AppEditText>(AppResources.ViewIds.edit_email)

    override fun showUsernameError(error: CharSequence?) {
        view!!.findViewById<TextView>(AppResources.ViewIds.profile_username_error).text = error
        view!!.findViewById<TextView>(AppResources.ViewIds.profile_username_error).visibility = View.VISIBLE
    }

    override fun getPasswordInput(): CharacteristicValue2? =
            view!!.findViewById<AppEditText>(AppResources.ViewIds.edit_password)

    override fun getSubmitButton(): ActionButton = view!!.findViewById<SubmitButton>(AppResources.ViewIds.button_submit)

    /**
     * This throws if the fragment has no arguments bundle, and returns null if the bundle lacks
     * the extraProfileId key.
     */
    override fun getProfileId(): String? = arguments!!.getString(extraProfileId)

    override fun hideInputs() {
        // Both the username and email inputs are hidden; the password fields keep their
        // visibility.
        view!!.findViewById<LinearLayout>(AppResources.ViewIds.edit_username_container).visibility = View.GONE
        view!!.findViewById<AppEditText>(AppResources.ViewIds.edit_email).visibility = View.GONE
    }

    override fun setDescription(description: CharSequence?) {
        view!!.findViewById<TextView>(AppResources.ViewIds.description).text = description
    }

    override fun getUsernameRuleResult(): RuleSetResultView? =
            view!!.findViewById<RuleSetResultView>(AppResources.ViewIds.result_username)

    override fun getRepeatPasswordInput(): CharacteristicValue2?
            = view!!.findViewById<AppEditText>(AppResources.ViewIds.edit_repeat_password)

    override fun showAlert(message: CharSequence?) {
        // The alert title is the translation of alert_title, taken from the inherited language
        // service.
        mAlertManager.show(message, mLanguageService.getTranslationString(AppResources.StringIds.alert_title))
    }

    override fun getPasswordRuleResult(): RuleSetResultView? =
            view!!.findViewById<RuleSetResultView>(AppResources.ViewIds.result_password)

    override fun onResume() {
        super.onResume()
        // Both rule-result views are reset on every resume, so pass or fail marks from an earlier
        // visit are cleared.
        getUsernameRuleResult()!!.reset()
        getPasswordRuleResult()!!.reset()
    }

    override fun finish() {
        // A host that is not a BaseActivity, or any failure while dismissing, is logged and not
        // rethrown.
        try {
            (activity as BaseActivity<*>).dismissTopFragment()
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object SetUpProfileCompanion {
        /**
         * JvmField makes this a static field that Java code can reach. It holds the argument key
         * that getProfileId reads, and being a var it can be reassigned.
         */
        @JvmField var extraProfileId = "SetUpProfileActivity.EXTRA_PROFILE_ID"
    }

}
