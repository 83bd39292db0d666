/*
 * Shows the add-on services for one add-on. Its id, name, category, offer group and category flag
 * arrive as intent extras that the presenter reads through the getters. Once injected, the
 * presenter is handed this view and pushes back either a list of cards or an empty state, plus
 * progress and the add-on name. Each contact-item row gets a click that asks the presenter to open
 * that asset's service.
 */
package com.meldalio.oneapp.service.components.addonservices

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.AddonServicesContract
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import app.ui.CoreResourceIds
import javax.inject.Inject
import app.ui.ListDividerDecoration
import app.ui.ResourceIds
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.adapters.cardlist.ContactListItemView
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset

class AddonServicesActivity : BaseActivity<AddonServicesContract.Presenter>(), AddonServicesContract.View {

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    private var adapter: CardRecyclerAdapter? = null

    /**
     * Each string getter returns null when its extra is absent.
     */
    override fun getAddonId(): String? {
        return intent?.getStringExtra("AddonService.AddonId")
    }

    override fun getAddonName(): String? {
        return intent?.getStringExtra("AddonService.AddonName")
    }

    override fun getAddonCategory(): String? {
        return intent?.getStringExtra("AddonService.AddonCategory")
    }

    override fun getOfferGroup(): String? {
        return intent?.getStringExtra("AddonService.OfferGroup")
    }

    /**
     * A missing extra reads as false.
     */
    override fun isCategory(): Boolean {
        return intent?.getBooleanExtra("AddonService.IsCategory", false)!!
    }

    override fun setView() {
        setContentView(ResourceIds.LayoutIds.addonServices)
    }

    /**
     * Injection must come first: mServiceBuilder is lateinit, so calling attachView before bind
     * throws UninitializedPropertyAccessException.
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
        mServiceBuilder.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter exists only from here on, so an earlier showItems leaves the list untouched
        // but still switches visibility.
        adapter = CardRecyclerAdapter(AddonItemAdapter(this))
        findViewById<RecyclerView>(ResourceIds.ViewIds.rvServices).adapter = adapter
        findViewById<RecyclerView>(ResourceIds.ViewIds.rvServices).addItemDecoration(ListDividerDecoration(viewContext))
    }

    override fun showItems(list: List<CardItem<*>>) {
        // Replaces the whole list in place rather than appending, and linkItems runs on the new
        // list before the full rebind.
        adapter?.let {
            it.items.clear()
            it.items.addAll(list)
            CardRecyclerAdapter.linkItems(list, null)
        }
        adapter?.notifyDataSetChanged()
        updateVisibility(true)
    }

    override fun showEmptyState() {
        updateVisibility(false)
    }

    override fun setAddonName(name: CharSequence?) {
        findViewById<TextView>(ResourceIds.ViewIds.textAddonName).text = name
    }

    /**
     * The progress bar is hidden in both cases, and exactly one of the scroll content and the
     * empty-state group is visible.
     */
    private fun updateVisibility(hasData: Boolean) {
        findViewById<AppProgressBar>(ResourceIds.ViewIds.progressBar).visibility = View.GONE
        findViewById<NestedScrollView>(ResourceIds.ViewIds.nestedScrollView).visibility = if (hasData) View.VISIBLE else View.GONE
        findViewById<Group>(ResourceIds.ViewIds.emptyStateGroup).visibility = if (hasData) View.GONE else View.VISIBLE
    }

    /**
     * Touches only the progress bar, so the content or empty state stays as last set.
     */
    override fun setProgressVisible(visible: Boolean) {
        findViewById<AppProgressBar>(ResourceIds.ViewIds.progressBar).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * This class is inner so that row clicks can reach the activity's mPresenter.
     */
    private inner class AddonItemAdapter(context: Context) : BaseItemAdapter(context) {

        override fun bindView(view: View, item: CardItem<*>?) {
            super.bindView(view, item)
            // Base binding runs even for a null item; only after that does a null item stop here.
            item ?: return

            // Rows of this view type must be ContactListItemView with ManageableAsset data, or the
            // casts throw ClassCastException. Other types keep only the base binding.
            if (item.viewType == ResourceIds.LayoutIds.contactItem) {
                val itemView = view as ContactListItemView
                val data = item.data as ManageableAsset
                // The last row hides its divider.
                itemView.showDivider(!item.isLast)
                (itemView.findCachedViewById(CoreResourceIds.ViewIds.contactImage) as ImageView).visibility = View.VISIBLE
                itemView.setOnClickListener { mPresenter.openService(data.id, data.category, false) }
            }
        }
    }
}
