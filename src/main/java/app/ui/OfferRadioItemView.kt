/*
 * Displays a selectable offer row built on ContactListItemView. bindViewModel shows the offer's
 * service as the contact and checks the radio button when the presenter's current offer has this
 * item's id. The button itself is made non-clickable and selection is forced off, so its checked
 * state changes only through bindViewModel or setRadioButtonCheck.
 */
package app.ui

import android.content.Context
import android.view.View
import com.meldalio.oneapp.core.widgets.adapters.cardlist.ContactListItemView
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import com.meldalio.oneapp.service.elements.ServiceOutageOfferListItem
import app.ui.ServiceOutageContract.ServicePresenter
import java.util.HashMap

class OfferRadioItemView(context: Context) : ContactListItemView(context) {

    override fun getLayoutId() = R.layout.offer_radio_item
    private var viewCache: HashMap<Int, View?>? = null

    var presenter: ServicePresenter? = null

    /**
     * Returns early on a null view model. In the id check, a null presenter, service item or offer
     * gives null on the left, so the button stays unchecked unless this offer's id is null too.
     */
    fun bindViewModel(viewModel: ServiceOutageOfferListItem.ViewModel?) {
        val data = viewModel ?: return

        super.setContact(data.service)

        (getChildView(R.id.image_select) as AppRadioButton)?.let { button ->
            button.isClickable = false
        }
        /**
         * Checks if the currently selected offer is equal to the offer of this item
         */
        (getChildView(R.id.image_select) as AppRadioButton)?.let { button ->
            button.isChecked = presenter?.getServiceItem()?.offer?.id == data.offer.id
        }
    }

    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {}
    /**
     * Checks the given radioButton
     */
    fun setRadioButtonCheck(isChecked: Boolean) {
        (getChildView(R.id.image_select) as AppRadioButton)?.let { it.isChecked = isChecked }
    }

    /**
     * The argument is ignored; the superclass always receives false.
     */
    override fun setSelectionEnabled(enabled: Boolean) {
        super.setSelectionEnabled(false)
    }

    override fun getChildView(viewId: Int): View? {
        viewCache.let {
            if(null == it)
                viewCache = HashMap()
        }
        var view = viewCache?.get(viewId)
        view?.let {  return it }?:run {
            view = findViewById(viewId)
            if(null != viewCache) {
                viewCache!![viewId] = view
            }
            return view
        }
    }
}
