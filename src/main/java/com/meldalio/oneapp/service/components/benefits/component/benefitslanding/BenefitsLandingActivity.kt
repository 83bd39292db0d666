/*
 * Shows a vertical list of benefit cards and passes benefit clicks and benefit displays to the
 * presenter. initPresenter injects dependencies and binds this activity as the benefits landing
 * view of the builder. onCreate then builds the card adapter, and showItems replaces its contents
 * all at once. The inner item adapter creates benefit-specific views per layout type and reports
 * each benefit it binds. Every selection also carries the "deep_link_uri" intent extra.
 */
package com.meldalio.oneapp.service.components.benefits.component.benefitslanding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.AppResources
import app.ui.BenefitBannerView
import app.ui.BenefitsLandingContract.BenefitItemListener
import app.ui.BenefitItemModel
import app.ui.BenefitListView
import app.ui.BenefitTilesModel
import app.ui.BenefitTileView2
import app.ui.BenefitTitleBannerView
import app.ui.BenefitsLandingContract.BenefitsLandingPresenter
import app.ui.BenefitsLandingContract.BenefitsLandingView
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ScreenFactory2
import app.ui.ServiceComponentVisitor
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.AppRecycler
import com.meldalio.oneapp.core.widgets.toolbar.AppToolbar
import app.ui.ServiceBuilder
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem
import kotlinx.android.synthetic.main.benefits_landing.toolbar

class BenefitsLandingActivity : BaseActivity<BenefitsLandingPresenter>(), BenefitsLandingView {

    /**
     * Set by component injection in initPresenter. It is then cast to ServiceBuilder, so an
     * injected ScreenFactory2 of any other type throws ClassCastException.
     */
    @Inject lateinit var mServiceBuilder: ScreenFactory2
    /**
     * Null until onCreate has run, so showItems does nothing before then.
     */
    private var adapter: CardRecyclerAdapter? = null

    override fun setView() {
        setContentView(AppResources.LayoutIds.benefitsLanding)
    }

    override fun initPresenter() {
        // The cast throws ClassCastException if the provided component is not a
        // ServiceComponentVisitor.
        val component = ComponentProvider.getComponent() as ServiceComponentVisitor
        component.inject(this)
        (mServiceBuilder as ServiceBuilder).bindBenefitsLandingView(this)
    }

    /**
     * Returns null when the activity was started without the extra.
     */
    override fun getDeepLinkUri(): String? = this.intent.getStringExtra("deep_link_uri")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The item adapter keeps the presenter passed here for its click listeners, while
        // bindItemView reads mPresenter from the activity each time it runs.
        adapter = CardRecyclerAdapter(LandingItemAdapter(this, mPresenter))
        findViewById<AppRecycler>(AppResources.IdResources.list_recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<AppRecycler>(AppResources.IdResources.list_recycler_view).adapter = adapter
    }

    override fun smoothScrollTo(position: Int) {
        // The recycler is looked up again inside the runnable, which runs 1000 ms after posting.
        findViewById<AppRecycler>(AppResources.IdResources.list_recycler_view).postDelayed({
            findViewById<AppRecycler>(AppResources.IdResources.list_recycler_view).smoothScrollToPosition(position)
        }, 1000)
    }

    override fun setToolbarTitle(title: String) {
        (toolbar as AppToolbar).setTitle(title)
    }

    override fun getBenefitId(): String? {
        // Returns null if the launching intent has no benefit id extra.
        return intent.getStringExtra("BenefitsLandingActivity.Extras.benefitId")
    }

    /**
     * Replaces the whole item list, reports the old items as removed, and reports the new ones as
     * one insert starting at 0. For example, 4 items are reported as positions 0–3.
     */
    override fun showItems(items: List<CardItem<*>>) {
        adapter?.apply {
            val oldSize = this.items.size
            this.items.clear()
            // The removal is reported after the clear and before the add, so the recycler sees the
            // old count drop to zero first.
            adapter?.notifyItemRangeRemoved(0, oldSize)
            // Inside apply, the bare name items refers to the function parameter, not the
            // adapter's list.
            this.items.addAll(items)

            CardRecyclerAdapter.linkItems(items, null)

            adapter?.notifyItemRangeInserted(0, items.size)
        }

    }

    override fun setProgressVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
        findViewById<AppProgressBar>(AppResources.IdResources.progress_bar).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showMessage(message: CharSequence) {
        // mAlertManager is nullable, and when it is null no message is shown.
        mAlertManager?.show(message, false)
    }

    /**
     * An inner class, so it can read the activity's intent and mPresenter.
     */
    private inner class LandingItemAdapter(context: Context, private val presenter: BenefitsLandingPresenter) : BaseItemAdapter(context) {

        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground?, type: Int): View {
            return when (type) {
                // Only banner and list views get listeners; each click forwards the item with the
                // current "deep_link_uri" extra, which may be null.
                AppResources.LayoutIds.benefitBanner -> BenefitBannerView(context, object : BenefitItemListener {
                    override fun onItemClick(item: IBenefitItem) {
                        presenter.onBenefitSelected(item, intent.getStringExtra("deep_link_uri"))
                    }
                })
                AppResources.LayoutIds.benefitList -> BenefitListView(context, object : BenefitItemListener {
                    override fun onItemClick(item: IBenefitItem) {
                        presenter.onBenefitSelected(item, intent.getStringExtra("deep_link_uri"))
                    }
                })
                // Tile and title banner views are created without click listeners.
                AppResources.LayoutIds.benefitTileItem -> BenefitTileView2(context)
                AppResources.LayoutIds.benefitTitleBanner -> BenefitTitleBannerView(context)
                else -> super.createItemView(context, viewStyle, type)
            }
        }

        /**
         * onBenefitShown fires on every bind, so an item that is recycled and bound again is
         * reported again.
         */
        override fun bindItemView(view: View?, item: CardItem<*>?) {
            super.bindItemView(view, item)

            // A BenefitItemModel reports its single benefit, and a BenefitTilesModel reports each
            // IBenefitItem in its list, skipping other elements. Any other item reports nothing.
            if (item is BenefitItemModel) {
                when (item.data) {
                    is IBenefitItem -> {
                        (item.data as IBenefitItem).let {
                            mPresenter.onBenefitShown(it)
                        }
                    }
                }
            } else if (item is BenefitTilesModel && item.data is List<*>) {
                (item.data as List<*>).forEach { element ->
                    when (element) {
                        is IBenefitItem -> mPresenter.onBenefitShown(element)
                    }
                }
            }
        }
    }

    companion object
}
