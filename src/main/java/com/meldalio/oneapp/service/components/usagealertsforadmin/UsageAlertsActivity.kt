package com.meldalio.oneapp.service.components.usagealertsforadmin

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.service.components.usagealertsforadmin.element.UsageAlertListItemView
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import app.ui.EndlessScrollListener
import javax.inject.Inject
import app.ui.LoadingItem
import app.ui.ResourceIds.DrawableIds
import app.ui.ResourceIds.LayoutIds
import app.ui.ResourceIds.ViewIds
import app.ui.ScreenFactory2 as ScreenFactory
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.UsageAlertItem
import app.ui.UsageAlertsContract2 as UsageAlertsContract

class UsageAlertsActivity : BaseActivity<UsageAlertsContract.UsageAlertsPresenter>(), UsageAlertsContract.UsageAlertsView {

    @Inject
    lateinit var mBuilder: ScreenFactory

    lateinit var mAdapter: CardRecyclerAdapter


    /**
     * Sets the activity layout.
     */
    override fun setView() {
        setContentView(LayoutIds.USAGE_ALERTS_ACTIVITY)

    }

    /**
     * set the presenter.
     */
    public override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).attach(this)
        (mBuilder as ServiceBuilder).injectPresenter(this)
    }

    override fun getScreenTitle(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawableResource(DrawableIds.WINDOW_BACKGROUND)

        mAdapter = CardRecyclerAdapter(AlertViewFactory(this))

        val mLayoutManager = LinearLayoutManager(this)

        val recyclerView = findViewById<RecyclerView>(ViewIds.RECYCLER_VIEW)

        recyclerView.layoutManager = mLayoutManager

        // The load is posted so the adapter change runs after the scroll callback returns, because
        // RecyclerView rejects data changes made inside it.
        findViewById<RecyclerView>(ViewIds.RECYCLER_VIEW).addOnScrollListener(object : EndlessScrollListener(mLayoutManager) {
            override fun onLoadMore() {
                findViewById<RecyclerView>(ViewIds.RECYCLER_VIEW).post { loadMore(this@UsageAlertsActivity) }
            }
        })

        findViewById<AppButton>(ViewIds.BUTTON_CLOSE).setOnClickListener {
            finish()
        }
    }

    override fun showLoading() {
        setViewVisibilities(View.GONE, View.VISIBLE, View.GONE)
    }

    override fun showEmptyState() {
        setViewVisibilities(View.GONE, View.GONE, View.VISIBLE)
    }

    override fun appendItems(items: MutableList<UsageAlertItem>) {
        // Strips the trailing loading placeholder before the new page is appended, so it never
        // ends up between pages.
        showError()
        mAdapter.appendItems(items, false)
    }

    override fun showError() {
        // Only a LoadingItem at the end is removed, and the list stays visible, so an error leaves
        // the loaded rows in place.
        if (mAdapter.getItem(mAdapter.itemCount - 1) is LoadingItem) {
            mAdapter.removeItem(mAdapter.itemCount - 1)
        }
    }

    override fun showItems(items: MutableList<UsageAlertItem>) {
        setViewVisibilities(View.VISIBLE, View.GONE, View.GONE)
        findViewById<RecyclerView>(ViewIds.RECYCLER_VIEW).let { rv ->
            rv.adapter = mAdapter
            mAdapter.items.clear()
            // Replaces the whole list, so a refresh drops any pages appended earlier.
            mAdapter.items.addAll(items as Collection<CardItem<*>>)
            CardRecyclerAdapter.linkItems(items, null)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each caller shows exactly one of the three views: the list, the progress bar or the
     * empty-state group.
     */
    private fun setViewVisibilities(recyclerVisibility: Int, progressBarVisibility: Int, groupVisibility: Int) {
        findViewById<RecyclerView>(ViewIds.RECYCLER_VIEW).visibility = recyclerVisibility
        findViewById<AppProgressBar>(ViewIds.PROGRESS_BAR).visibility = progressBarVisibility
        findViewById<Group>(ViewIds.GROUP_EMPTY_STATE).visibility = groupVisibility
    }

    class AlertViewFactory(context: Context) : BaseItemAdapter(context) {

        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground?, type: Int): View {
            return if (type == LayoutIds.USAGE_ALERT_LIST_ITEM) UsageAlertListItemView(context)
            else super.createItemView(context, viewStyle, type)
        }

        override fun bindItemView(itemView: View, item: CardItem<*>?) {
            super.bindItemView(itemView, item)
            // The last row has no divider, so no line is drawn under the final alert.
            if (item != null && LayoutIds.USAGE_ALERT_LIST_ITEM == item.viewType) {
                (itemView as UsageAlertListItemView).findViewById<View>(ViewIds.DIVIDER).visibility = if (!item.isLast) View.VISIBLE else View.GONE
            }
        }

    }

    companion object {

        fun loadMore(activity: UsageAlertsActivity) {
            with(activity.mPresenter) {
                // Guards against stacking placeholders and duplicate requests while a page is
                // loading or after the last page.
                if (!isLoading() && !isLastPage()) {
                    // Placeholder row shown while the next page loads; showError and appendItems
                    // remove it.
                    val loadingItem = LoadingItem() as CardItem<*>
                    val items = mutableListOf(loadingItem)
                    activity.mAdapter.appendItems(items, false)
                    loadNextPage()
                }
            }
        }
    }
}
