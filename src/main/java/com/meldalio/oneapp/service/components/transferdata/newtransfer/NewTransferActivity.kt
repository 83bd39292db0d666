/*
 * Shows a list of recipient rows and lets the user pick exactly one, passing the pick to the
 * presenter. The presenter reads its inputs from intent extras through the getter overrides and
 * pushes rows back through showRecipients and showItem. It also drives the progress bar and the
 * continue button's enabled state. Selection is tracked twice: selectedPosition holds the checked
 * row's adapter index, and the presenter holds the chosen Recipient. mAdapter is only created in
 * initPresenter, so that must have run before onCreate attaches it, or the lateinit access throws.
 */
package com.meldalio.oneapp.service.components.transferdata.newtransfer

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ListDividerDecoration
import app.ui.R
import app.ui.RecipientSelectContract
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ScreenFactory2
import app.ui.TitleSubtitleView
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import com.meldalio.oneapp.core.widgets.toolbar.ServiceDetailsToolbar
import com.meldalio.oneapp.service.components.transferdata.newtransfer.elements.EligibleServiceItemView
import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.serviceinterface.data.Recipient
import java.io.Serializable

class NewTransferActivity : BaseActivity<RecipientSelectContract.RecipientSelectPresenter>(), RecipientSelectContract.RecipientSelectView {

    @Inject
    lateinit var mServiceBuilder: ScreenFactory2

    private lateinit var mAdapter: CardRecyclerAdapter

    /**
     * -1 means nothing is checked; otherwise it is the adapter index that resetSelection must
     * uncheck before a new row is checked.
     */
    private var selectedPosition = -1

    override fun setView() {
        setContentView(R.layout.activity_new_transfer)
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).attach(this)
        (mServiceBuilder as ServiceBuilder).inject(this)
        // The inner item adapter reaches back into this activity's presenter, mAdapter and
        // selectedPosition from its click handlers.
        mAdapter = CardRecyclerAdapter(TransferItemAdapter(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(ListDividerDecoration(this))
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)

        findViewById<AppButton>(R.id.btn_continue).also {
            it.setOnClickListener {
                mPresenter.onViewCreated()
            }
        }

        findViewById<LinearLayout>(R.id.container_bottom_bar).also {
            // Converts 4dp to pixels with the system density and drops the fraction, e.g. density
            // 2.75 gives 11.0 and an elevation of 11.
            val shadowSize = Resources.getSystem().displayMetrics.density * 4f
            it.elevation = shadowSize.toInt().toFloat()
        }

        findViewById<LinearLayout>(R.id.container_bottom_bar).also {
            it.clipToOutline = true
        }
    }

    override fun setupToolbarDetails() {
        // The cast throws if the extra is absent or is not a Product, so the caller must always
        // supply it.
        val selectedProduct = intent.getSerializableExtra("NewTransferContract.SelectedProduct") as Product
        (getToolbar() as ServiceDetailsToolbar?)?.setupContactDetails(selectedProduct)
    }

    override fun toolbarContentHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.toolbar_content_height)
    }

    override fun getSearchQuery(): String {
        return intent.getStringExtra("NewTransferContract.DataTransferBucketId")
    }

    override fun getProduct(): Product {
        return intent.getSerializableExtra("NewTransferContract.SelectedProduct") as Product
    }

    /**
     * The getters map to differently named extras: selected item reads ConsumptionParam, selected
     * value reads ConsumptionGroupType and selected recipients reads Privilege.
     */
    override fun getSelectedItem(): Serializable {
        return intent.getSerializableExtra("NewTransferContract.ConsumptionParam")
    }

    override fun getSelectedValue(): Serializable {
        return intent.getSerializableExtra("NewTransferContract.ConsumptionGroupType")
    }

    override fun getSelectedRecipients(): Serializable {
        return intent.getSerializableExtra("NewTransferContract.Privilege")
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun showRecipients(searchItems: List<CardItem<*>>) {
        mAdapter.appendItems(searchItems, true)
    }

    override fun showItem(item: CardItem<*>?) {
        mAdapter.addItem(item)
    }

    override fun setSearchEnabled(enabled: Boolean) {
        findViewById<AppButton>(R.id.btn_continue).isEnabled = enabled
    }

    inner class TransferItemAdapter(context: Context) : BaseItemAdapter(context) {
        override fun createItemView(context: Context, cardStyle: CardItem.CardBackground, viewType: Int): View {
            return when (viewType) {
                // View types are layout ids; any other id falls back to the base adapter's views.
                R.layout.eligible_service_item ->
                    EligibleServiceItemView(context)
                R.layout.title_subtitle ->
                    TitleSubtitleView(context)
                else ->
                    super.createItemView(context, cardStyle, viewType)
            }
        }

        override fun bindItem(view: View?, item: CardItem<*>?) {
            super.bindItem(view, item)
            // Null items get only the base binding and no click handling.
            if (item == null) return
            when (item.viewType) {
                R.layout.eligible_service_item -> {
                    val eligibleView = view as EligibleServiceItemView
                    val recipient = item.data as Recipient
                    eligibleView.setOnClickListener {
                        // Tapping the row that is already checked does nothing, so it is not reset
                        // and re-notified.
                        if (!eligibleView.findViewById<AppRadioButton>(R.id.radio_button).checkedState) {
                            // Must run before selectedPosition is overwritten, because it reads
                            // the old index to find the row to clear.
                            resetSelection(this@NewTransferActivity)
                            eligibleView.setRadioButtonCheck(true)
                            // indexOf uses equality and gives -1 if the item is no longer in the
                            // list.
                            selectedPosition = mAdapter.items.indexOf(item)
                            mPresenter.setSelectedRecipient(recipient)
                        }
                    }
                }
            }
        }

        override fun bindItemPayload(view: View?, item: CardItem<*>?, payloads: MutableList<Any>) {
            super.bindItemPayload(view, item, payloads)
            // Only a payload whose first element is a Recipient, as sent by resetSelection,
            // unchecks the radio in place; other partial updates keep the base binding alone.
            if (payloads.isEmpty() || payloads[0] !is Recipient) return
            (view as EligibleServiceItemView).setRadioButtonCheck(false)
        }
    }

    companion object {
        // Deselects the previously chosen recipient and refreshes its row with a payload.
        private fun resetSelection(newTransferActivity: NewTransferActivity) {
            if (newTransferActivity.selectedPosition != -1) {
                // Clearing the flag on the stored recipient makes a later full rebind of that row
                // show it unchecked as well.
                val recipient = newTransferActivity.mPresenter.getSelectedRecipient()
                recipient?.selected = false
                // Passing the recipient as the payload routes the update to bindItemPayload, which
                // unchecks the old row without a full rebind.
                newTransferActivity.mAdapter.notifyItemChanged(newTransferActivity.selectedPosition, recipient)
            }
        }
    }
}
