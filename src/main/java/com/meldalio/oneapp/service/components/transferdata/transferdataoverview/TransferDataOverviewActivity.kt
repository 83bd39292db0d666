/*
 * Shows one product's data transfer buckets as a card list and hands user actions back to a
 * presenter through BucketContract.View. The presenter reads the screen's inputs (product, bucket
 * id, consumption, group type and privilege) from intent extras through the getters here. It
 * drives the list through showItems, showEmptyState and clearItems. ItemViewFactory builds a view
 * class for each layout id used as an item type and wires row clicks back to mPresenter (onRetry,
 * showSelection). mAdapter is created in initPresenter and must exist before onCreate's body
 * attaches it, or the lateinit read throws.
 */
package com.meldalio.oneapp.service.components.transferdata.transferdataoverview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseItemAdapter
import app.ui.BucketContract
import app.ui.ScreenFactory2
import app.ui.ButtonItemView
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import app.ui.HeaderItemView
import javax.inject.Inject
import app.ui.InfoItemView
import app.ui.ListDividerDecoration
import app.ui.R
import app.ui.RetryButtonItemView
import app.ui.SectionHeaderItemView
import app.ui.ServiceBuilder
import app.ui.ServiceComponent
import app.ui.Translator
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.snackbar.AppSnackbar
import com.meldalio.oneapp.core.widgets.toolbar.ServiceDetailsToolbar
import com.meldalio.oneapp.service.components.transferdata.transferdataoverview.elements.RecurringDataTransferItemView
import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.serviceinterface.data.Bucket
import java.io.Serializable
import kotlinx.android.synthetic.main.retry_button_item.view.*
import kotlinx.android.synthetic.main.transfer_data_overview.*

class TransferDataOverviewActivity : BaseActivity<BucketContract.Presenter>(), BucketContract.View {

    // Filled by the component in initPresenter and then cast to ServiceBuilder there, so the bound
    // implementation must be a ServiceBuilder or that cast throws ClassCastException.
    @Inject
    lateinit var mServiceBuilder: ScreenFactory2

    @Inject
    override lateinit var mLanguageService: Translator

    private lateinit var mAdapter: CardRecyclerAdapter

    override fun setView() {
        setContentView(R.layout.transfer_data_overview)
    }

    // The component injection fills both injected fields before the builder cast. The adapter is
    // given ItemViewFactory, which decides how each card is created and bound.
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponent).inject(this)
        (mServiceBuilder as ServiceBuilder).inject(this)

        mAdapter = CardRecyclerAdapter(ItemViewFactory(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        recycler_view.adapter = mAdapter
        recycler_view.layoutManager = LinearLayoutManager(this@TransferDataOverviewActivity)

        // The divider decoration is built from viewContext rather than from the activity reference
        // used for the layout manager.
        recycler_view.addItemDecoration(ListDividerDecoration(viewContext))
    }

    override fun getPrivilege(): Serializable {
        return intent.getSerializableExtra("TransferDataOverviewContract.Privilege")
    }

    override fun setupToolbar() {
        // The cast to non-null Product throws if the extra is missing or of another type, and it
        // runs before the toolbar check, so a missing product fails even on a layout without that
        // toolbar.
        val selectedProduct = intent.getSerializableExtra("TransferDataOverviewContract.SelectedProduct") as Product

        // If the layout has no toolbar, the safe cast yields null and setup is skipped.
        val toolbar = toolbar as ServiceDetailsToolbar? ?: return

        toolbar.setupContactDetails(selectedProduct)
    }

    override fun toolbarContentHeight() = resources.getDimensionPixelSize(R.dimen.toolbarHeight)

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun showItems(items: List<CardItem<*>>) {
        mAdapter.appendItems(items, true)
    }

    override fun showEmptyState(item: CardItem<*>) {
        mAdapter.addItem(item)
    }

    override fun clearItems() {
        // The backing list is cleared directly, so notifyDataSetChanged is needed for the
        // RecyclerView to drop its stale rows.
        mAdapter.items.clear()
        mAdapter.notifyDataSetChanged()
    }

    override fun getProduct(): Product {
        return intent.getSerializableExtra("TransferDataOverviewContract.SelectedProduct") as Product
    }

    override fun getDataTransferBucketId(): String {
        return intent.getStringExtra("TransferDataOverviewContract.DataTransferBucketId")
    }

    override fun getConsumption(): Serializable {
        return intent.getSerializableExtra("TransferDataOverviewContract.ConsumptionParam")
    }

    override fun getConsumptionGroupType(): Serializable {
        return intent.getSerializableExtra("TransferDataOverviewContract.ConsumptionGroupType")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the presenter; the returned data Intent is not
        // passed on.
        mPresenter.onActivityResult(requestCode, resultCode)
    }

    override fun showMessage(message: CharSequence?) {
        // The cast throws if viewContext is not an Activity; the snackbar is anchored to the
        // window's content root.
        AppSnackbar((viewContext as Activity).findViewById(android.R.id.content), message, 0).show()
    }

    // This is an inner class so the listeners can reach the enclosing activity's mPresenter.
    // Layout ids serve as view types, and any unmatched type falls through to the base adapter's
    // view creation.
    inner class ItemViewFactory(context: Context) : BaseItemAdapter(context) {
        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground, type: Int): View {
            if (type == R.layout.retry_button_item)
                return RetryButtonItemView(context)
            if (type == R.layout.recurring_data_transfer_item)
                return RecurringDataTransferItemView(context)
            if (type == R.layout.button_item)
                return ButtonItemView(context)
            if (type == R.layout.info_item)
                return InfoItemView(context)
            if (type == R.layout.section_header_item)
                return SectionHeaderItemView(context)
            if (type == R.layout.info_item)
                return InfoItemView(context)
            if (type == R.layout.header_item)
                return HeaderItemView(context)
            return super.createItemView(context, viewStyle, type)
        }

        override fun bindView(view: View, item: CardItem<*>?) {
            super.bindView(view, item)

            // A null item receives only the base binding and no click listeners.
            if (item == null) {
                return
            }

            when (item.viewType) {
                R.layout.retry_button_item -> {
                    view as RetryButtonItemView
                    val listener = View.OnClickListener { _ ->
                        mPresenter.onRetry()
                    }
                    view.actionButton.setOnClickListener(listener)
                }
                R.layout.recurring_data_transfer_item -> {
                    view as RecurringDataTransferItemView
                    // This is an unchecked cast: the item data must be a Triple of three buckets,
                    // which is the same shape RecurringDataTransferItemView.setData reads. The
                    // whole row is clickable and hands that triple to showSelection.
                    val data = item.getData() as Triple<Bucket, Bucket, Bucket>
                    view.setOnClickListener(View.OnClickListener {
                        mPresenter.showSelection(data)
                    })
                }
                // Plain button items trigger the same onRetry path as the retry button.
                R.layout.button_item -> {
                    view as ButtonItemView
                    view.setOnBtnClickListener(View.OnClickListener {
                        mPresenter.onRetry()
                    })
                }
            }
        }
    }
}
