/*
 * Runs a screen where the user enters or picks a phone number as a contact exception for a
 * second-number service, passing each edit and selection to the contract presenter. initPresenter
 * injects the fields and registers the fragment. onViewCreated then seeds the phone field from the
 * "ContactExceptionActivity.PHONE_NUMBER" argument. Tapping a number item marks it checked and
 * reports it. Alerts go through a message queue that this fragment listens to between onResume and
 * onPause. The outcome is sent to the target fragment under request code 333.
 */
package com.meldalio.oneapp.service.components.manageservice.components.secondnumber.contactexception

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalio.oneapp.service.components.manageservice.components.secondnumber.components.ActiveNumberItemView
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import app.ui.ActionButton
import app.ui.AlertHandler
import app.ui.MessageQueue
import app.ui.AlertContainerPresenter as AlertPresenter
import com.meldalio.oneapp.core.base.BaseFragment
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.CharacteristicValue2 as Input
import app.ui.PhoneNumberHelper
import app.ui.R
import app.ui.SecondNumberContract
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import kotlinx.android.synthetic.main.fragment_contact_exception.*

class ContactExceptionFragment : BaseFragment<SecondNumberContract.Presenter>(), SecondNumberContract.View {

    // Exposes the base fragment's fragmentResults as the activity-result source the contract asks
    // for.
    override fun getActivityResultObservable() = fragmentResults


    // Set only between onResume and onPause and null otherwise, so alerts render here only while
    // the fragment is resumed.
    private var alertPresenter: AlertHandler? = null

    @Inject
    lateinit var mPhoneNumberTool: PhoneNumberHelper
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder
    @Inject
    lateinit var mAlertManager: MessageQueue

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contact_exception, container, false)
    }

    override fun showContent() {
        infoText.visibility = View.VISIBLE
        contentContainer.visibility = View.VISIBLE
    }

    // process(this) fills the lateinit @Inject fields, so it must run before mServiceBuilder is
    // touched; reversing the two lines would throw an uninitialized-property exception.
    override fun initPresenter() {
        (ComponentProvider.getServiceComponent() as ServiceComponentVisitor).process(this)
        mServiceBuilder.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two watchers are stacked: the helper's phone watcher, then TextChangeListener, which
        // asks the presenter to save.
        phone_number.addTextWatcher(mPhoneNumberTool.createPhoneTextWatcher())
        phone_number.addTextWatcher(TextChangeListener())
        phone_number.setActionButton(R.drawable.action_button_icon, View.OnClickListener {
            mPresenter.onDetailRequested()
        })
        phone_number.setText(arguments?.getString("ContactExceptionActivity.PHONE_NUMBER"))
        // The delete button is shown only when a number was passed in, meaning an existing
        // exception is being edited.
        button_delete.visibility = if (arguments?.getString("ContactExceptionActivity.PHONE_NUMBER") != null) View.VISIBLE else View.GONE
    }

    override fun getNavigationEvents(): ActionButton {
        return button_delete
    }

    override fun getRetryEvents(): ActionButton {
        return buttonSubmit
    }

    override fun getErrorEvents(): Input {
        return phone_number
    }

    override fun setNavigationClickListener(listener: View.OnClickListener?) {
        // The toolbar uses the navigation listener held by the base fragment.
        toolbar.setNavigationOnClickListener(navigationClickListener)
    }

    override fun getActiveNumber(): String? {
        return arguments?.getString("ContactExceptionActivity.PHONE_NUMBER")
    }

    override fun isBusinessActive(): Boolean {
        // A missing flag counts as business; arguments!! throws if the fragment was created
        // without arguments.
        return arguments!!.getBoolean("ContactExceptionActivity.IS_BUSINESS", true)
    }

    override fun showActiveNumber(phoneNumber: String?) {
        phone_number.setText(phoneNumber)
    }

    override fun getDetailResponse(): SecondNumberDetailResponse {
        // A missing entry makes the cast to the non-null type throw, so callers need the detail
        // passed in the arguments.
        return arguments!!.getSerializable("ContactExceptionActivity.SECOND_NUMBER_DETAIL") as SecondNumberDetailResponse
    }

    override fun showNumbers(number: String, title: String, enableIndicator: Boolean, pos: String?, isVip: Boolean) {
        // Each call appends one more item, and nothing here clears itemContainer, so repeated
        // calls accumulate rows.
        val option = ActiveNumberItemView(activity as Context, number, title, enableIndicator, pos, isVip)
        option.setOnClickListener {
            updateCheckedItems(option.tag as String)
            mPresenter.onNumberChanged(option.tag as String)
        }
        itemContainer.addView(option)
    }

    // Works like a radio group. With items tagged "A", "B" and "C", selecting "B" checks only B
    // and unchecks A and C. Children that are not ActiveNumberItemView are skipped.
    fun updateCheckedItems(selectedTag: String) {
        val container = itemContainer
        var i = 0
        val count = container.childCount
        while (i < count) {
            if (container.getChildAt(i) is ActiveNumberItemView) {
                (container.getChildAt(i) as ActiveNumberItemView).setChecked(selectedTag == (container.getChildAt(i) as ActiveNumberItemView).tag)
            }
            ++i
        }
    }

    override fun showValueAddedService(service: ValueAddedService?) {
        // Fires the navigation listener with a null view before handing back the result.
        navigationClickListener?.onClick(null)

        val intent = Intent()
        if (service != null) {
            intent.putExtra("message", service.message)
            intent.putStringArrayListExtra("messageList", ArrayList(service.messageList))
        }

        // With a null service the intent carries no extras. If there is no target fragment,
        // nothing is delivered.
        targetFragment?.onActivityResult(333, Activity.RESULT_OK, intent)
    }

    override fun onResume() {
        super.onResume()
        // Creates a fresh presenter bound to alertContainer each time the fragment resumes, then
        // subscribes it to the shared queue.
        alertPresenter = AlertPresenter(alertContainer)
        mAlertManager.subscribe(alertPresenter)
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribes before clearing the field so the queue stops holding a presenter tied to
        // this view.
        mAlertManager.unsubscribe(alertPresenter)
        alertPresenter = null
    }

    override
    fun showError(title: String, message: CharSequence, retry: Runnable) {
        mAlertManager.show(title, message, retry)
    }

    override fun showLoading(shouldShow: Boolean) {
        button_delete.isEnabled = shouldShow
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class TextChangeListener : TextWatcher {
        override fun afterTextChanged(timer: Editable?) {
            // Runs after every change to the field's text, so each edit asks the presenter to
            // save.
            mPresenter.onSaveRequested()
        }

        override fun beforeTextChanged(timer: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(timer: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    companion object
}
