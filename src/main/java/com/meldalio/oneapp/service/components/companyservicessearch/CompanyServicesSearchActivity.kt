/*
 * Lists the company services of one related party and category, lets the user pin or unpin each
 * asset, and loads more rows as the list scrolls. onCreate sets the toolbar title from the
 * category extra and wires the RecyclerView, its adapter and an endless scroll listener. The
 * presenter calls back through showServices, which replaces all rows, and showAssets, which
 * appends them. Scrolling near the end adds a LoadingItem placeholder and asks the presenter to
 * load again; the next showAssets or clearSelection removes it. A pin click marks the row LOADING
 * and calls the presenter, whose answer arrives through updateAsset.
 */
package com.meldalio.oneapp.service.components.companyservicessearch

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.utils.ContactService
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset
import javax.inject.Inject
import kotlinx.android.synthetic.main.company_services_search.*
import app.ui.AssetView
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ColorUtils
import app.ui.B2bServiceType
import app.ui.AssetItem2
import app.ui.CompanyServicesContract
import app.ui.ComponentProvider
import app.ui.EndlessScrollListener
import app.ui.LoadingItem
import app.ui.Logger
import app.ui.R
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor

/**
 * View side of CompanyServicesContract; mPresenter, mLanguageService and mAlertManager are used
 * here but declared in BaseActivity.
 */
