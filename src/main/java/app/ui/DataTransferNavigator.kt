/*
 * Implements the data transfer router by delegating to static ServiceBuilder factories with the
 * router's context. The card and select-view methods return whatever ServiceBuilder builds, while
 * the open methods start an activity from a ServiceBuilder intent. Both offer screens start from
 * one offer list intent built from the product's category and id. They differ only in the extras
 * that choose the screen fragment and its filter.
 */
package app.ui

import android.content.Context
import app.ui.DataTransferContract.DataTransferRouter
import com.meldalio.oneapp.service.components.transferdata.edittransfer.components.selectdata.SelectDataToTransferView
import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup
import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange
import com.meldalio.oneapp.serviceinterface.data.DataUnit
import java.io.Serializable

class DataTransferNavigator(context: Context, private val navigator: ServiceBuilder) : BaseRouter(context), DataTransferRouter {

    override fun createCard(): EmptyDataTransferCard? = ServiceBuilder.createEmptyCard(mContext)

    override fun createRecurringCard(isRecurring: Boolean?): RecurringDataTransferCard? = ServiceBuilder.createRecurringCard(mContext, isRecurring)

    /**
     * Adds the category id, the title and CATEGORY_OFFER_LIST_SCREEN as the fragment. The extra
     * keys are plain strings, so the receiving screen has to read the same literals.
     */
    override fun openCategoryOffers(categoryId: String, product: Product, title: String) = mContext.startActivity(ServiceBuilder.createOfferListIntent(mContext, product.category, product.id, null).putExtra("EXTRA_CATEGORY_ID", categoryId).putExtra("EXTRA_CATEGORY_OFFER_LIST_TITLE", title).putExtra("EXTRA_FRAGMENT", ScreenId.CATEGORY_OFFER_LIST_SCREEN))

    override fun openDataPicker(type: String, product: Product, title: String, subtitle: String, unit: DataUnit, editable: Boolean, halfProgress: Boolean, progress: Float, range: Serializable, dataPack: Serializable, recurring: Serializable) = mContext.startActivity(ServiceBuilder.createDataPickerIntent(mContext, type, product, title, subtitle, unit, editable, halfProgress, progress, range, dataPack, recurring))

    override fun createSelectView(type: String, range: DataRange, dataPack: DataPack, unit: DataUnit): SelectDataToTransferView? = ServiceBuilder.createSelectDataView(mContext, type, range, dataPack, unit)

    override fun openOffers(product: Product, type: ConsumptionGroup.Type) {
        // The consumption group type is converted to an offer type, which is sent as
        // EXTRA_OFFER_TYPE alongside SERVICE_OFFER_LIST_SCREEN.
        val offerType = type.toOfferGroupsInfoType()
        mContext.startActivity(ServiceBuilder.createOfferListIntent(mContext, product.category, product.id, null).putExtra("EXTRA_FRAGMENT", ScreenId.SERVICE_OFFER_LIST_SCREEN).putExtra("EXTRA_OFFER_TYPE", offerType))
    }

}
