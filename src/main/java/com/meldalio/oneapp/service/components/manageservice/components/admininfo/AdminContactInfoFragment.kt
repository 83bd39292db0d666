/*
 * Shows the administrator contacts for a manageable asset in a bottom-sheet screen with a recycler
 * list. initPresenter first has dependencies injected and then registers the fragment with the
 * ServiceBuilder. onViewCreated builds the adapter with the inner item factory, attaches it to the
 * recycler, and only then asks the presenter to load contacts; the presenter sends the results
 * back through setItems. The asset is read from the fragment arguments, and the toolbar's
 * navigation click is handed to whatever listener the presenter supplies.
 */
package com.meldalio.oneapp.service.components.manageservice.components.admininfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AdminInfoContract
import app.ui.BaseFragment2
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.service.components.manageservice.components.admininfo.elements.AdminInfoListItemView
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset

class AdminContactInfoFragment : BaseFragment2<AdminInfoContract.Presenter>(), AdminInfoContract.View
{
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    private var adapter: CardRecyclerAdapter? = null

    override fun initPresenter()
    {
        (ComponentProvider.get() as ServiceComponentVisitor).process(this)
        mServiceBuilder.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(LayoutIds.adminContactInfo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // The cast needs an attached activity; if the activity is null, the cast throws.
        adapter = CardRecyclerAdapter(ItemViewFactory(activity as Context))
        requireView().findViewById<RecyclerView>(ViewIds.recycler).apply {
            layoutManager = LinearLayoutManager(viewContext)
            // The label is needed because inside apply a bare `adapter` would mean the
            // RecyclerView's own property, not the fragment's field.
            adapter = this@AdminContactInfoFragment.adapter
        }

        // The load starts after the adapter is in place, because setItems goes through null-safe
        // adapter calls and would drop results that arrive while the adapter is still null.
        mPresenter.loadContacts()
    }



    override fun setNavigationListener(listener: View.OnClickListener?) = requireView().findViewById<AppFullBottomSheetToolbar>(ViewIds.toolbar).setNavigationOnClickListener(listener)
    // This returns null when there are no arguments or the key is missing; a stored value of
    // another type makes the cast throw.
    override fun getManageableAsset(): ManageableAsset? = arguments?.getSerializable("AdminContactInfoContract.Extra.Asset") as ManageableAsset?
    override fun setItems(items: ArrayList<CardItem<*>>)
    {
        // Old rows are cleared and the list is redrawn before the new items are appended, so
        // setItems replaces the contents rather than adding to them: four old items followed by
        // two new ones leave exactly two.
        adapter?.apply {
            this.items.clear()
            notifyDataSetChanged()
        }
        adapter?.appendItems(items, true)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    inner class ItemViewFactory(context: Context) : BaseItemAdapter(context)
    {
        override fun createItemView(context: Context?, viewStyle: CardItem.CardBackground?, type: Int): View = when (type)
        {
            // Only the adminInfoItem type gets a custom view, and creating it requires the
            // presenter to implement ContactListener, otherwise the cast throws; all other types
            // use the base adapter's views.
            LayoutIds.adminInfoItem -> AdminInfoListItemView(context as Context, mPresenter as AdminInfoListItemView.ContactListener)
            else                    -> super.createItemView(context as Context, viewStyle, type)
        }

        override fun bindItemView(view: View, item: CardItem<*>)
        {
            // Binding has no extra handling here and goes entirely through the base adapter.
            super.bindItemView(view, item)
        }
    }

}
