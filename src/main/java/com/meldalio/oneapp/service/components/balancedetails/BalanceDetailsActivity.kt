/*
 * Shows balance detail rows for one asset category. It reads the category and product id from the
 * intent and lets the presenter drive the title, rows, progress and an optional top-up history
 * link. Each showItems call builds a fresh CardRecyclerAdapter around BalanceItemAdapter, which
 * creates custom views for three layouts and adds expiry and divider handling to balance-detail
 * rows. isLastItem reads positions from that adapter, so showItems must have run first.
 */
package com.meldalio.oneapp.service.components.balancedetails

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.BalanceContract
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ListDividerDecoration
import app.ui.ResourceIds
import app.ui.ServiceBuilder
import app.ui.AssetCategory
import app.ui.ServiceComponentVisitor
import app.TextItemView
import app.ui.Translator
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.service.components.balancedetails.elements.BalanceDetailListItemView
import com.meldalio.oneapp.service.components.balancedetails.elements.TotalBalanceListItemView

class BalanceDetailsActivity : BaseActivity<BalanceContract.Presenter>(), BalanceContract.View2 {

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder
    @Inject
    override lateinit var mLanguageService: Translator

    /**
     * Set only in showItems; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CardRecyclerAdapter

    /**
     * The extra is required: when it is missing, the !! throws NullPointerException, so this never
     * returns null.
     */
    override fun getCategory(): AssetCategory? {
        return intent?.extras?.getSerializable("serviceCategory")!! as AssetCategory
    }

    override fun setView() = setContentView(ResourceIds.LayoutIds.balanceDetails)

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).attach(this)
        mServiceBuilder.attachBalanceDetailsView(this)
    }

    companion object {

        /**
         * Treats the item at position itemCount - 2 as the last one. With 5 items lastIndex is 3,
         * so index 3 matches and index 4 does not. indexOf returns the first equal item, and an
         * item not in the list gives -1, which matches only when itemCount is 1.
         */
        fun isLastItem(activity: BalanceDetailsActivity, item: CardItem<*>): Boolean {
            val index = activity.mAdapter.items.indexOf(item)
            val lastIndex = activity.mAdapter.itemCount - 2
            return index == lastIndex
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(ResourceIds.ViewIds.recyclerView).addItemDecoration(ListDividerDecoration(viewContext))
    }

    override fun showItems(list: ArrayList<CardItem<*>>) {
        // Each call replaces the adapter, discarding rows from earlier calls before the new list
        // is appended.
        mAdapter = CardRecyclerAdapter(BalanceItemAdapter(this))
        findViewById<RecyclerView>(ResourceIds.ViewIds.recyclerView).adapter = mAdapter
        mAdapter.appendItems(list, true)
    }

    override fun hasProductId(): Boolean {
        return intent.getBooleanExtra("is_deep_link_flag", false)
    }

    /**
     * Only hides the progress bar; the rows stay as they are.
     */
    override fun clearBalanceItems() {
        findViewById<AppProgressBar>(ResourceIds.ViewIds.progressBar).visibility = View.GONE
    }

    override fun showTitle(title: CharSequence?) {
        findViewById<TextView>(ResourceIds.ViewIds.titleText).text = title
    }

    override fun showTopUpHistory() {
        findViewById<TextView>(ResourceIds.ViewIds.topUpHistory).visibility = View.VISIBLE
        // Calling this again replaces the listener, so repeated calls leave a single click
        // handler.
        findViewById<TextView>(ResourceIds.ViewIds.topUpHistory).setOnClickListener {
            mPresenter.openTopUpHistory()
        }
    }

    /**
     * Throws NullPointerException when the extra is absent. setProductId writes the same key, so a
     * value set there is read back here.
     */
    override fun getProductId(): String {
        return intent?.extras?.getString("BalanceDetailsContract.productId")!!
    }

    override fun setProductId(productId: String?) {
        intent?.putExtra("BalanceDetailsContract.productId", productId)
    }

    inner class BalanceItemAdapter(context: Context) : BaseItemAdapter(context) {

        /**
         * Three layout ids map to custom views, and any other type falls back to the base view
         * creation.
         */
        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground, type: Int): View {
            return when (type) {
                ResourceIds.LayoutIds.balanceDetailItem -> BalanceDetailListItemView(context)
                ResourceIds.LayoutIds.totalBalanceItem -> TotalBalanceListItemView(context)
                ResourceIds.LayoutIds.textItem -> TextItemView(context)
                else -> super.createItemView(context, viewStyle, type)
            }
        }

        override fun bindView(view: View, item: CardItem<*>?) {
            super.bindView(view, item)

            // Handle margins for balance details list items
            val itemType = ResourceIds.LayoutIds.balanceDetailItem
            // The casts below rely on createItemView having made a BalanceDetailListItemView for
            // this view type.
            if (item != null && itemType == item.viewType) {

                if (mPresenter.isShowPrepaidExpiryDate) {
                    (view as BalanceDetailListItemView).setMultipleExpiryDate()
                }

                // At density 3.0 the divider inset is 48px on the left and right; the row that
                // isLastItem picks gets no inset call here.
                if (!isLastItem(this@BalanceDetailsActivity, item)) {
                    (view as BalanceDetailListItemView).setDividerPadding(
                            (16F * Resources.getSystem().displayMetrics.density).toInt(),
                            0,
                            (16F * Resources.getSystem().displayMetrics.density).toInt(),
                            0)
                }
            }
        }
    }
}
