/*
 * Runs the form for sending a coupon: the user types a message and a phone number, and the
 * presenter reads both through the GiftView properties at the bottom. initPresenter injects
 * mBuilder and then attaches this view to it. onCreate caps the message at 100 characters and
 * keeps a "characters remaining" label in step with the typed length. The send icon on the phone
 * field hands contact picking to the presenter. showMessage writes the given text into the phone
 * number field instead of displaying it as a message.
 */
package com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponlanding

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.SubmitButton
import app.ui.ActionButton
import app.ui.CharacteristicValue2
import app.ui.ComponentProvider
import app.ui.GiftContract
import javax.inject.Inject
import com.tbruyelle.rxpermissions2.RxPermissions
import app.R
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.TextChangeListener

class SendCouponActivity : BaseActivity<GiftContract.GiftPresenter>(), GiftContract.GiftView {
    /**
     * Set by the component's process call in initPresenter, which has to run before
     * mBuilder.attachView uses it.
     */
    @Inject
    lateinit var mBuilder: ServiceBuilder

    /**
     * Each of these getters calls findViewById on every access, so they only resolve after setView
     * has set the layout.
     */
    private val inputMessage: AppEditText
        get() = findViewById(R.id.input_message)

    private val inputPhoneNumber: AppEditText
        get() = findViewById(R.id.input_phone_number)

    private val submitButton: SubmitButton
        get() = findViewById(R.id.submit_button)

    override fun setView() {
        setContentView(R.layout.send_coupon_landing)
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).process(this@SendCouponActivity)
        // The RxPermissions is built only when fromContext(viewContext) returns non-null;
        // otherwise null is passed. A non-null context that is not a FragmentActivity fails the
        // cast.
        mBuilder.attachView(this@SendCouponActivity,
                if (fromContext(viewContext) != null) RxPermissions(fromContext(viewContext)!! as FragmentActivity) else null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputMessage.addTextChangeListener(CharacterCountWatcher())
        inputMessage.setMaxLines(2)
        // The 100 here must match the 100 in updateRemainingCount, or the label will disagree with
        // the real limit.
        inputMessage.setMaxLength(100)
        // Shows the full allowance before anything is typed.
        updateRemainingCount(0)
        inputPhoneNumber.setActionButton(R.drawable.send_icon, View.OnClickListener { mPresenter.pickContact() })
    }

    override fun showMessage(text: String) {
        inputPhoneNumber.setText(text)
    }

    /**
     * The count is passed as the "number_of_characters" argument of the translated format string;
     * for example, 37 typed characters give 63.
     */
    private fun updateRemainingCount(typedCount: Int) {
        val remainingCount = 100 - typedCount
        val charactersRemaining = HashMap<String, Any>()
        charactersRemaining.put("number_of_characters", remainingCount)
        findViewById<TextView>(R.id.characters_remaining).text = mLanguageService.getTranslation(R.string.characters_remaining_format, charactersRemaining)
    }

    inner class CharacterCountWatcher : TextChangeListener {
        override fun afterTextChanged(editable: Editable) {
            updateRemainingCount(editable.length)
        }
    }

    /**
     * The `!!` throws if the launching intent has no offer id extra.
     */
    override val productId: String get() = intent.getStringExtra("SendCouponContract.OfferId")!!

    override val messageField: CharacteristicValue2 get() = inputMessage

    override val formContainer: ActionButton get() = submitButton

    override val phoneNumberField: CharacteristicValue2 get() = inputPhoneNumber
}
