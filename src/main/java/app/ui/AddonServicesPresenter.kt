/*
 * Presents the add-on services screen. It starts the interactor on construction, then receives a
 * services response and a profile and keeps the profile's manageable assets whose id matches a
 * service id. With those matches it shows an empty state, a list, or a list together with the
 * bottom sheet of the single match. Opening a service goes through the router and can destroy the
 * interactor first.
 */
package app.ui

import app.ui.AddonServicesContract.Interactor
import app.ui.AddonServicesContract.Presenter
import app.ui.AddonServicesContract.Router
import app.ui.AddonServicesContract.View

import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta
import com.meldalio.oneapp.service.api.response.AddonServicesResponse
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset
import com.meldalio.oneapp.service.data.entities.profile.Profile
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta

import java.util.ArrayList
import io.reactivex.schedulers.Schedulers

class AddonServicesPresenter(view: View?, router: Router?, interactor: Interactor?, private val languageService: Translator) : BasePresenter3<View, Router, Interactor>(view, router, interactor), Presenter {
    override fun getServiceId(): String {
        return mView.getAddonId()
    }

    override fun getErrorComposer(): TypeTransformer<StreamData<Pair<StreamData<AddonServicesResponse>, StreamDataWithMeta<Profile, ProfileMeta>>>> {
        // The error composer is built on the view context and the io scheduler with the
        // "Action.CloseHost" action behaviour, and the factory is reset before each creation.
        return NetworkErrorComposerFactory.reset().createErrorComposer(mView.getViewContext(), null, Schedulers.io(), ActionBehaviour("Action.CloseHost"))
    }

    override fun showLoading() {
        mView.setProgressVisible(true)
    }

    override fun handleServicesResponse(servicesResponse: AddonServicesResponse, profile: Profile) {
        // A null or empty service list, or a profile without manageable assets, ends here before
        // any matching is done.
        if (servicesResponse.services == null || servicesResponse.services.isEmpty() || profile.manageableAssets.isEmpty()) {
            mView.setProgressVisible(false)
            mView.showEmptyState()
            return
        }
        val assets = ArrayList<ManageableAsset>()
        // Matches keep the order of the services: services [A, B] with assets [B, C] give [B]. An
        // asset is added once for each service sharing its id, so a repeated service id adds it
        // again.
        for (service in servicesResponse.services) {
            for (asset in profile.manageableAssets) {
                if (asset.id == service.id) assets.add(asset)
            }
        }
        if (assets.isEmpty()) {
            mView.setProgressVisible(false)
            mView.showEmptyState()
        } else if (assets.size == 1) {
            showAssetsList(assets)
            openService(assets[0].id, assets[0].category, true)
        } else {
            showAssetsList(assets)
        }
    }

    private fun showAssetsList(assets: ArrayList<ManageableAsset>) {
        mView.setAddonName(languageService.getFormattedTranslation(StringIds.addonServicesTitle, mView.getAddonName()))
        val items = ArrayList<CardItem<*>?>()
        for (asset in assets) items.add(AddonAssetItem(asset))
        mView.showItems(items)
    }

    override fun openService(id: String, category: AssetCategory, destroy: Boolean) {
        if (destroy) destroyInteractor()
        // The view's addon id and addon category are passed as the router's name and subtitle
        // arguments.
        mRouter.openAddonBottomSheet(id, category, mView.getAddonId(), mView.getAddonCategory(), mView.isCategory(), mView.getOfferGroup())
    }

    init {
        mInteractor.init()
    }
}
