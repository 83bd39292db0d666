/*
 * Lets the user pick and change a secondary number. After initPresenter injects the fields and
 * builds the presenter, resetView installs a fresh card adapter and clears the option container.
 * showNumberDetails then adds radio-style number options, and showItems appends contact and
 * action-button cards. Clicks on options and cards go back to mPresenter. Alerts go through the
 * injected MessageQueue, which the fragment subscribes to only while it is resumed. Results
 * returned from other activities are turned into alerts by isNumberValid.
 */
package com.meldalio.oneapp.service.components.manageservice.components.secondnumber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActionButtonView
import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import app.ui.BaseFragment2
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import app.ui.ContactItem
import javax.inject.Inject
import app.ui.MessageQueue
import app.ui.NumberOptionView
import app.ui.Resources
import app.ui.ResourceIds
import app.ui.SecondNumberContactItemView
import app.ui.SecondNumberContract
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.TextItem
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar

/**
 * This class offers the update of the secondary number.
 *
 */

class SecondNumberFragment : BaseFragment2<SecondNumberContract.SecondNumberView>(),
        SecondNumberContract.SecondNumberContainerView{

    override fun getActivityResultObservable() = fragmentResults

    /**
     * Assigned only in resetView, so showItems called before the first resetView throws on this
     * lateinit field.
     */
    private lateinit var mCardListAdapter: CardRecyclerAdapter
    /**
     * Set in onResume and cleared in onPause, so the queue is subscribed to it only while the
     * fragment is resumed.
     */
    private var alertContainer: AlertHandler? = null

    @Inject
    lateinit var mAlertManager: MessageQueue

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    /**
     * view!! throws if this is read before onCreateView or after the view is destroyed; the same
     * holds for the other view!! lookups below.
     */
    override val contentView: View? get() {
        return view!!.findViewById(ResourceIds.ViewIds.recyclerView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResourceIds.LayoutIds.secondNumber, container, false)
    }

    override fun setLoading(isLoading: Boolean) {
        view!!.findViewById<AppProgressBar>(ResourceIds.ViewIds.progressBar).visibility = if (isLoading) View.VISIBLE else View.GONE
        view!!.findViewById<NestedScrollView>(ResourceIds.ViewIds.contentScroll).visibility = if (isLoading) View.GONE else View.VISIBLE
    }


    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).show(this)
        mServiceBuilder.build(this)
    }

    /**
     * Falls back to an empty string when the key is absent; arguments!! throws if the fragment has
     * no arguments at all.
     */
    override val selectedNumber: String get() {
                val selectedNumber = arguments!!.getString("SecondNumberActivity.VasId", "")

        return selectedNumber
    }


    companion object {}

     /**
      * phoneNumber must be non-null, or phoneNumber!! throws. Each call appends another option, so
      * only resetView's removeAllViews keeps a reload from duplicating options.
      */
     override fun showNumberDetails(phoneNumber: String?, labelText: String, defaultChecked: Boolean, description: String, showIndicator: Boolean) {
        val numberOptionView = NumberOptionView(activity as Context, phoneNumber!!, labelText, defaultChecked, description, showIndicator)
         // Clicking an already checked option does nothing. Otherwise the option's tag, which must
         // be a String, is checked on screen at once and handed to the presenter to save.
         numberOptionView.setOnClickListener { view ->
             if (!numberOptionView.findViewById<AppRadioButton>(ResourceIds.ViewIds.radioButton).checked) {
                 showTitle(numberOptionView.tag as String)
                 mPresenter.showNumberSaved(numberOptionView.tag as String)
             }

        }


        view!!.findViewById<LinearLayout>(ResourceIds.ViewIds.itemContainer).addView(numberOptionView)
    }

    /**
     * Makes the options act as one radio group by comparing each tag with selectedNumber: with
     * options tagged "A" and "B", showTitle("B") checks B and unchecks A. Children that are not
     * NumberOptionView are skipped, and a value that matches no tag leaves every option unchecked.
     */
    override fun showTitle(selectedNumber: String) {
        val itemContainer = view!!.findViewById<LinearLayout>(ResourceIds.ViewIds.itemContainer)

        for (i in 0 until itemContainer.childCount) {
            if (itemContainer.getChildAt(i) is NumberOptionView) {
                if(selectedNumber == itemContainer.getChildAt(i).tag) {
                    (itemContainer.getChildAt(i) as NumberOptionView).setChecked(true)

                } else {
                    (itemContainer.getChildAt(i) as NumberOptionView).setChecked(false)

                }
            }

        }
    }


    /**
     * A new alert presenter is built over the current alert view on each resume, so queued alerts
     * go to the view on screen.
     */
    override fun onResume() {
        super.onResume()
        alertContainer = AlertContainerPresenter(view!!.findViewById(ResourceIds.ViewIds.alertContainerView) as AlertContainerView)
        mAlertManager.subscribe(alertContainer)
    }

    override fun onPause() {
        super.onPause()
        mAlertManager.unsubscribe(alertContainer)
        alertContainer = null
    }

    override fun showItems(items: ArrayList<CardItem<*>>) {
        mCardListAdapter.appendItems(items, true)
    }

    /**
     * Replacing the adapter drops every card shown before, and clearing the container removes the
     * number options, so the screen can be rebuilt from scratch.
     */
    override fun resetView() {
        mCardListAdapter = CardRecyclerAdapter(CardItemAdapter(activity as Context))

        view!!.findViewById<RecyclerView>(ResourceIds.ViewIds.recyclerView).adapter = mCardListAdapter

        view!!.findViewById<LinearLayout>(ResourceIds.ViewIds.itemContainer).removeAllViews()

        view!!.findViewById<RecyclerView>(ResourceIds.ViewIds.recyclerView).layoutManager = LinearLayoutManager(activity as Context)
    }

    override fun setNavigationListener(listener: View.OnClickListener) {
        view!!.findViewById<AppFullBottomSheetToolbar>(ResourceIds.ViewIds.toolbar)
                .setNavigationOnClickListener(listener)
    }

    override fun showNumberText(message: String) {
        mAlertManager.show(message, false)
    }

    override val fragment: BaseFragment<SecondNumberContract.SecondNumberView> get() {
        return this
    }

    /**
     * Every request and result code is handled the same way. Loading is switched on and the
     * presenter is told; an error is shown when there is no intent or no usable message. For
     * example, a "messageList" of ["Saved"] queues "Saved" with no error, while a null intent
     * shows only the error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        setLoading(true)

        mPresenter.showLoading()


        if (data == null || !isNumberValid(data.getStringExtra("message"), data.getStringArrayListExtra("messageList"))) {

            val errorMessage = mLanguageService.getTranslationString(ResourceIds.StringIds.errorMessage)
            mAlertManager.show(errorMessage.toString(), false)
        }
    }



    /**
     * Returns true once at least one non-empty message has been shown. A non-empty list takes
     * precedence, and the single message is then ignored. With ["", "Done"], only "Done" is queued
     * and the result is true. With an empty list and message "", nothing is shown and the result
     * is false.
     */
    override fun isNumberValid(message: String?, messageArray: java.util.ArrayList<String>?): Boolean {

        var isValidNumber = false

        if(messageArray != null && messageArray.isNotEmpty()) {

            for(message in messageArray) {

                if (message != null && message.isNotEmpty()) {
                    // If there is one or multiple messages, then just show these ones
                    mAlertManager.enqueue(
                            message,
                            10000,
                            mLanguageService.getTranslationString(Resources.Styles.confirmLabel),
                            null,
                            false,
                            false,
                            false)

                    isValidNumber = true
                }
            }

        } else if (message != null && message.isNotEmpty()) {
            // Show this one message
            mAlertManager.show(message, 5000)
            isValidNumber = true
        }

        return isValidNumber
    }

    override fun showDialog(title: String, message: CharSequence, listener: Runnable?) {
        mAlertManager.show(title, message, listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * View types are layout ids, so an item's viewType chooses both the view class created here
     * and the branch taken in bindItemView.
     */
    protected inner class CardItemAdapter(context: Context) : BaseItemAdapter(context) {

        override fun createItemView(context: Context, style: CardItem.CardBackground, viewType: Int): View {
            if (ResourceIds.LayoutIds.secondNumberContact == viewType) {
                return SecondNumberContactItemView(context)
            } else if (ResourceIds.LayoutIds.actionButton == viewType) {
                return ActionButtonView(context)
            } else return super.createItemView(context, style, viewType)
        }

        /**
         * The base binding runs first even for a null item; only after it are the card-specific
         * views filled.
         */
        override fun bindItemView(view: View, item: CardItem<*>?) {
            super.bindItemView(view, item)
            if (item == null) return
            if (item.viewType == ResourceIds.LayoutIds.secondNumberContact) {
                            with(view as SecondNumberContactItemView) {
                    bindItem((item as ContactItem).data)
                    setOnClickListener{

                        // The exception opens with its number as the lists hold it (its label is
                        // the formatted number). Number and business can both be null when the
                        // contact data is missing.
                        mPresenter.showNumberWithState(item.data?.phoneNumber,item.data?.business)
                    }
                }
            } else if (item.viewType == ResourceIds.LayoutIds.actionButton) {
                // Unlike contact cards, which pass their own number and business value, the action
                // button asks the presenter with null and true.
                with(view as ActionButtonView) {
                    val text = (item as TextItem).data
                    findViewById<TextView>(ResourceIds.ViewIds.submitButton).text = text
                    setOnButtonClickListener(
                            View.OnClickListener {
                                mPresenter
                                        .showNumberWithState(null, true)
                            })
                }
            }
        }
    }

}
