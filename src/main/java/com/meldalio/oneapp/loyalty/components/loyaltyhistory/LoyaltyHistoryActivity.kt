/*
 * Shows a member's loyalty history in a recycler backed by a CardRecyclerAdapter, which a
 * presenter built from LoyaltyIntents drives through the LoyaltyHistoryView callbacks. The
 * presenter adds a header, replaces or appends pages of card items and a footer, and switches
 * between the progress, empty and list states. The activity keeps the latest hasMore value. A
 * retry row's click asks the presenter to refresh only when the progress bar is hidden, the
 * presenter is idle and more data is reported. The inner ItemViewFactory supplies the header view
 * and wires retry rows.
 */
package com.meldalio.oneapp.loyalty.components.loyaltyhistory

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ClickableItemView
import app.ui.ComponentProvider
import app.ui.FooterItem
import javax.inject.Inject
import app.ui.LoyaltyHistoryContract
import app.ui.LoyaltyHistoryPresenter
import app.ui.LoyaltyHistoryView
import app.ui.LoyaltyHistoryInteractorImpl
import app.ui.LoyaltyHistoryPresenterImpl
import app.ui.LoyaltyHistoryHeaderView
import app.ui.LoyaltyIntents
import app.ui.LoyaltyResources
import app.ui.Shareable
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.AppRecycler

class LoyaltyHistoryActivity : BaseActivity<LoyaltyHistoryPresenter>(), LoyaltyHistoryView {

    @Inject lateinit var mBuilder: LoyaltyIntents
    private var scrollListener: EndlessScrollListener? = null
    private var adapter: CardRecyclerAdapter? = null
    /**
     * Starts false, so a retry tap does nothing until the presenter has reported a page.
     */
    private var hasMore: Boolean = false

    override fun setView() = setContentView(LoyaltyResources.LayoutIds.activityLayout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same manager instance serves the recycler and the scroll listener.
        val mLayoutManager = LinearLayoutManager(viewContext)
        findViewById<AppRecycler>(LoyaltyResources.ViewIds.recyclerView).run {
            layoutManager = mLayoutManager
            if (scrollListener == null) {
                scrollListener = EndlessScrollListener(mLayoutManager, mLayoutManager)
            }
            addOnScrollListener(scrollListener!!)

            // The field and the recycler share one adapter, so the presenter's later callbacks
            // change the list on screen.
            this@LoyaltyHistoryActivity.adapter = CardRecyclerAdapter(ItemViewFactory(viewContext))
            adapter = this@LoyaltyHistoryActivity.adapter
        }

    }

    override fun initPresenter() {
        (ComponentProvider.component() as Shareable).inject(this)
        setPresenter(LoyaltyHistoryPresenterImpl(this, LoyaltyHistoryInteractorImpl(
            mBuilder.api, mBuilder.cache, mBuilder.repository), mBuilder.schedulers))
    }

    override fun clearItems() {
        // Only shows the progress bar; the existing items stay in the adapter.
        with(findViewById<AppProgressBar>(LoyaltyResources.ViewIds.progressBar)) { visibility = View.VISIBLE }
    }

    override fun appendItems(items: List<CardItem<*>>, hasMore: Boolean) {
        // Whether another page follows, as the presenter says; read by the retry row's click handler.
        this.hasMore = hasMore
        // Drops a trailing footer first, so the new page is added after the real items and not
        // below the old footer.
        showLoadError()
        adapter?.appendItems(items, false)
    }

    override fun addHeader(item: CardItem<*>) {
        adapter?.run {
            addItem(item)
        }
    }

    override fun replaceItems(items: List<CardItem<*>>, hasMore: Boolean) {
        this.hasMore = hasMore

        // Hiding the progress bar also opens the retry row's click gate.
        with(findViewById<AppProgressBar>(LoyaltyResources.ViewIds.progressBar)) { visibility = View.GONE }
        adapter?.appendItems(items, true)
        findViewById<AppRecycler>(LoyaltyResources.ViewIds.recyclerView).run {
            smoothScrollToPosition(0)
        }
    }

    /**
     * The elvis operator makes the call return Unit when there is no adapter.
     */
    override fun addFooter(item: CardItem<*>) = adapter?.appendItems(mutableListOf(item), false) ?: Unit

    /**
     * Null when the launching intent has no such extra.
     */
    override val memberId: String? get() = intent.getStringExtra("LoyaltyHistoryContract.loyaltyMemberId")

    override fun showEmptyState() {
        with(findViewById<AppProgressBar>(LoyaltyResources.ViewIds.progressBar)) { visibility = View.GONE }
        with(findViewById<LinearLayout>(LoyaltyResources.ViewIds.emptyState)) { visibility = View.VISIBLE }
        with(findViewById<AppRecycler>(LoyaltyResources.ViewIds.recyclerView)) { visibility = View.GONE }
    }

    override fun showRefreshing() {
        with(findViewById<AppProgressBar>(LoyaltyResources.ViewIds.progressBar)) { visibility = View.VISIBLE }
        with(findViewById<LinearLayout>(LoyaltyResources.ViewIds.emptyState)) { visibility = View.GONE }
        with(findViewById<AppRecycler>(LoyaltyResources.ViewIds.recyclerView)) { visibility = View.VISIBLE }
    }

    /**
     * The next page loads: its footer goes, and no error is shown for a page on its way.
     */
    override fun showLoadingMore() {
        showLoadError()
    }

    override fun showLoadError() {
        with(adapter) {
            val itemCount = this?.getItemCount()
            // Only the last position is checked; for example, with 5 items and a FooterItem at
            // index 4, that footer is removed and 4 items remain.
            if (itemCount != null && this?.getItem(itemCount - 1) is FooterItem) {
                this?.removeItem(itemCount - 1)
            }
        }
    }

    /**
     * False unless the launching intent sets the deep-link flag.
     */
    override fun isListVisible() = intent.getBooleanExtra("is_deep_link_flag", false)


    protected inner class ItemViewFactory(context: Context) : BaseItemAdapter(context) {

        override fun createItemView(context: Context?, viewStyle: CardItem.CardBackground?, type: Int): View {
            if (LoyaltyResources.LayoutIds.headerViewType == type) {
                // Header rows get their own view built with mLanguageService; every other type
                // falls back to the base adapter.
                return LoyaltyHistoryHeaderView(context, mLanguageService)
            }

            return super.createItemView(context, viewStyle, type)
        }

        override fun bindItemView(itemView: View?, item: CardItem<*>?) {
            super.bindItemView(itemView, item)
            if (item == null) {
                return
            }

            // Only rows of the retry view type get a click handler; other rows keep whatever the
            // base binding set.
            if (LoyaltyResources.LayoutIds.retryViewType == item.viewType) {
                (itemView as ClickableItemView).setClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Looked up on the activity each time, since the inner class reaches the
                        // outer findViewById.
                        val progressBar = findViewById<AppProgressBar>(LoyaltyResources.ViewIds.progressBar)
                        // The next page loads only if the progress bar is hidden, the presenter is
                        // idle, and there is more to load.
                        if (progressBar.visibility != View.VISIBLE && !mPresenter.isLoading() && hasMore) {
                            mPresenter.onRefresh()
                        }
                    }
                })
            }
        }

        override fun bindItemWithPayloads(itemView: View?, item: CardItem<*>?, payloads: MutableList<Any>) {
            super.bindItemWithPayloads(itemView, item, payloads)
        }
    }

}
