/*
 * Builds the coupon screen's list and redeems the coupon for one service. loadServices adds the
 * coupon row, a description row whose links the router opens, and a progress item, then passes the
 * service rows to showItems once the services are known. The coupon and the service set by
 * onServiceSelected are kept here; onSubmit reads both to build the order and to name the offer on
 * the success screen.
 */
package app.ui

import com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice.elements.StaticDescriptionItemView
import com.meldalio.oneapp.service.api.response.ProductOrderResponse
import com.meldalio.oneapp.service.data.entities.Coupon
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lists the coupon, a description and the customer's services; the chosen service gets the
 * coupon's offer when submitted, and the success screen names that offer.
 */
class SelectServiceForCouponPresenter(view: ServiceForCouponContract.ServiceForCouponView,
                                      router: ServiceForCouponContract.ServiceForCouponRouter,
                                      private val api: CallListUseCase,
                                      private val translator: Translator) :
        BasePresenter3<ServiceForCouponContract.ServiceForCouponView, ServiceForCouponContract.ServiceForCouponRouter, BaseInteractor<*>>(view, router),
        ServiceForCouponContract.ServiceForCouponPresenter {

    private var coupon: Coupon? = null

    private var selected: ManageableAsset? = null

    override fun loadServices(coupon: Coupon?) {
        this.coupon = coupon
        // Without a coupon only the empty state is shown and no services are loaded.
        if (coupon == null) {
            mView.showEmptyState()
            return
        }
        mView.addItem(row(coupon, R.layout.coupon_info_item_view))
        mView.addItem(StaticDescriptionPresenter(StaticDescriptionPresenter.StaticDescriptionArgs(
                translator.getTranslationString(R.string.coupon_select_service_description), StaticDescriptionItemView.Args { mRouter.openUrl(it) })))
        mView.addItem(CouponProgressItem())
        // The services of the profile as loaded; before the first load, as soon as it arrives.
        val loaded = api.profile?.manageableAssets
        // take(1) waits for the first list the stream emits and keeps only its ManageableAsset
        // items.
        val assets = if (loaded != null) Observable.just<List<ManageableAsset>>(loaded)
        else api.manageableAssetsStream.take(1).map { list -> list.filterIsInstance<ManageableAsset>() }
        mCompositeDisposable.add(assets.observeOn(AndroidSchedulers.mainThread()).subscribe({ showServices(it) }, {
            Logger2.logError(it)
            mView.showContent()
            mView.showEmptyState()
        }))
    }

    private fun showServices(assets: List<ManageableAsset>) {
        mView.showContent()
        // An empty list gets one placeholder row with the no-services text, and the submit
        // container is hidden because nothing can be chosen.
        if (assets.isEmpty()) {
            mView.showItems(mutableListOf(row(translator.getTranslationString(R.string.coupon_no_services), R.layout.coupon_placeholder_view)))
            mView.hideSubmitButtonContainer()
            return
        }
        mView.showItems(assets.map { row(it, R.layout.card_manageable_asset_item) }.toMutableList())
    }

    /**
     * Each row is a CardItem whose view type is the layout id, and that type selects the item
     * view.
     */
    private fun row(data: Any, layout: Int): CardItem<*> = CardItem(data, false).apply { viewType = layout }

    override fun onServiceSelected(service: ManageableAsset) {
        selected = service
        mView.enableSubmitButton()
    }

    override fun getSelectionPayload(): Any? = selected

    override fun onSubmit(couponDetailId: String?) {
        // Nothing is sent until a service has been selected.
        val service = selected ?: return
        // Example: with details A and B and couponDetailId B, the offer is B's name; an id that
        // matches no detail, or a coupon with no details, falls back to the coupon's name.
        val offerName = coupon?.couponDetails?.firstOrNull { it.id == couponDetailId }?.name ?: coupon?.name
        val request = ProductOrderRequest.createModification(service.id, couponDetailId, emptyList())
        mCompositeDisposable.add(api.redeemCouponForService(request)
                .compose(NetworkErrorComposerFactory.create<ProductOrderResponse>(mView.viewContext, null, Schedulers.io(), null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mRouter.openSuccess(offerName) }, { Logger2.logError(it) }))
    }
}