class CompanyServicesSearchActivity : BaseActivity<CompanyServicesContract.CompanyServicesPresenter>(),
    CompanyServicesContract.CompanyServicesView {

    @Inject lateinit var builder: ServiceBuilder
    @Inject lateinit var contactService: ContactService

    /**
     * Created in onCreate and kept if already set; most methods dereference it with !!, so they
     * must not run before onCreate.
     */
    private var adapter: CardRecyclerAdapter? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Only a non-empty value of this is adopted into searchQuery by getSearchQuery.
     */
    private var pendingSearchQuery: String? = null
    private var searchQuery: String? = null

    companion object {
        const val EXTRA_RELATED_PARTY_ID = "EXTRA_RELATED_PARTY_ID"
        const val EXTRA_SERVICE_CATEGORY = "EXTRA_SERVICE_CATEGORY"
    }

    override fun setView() = setContentView(R.layout.company_services_search)

    /**
     * Injection has to happen first: builder is lateinit, and attachView on an uninjected builder
     * throws.
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).show(this)
        builder.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorUtils.getDrawable(this, R.drawable.window_background))
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            // The category extra is required here; if it is absent or of another type, the cast
            // throws and the activity fails to start.
            title = mLanguageService.getTranslationString(
                (intent.getSerializableExtra(EXTRA_SERVICE_CATEGORY) as B2bServiceType).getStringResId()
            )
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
        val layoutManager = LinearLayoutManager(viewContext)
        list.layoutManager = layoutManager
        list.itemAnimator!!.apply {
            addDuration = 300
            changeDuration = 100
        }
        if (scrollListener == null) {
            // The same layout manager is passed twice: once kept as the listener's own property
            // and once handed to EndlessScrollListener.
            scrollListener = InfiniteScrollListener(layoutManager, layoutManager)
        }
        list.addOnScrollListener(scrollListener!!)
        if (adapter == null) {
            adapter = CardRecyclerAdapter(CompanyServicesItemFactory(viewContext))
        }
        list.adapter = adapter
    }

    /**
     * Resets the scroll listener's paging counters to the first page with a threshold of 3 rows,
     * so paging starts over for the next result set.
     */
    override fun showEmptyState() {
        scrollListener?.apply {
            visibleThreshold = 3
            currentPage = 0
            previousTotalItemCount = 0
            loading = true
            startingPageIndex = 0
        }
    }

    override fun getCustomerId(): String = intent.getStringExtra(EXTRA_RELATED_PARTY_ID)

    override fun getServiceFilter() = (intent.getSerializableExtra(EXTRA_SERVICE_CATEGORY) as B2bServiceType)

    /**
     * Once the query is retrieved with this method it becomes the current search query.
     */
    override fun getSearchQuery(): String? {
        // For example, a pending value of "" returns null and leaves the previous searchQuery
        // unchanged.
        if (pendingSearchQuery.isNullOrEmpty()) {
            return null
        }
        searchQuery = pendingSearchQuery
        return pendingSearchQuery
    }

    /**
     * Returns the query last adopted by getSearchQuery, with an empty string reported as null.
     */
    override fun getMsisdn(): String? {
        if (searchQuery.isNullOrEmpty()) {
            return null
        }
        return searchQuery
    }

    /**
     * The whole row list is replaced, so a full data-set notification is used instead of range
     * updates, and the list then scrolls back to the top.
     */
    override fun showServices(newItems: List<CardItem<out Any>>) {
        adapter!!.apply {
            items.clear()
            items.addAll(newItems)
        }
        CardRecyclerAdapter.linkItems(newItems, null)
        // the list shows the new rows
        adapter!!.notifyDataSetChanged()
        list.smoothScrollToPosition(0)
    }

    override fun showAssets(newItems: List<CardItem<out Any>>) {
        // The placeholder is removed first so scrollPosition counts only real rows.
        removeLoadingItem()
        val scrollPosition = adapter?.items?.size
        adapter!!.appendItems(newItems, false)
        scrollPosition?.let {
            adapter?.apply {
                // Refreshes the former last row and the first new row so the old last row can
                // redraw its divider; with 10 rows before appending, positions 9 and 10 are
                // rebound.
                notifyItemRangeChanged(it - 1, 2)
            }
        }
    }

    /**
     * Here a selection clear only drops the paging placeholder.
     */
    override fun clearSelection() {
        removeLoadingItem()
    }

    /**
     * Only the final row is checked, because onLoadMore always appends the placeholder at the end.
     */
    private fun removeLoadingItem() {
        adapter?.apply {
            val lastItemPosition = itemCount - 1
            if (getItem(lastItemPosition) is LoadingItem) {
                removeItem(lastItemPosition)
            }
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Progress bar and list are shown alternately, never both.
        progress_bar.visibility = if (refreshing) View.VISIBLE else View.GONE
        list.visibility = if (refreshing) View.GONE else View.VISIBLE
    }

    /**
     * Despite the name, show=true displays the "no services found" group, with the category name
     * formatted into its message, and hides the list.
     */
    override fun showLoading(show: Boolean) {
        noServiceFoundHeader.text = mLanguageService.getFormattedTranslation(
            R.string.no_services_found,
            mLanguageService.getTranslationString((intent.getSerializableExtra(EXTRA_SERVICE_CATEGORY) as B2bServiceType).getStringResId())
        )
        empty_group.visibility = if (show) View.VISIBLE else View.GONE
        list.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Ends the loading state of one asset row; the cast assumes the row at position is an
     * AssetItem2.
     */
    override fun updateAsset(position: Int, asset: ManageableAsset?) {
        val listItem = adapter!!.getItem(position) ?: return
        val itemData = (listItem as AssetItem2).data ?: return
        itemData.state = AssetItem2.AssetItemData.LoadState.DONE
        // A returned asset supplies the confirmed pin flag; without one, the presenter is told 1
        // if the row is still pinned, otherwise -1.
        if (asset != null) {
            itemData.manageableAsset.isPinned = asset.isPinned
        } else {
            if (itemData.manageableAsset.isPinned) {
                mPresenter.onItemClicked(1)
            } else {
                mPresenter.onItemClicked(-1)
            }
        }
        // Passing a payload makes the adapter rebind through bindItemViewWithPayloads, which
        // updates only the pin state instead of the whole row.
        adapter!!.notifyItemChanged(position, AssetItem2.AssetItemData(position, itemData.manageableAsset))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While a finger moves outside the focused text field, focus is dropped; the event is
        // still passed on unchanged.
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            (currentFocus as? EditText)?.apply {
                val outRect = Rect()
                getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // RESULT_OK is set only when the presenter reports more items; otherwise the caller gets
        // the default result.
        if (mPresenter.hasMoreItems()) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    inner class InfiniteScrollListener(
        private val manager: LinearLayoutManager,
        layoutManager: LinearLayoutManager
    ) : EndlessScrollListener(layoutManager) {
        override fun onLoadMore() {
            // Posting defers the adapter change until after the current scroll callback, since
            // RecyclerView should not be modified while it dispatches scroll events.
            list.post {
                // Skips the request while a load is running or when the presenter reports no data,
                // so duplicate placeholders are not added.
                if (!mPresenter.isLoading() && !mPresenter.isEmpty()
                ) {
                    // Order matters: the previous work is stopped, the placeholder row is
                    // appended, and then a new load is started.
                    mPresenter.onStop()
                    adapter?.appendItems(arrayListOf<CardItem<*>>(LoadingItem()), false)
                    mPresenter.onViewReady()
                }
            }
        }
    }

    inner class CompanyServicesItemFactory(context: Context) : BaseItemAdapter(context) {
        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground?, type: Int): View {
            // Asset rows get a dedicated AssetView; every other view type falls back to the base
            // factory.
            return if (type == R.layout.asset_item) AssetView(context) else super.createItemView(context, viewStyle, type)
        }

        override fun bindItemView(view: View?, item: CardItem<out Any>?) {
            super.bindItemView(view, item)
            if (item == null) {
                return
            }
            if (item.viewType == R.layout.asset_item) {
                val assetItem = item as AssetItem2
                val assetView = view as AssetView?

                val assetData = assetItem.data ?: return
                val asset = assetData.manageableAsset
                Logger.debug("onBindViewHolder itempos ${assetData.position}")
                assetView!!.setPinClickListener(View.OnClickListener {
                    // Pinning a not-yet-pinned asset is refused with an alert when the presenter
                    // reports isSelected, and the pin icon is redrawn in its current state.
                    if (!assetData.manageableAsset.isPinned && mPresenter.isSelected()) {
                        mAlertManager?.show(
                            mLanguageService.getTranslationString(R.string.pin_limit_title),
                            mLanguageService.getTranslationString(R.string.pin_limit_message)
                        )
                        assetView.updatePinState(assetData.state, assetData.manageableAsset.isPinned)
                        return@OnClickListener
                    }
                    // prevents double clicking the same item while loading
                    if (assetData.state != AssetItem2.AssetItemData.LoadState.LOADING) {
                        assetData.state = AssetItem2.AssetItemData.LoadState.LOADING
                        adapter!!.notifyItemChanged(assetData.position)
                        // The request asks for the opposite of the current pin flag; the result
                        // comes back through updateAsset.
                        mPresenter.onAssetChanged(assetData.position, asset.id, !assetData.manageableAsset.isPinned)
                    }
                })
                (assetView.findCachedView(R.id.navigate_icon) as ImageView)
                    .visibility = if (!assetData.manageableAsset.isIctCloudService) View.VISIBLE else View.GONE
                // ICT cloud services have no navigate icon and get no navigate listener.
                if (!assetData.manageableAsset.isIctCloudService) {
                    assetView.setNavigateClickListener(View.OnClickListener {
                        mPresenter.onAssetSelected(assetData.manageableAsset)
                    })
                }
                // The divider under the last row is hidden.
                assetView.findCachedView(R.id.last_divider).visibility = (if (assetItem.isLast) View.GONE else View.VISIBLE)
            }
        }

        override fun bindItemViewWithPayloads(view: View?, item: CardItem<out Any>?, payloads: MutableList<Any>) {
            super.bindItemViewWithPayloads(view, item, payloads)
            // Only the first payload is examined: asset data updates the pin icon, and the LAST
            // change toggles the divider.
            if (payloads.isNotEmpty()) {
                when (payloads[0]) {
                    is AssetItem2.AssetItemData -> {
                        val data = payloads[0] as AssetItem2.AssetItemData
                        val assetView = view as AssetView
                        val asset = data.manageableAsset
                        val state = data.state
                        val pinned = asset.isPinned
                        assetView.updatePinState(state, pinned)
                    }
                    CardRecyclerAdapter.ChangePayload.LAST -> {
                        (view as? AssetView)?.let {
                            it.findCachedView(R.id.last_divider).visibility = if (item!!.isLast) View.GONE else View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
