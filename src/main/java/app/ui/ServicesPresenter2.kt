/*
 * Turns a profile into one device summary card and routes device clicks. loadProfile keeps the
 * profile's device-category assets in devicesList and shows them as a single AssetListItem; its
 * loading flag is what ProfileDataPresenter checks before delivering another profile. onCreate
 * starts the interactor, and setRefreshing pushes refresh state into each bindable item.
 */
package app.ui

import android.annotation.SuppressLint
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import io.reactivex.Observable

class ServicesPresenter2 internal constructor(
    view: ServicesContract2.Interactor,
    router: ServicesContract2.RouterActions,
    interactor: ServicesContract2.Router
) :
    BasePresenter3<ServicesContract2.Interactor, ServicesContract2.RouterActions, ServicesContract2.Router>(
        view,
        router,
        interactor
    ),
    ServicesContract2.View2 {

    private val devicesList = ArrayList<IManageableAsset>()

    /**
     * Set by loadProfile and cleared by hideLoading or on error; while true, further profiles from
     * the stream are dropped.
     */
    private var loading = false


    override fun onCreate() {
        super.onCreate()
        // Starts the interactor's stream subscription after the base setup.
        mInteractor.init()
    }

    override fun hideLoading() {
        loading = false
    }

    @SuppressLint("CheckResult")
    override fun loadProfile(profile: IProfile) {
        loading = true
        // An empty device list fails the require and goes to the error handler, which clears
        // loading and shows the error.
        Observable.fromIterable(profile.iManageableAssets)
            .filter { t -> MobileServiceTypes.isDeviceService(t.category) }
            .toList()
            .doOnSuccess { list ->
                require(list.isNotEmpty())
            }
            .subscribe({ list ->
                if (list.isEmpty()) {
                    loading = false
                    mView.showError()
                }
                // Replaces the previous devices so clicks act on the latest profile.
                devicesList.clear()
                devicesList.addAll(list)
                val items = ArrayList<CardItem<*>>()
                items.add(AssetListItem(AssetListItem.AssetListModel(list)))
                mView.setItems(items)
            }, {
                loading = false
                mView.showError()
            })
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun showError() {
        mView.showError()
    }

    override fun onDeviceClick() {
        if (devicesList.isNotEmpty()) {
            // One device opens it directly by id, two or more open the list, and none does
            // nothing.
            if (devicesList.size == 1) {
                val id = devicesList[0].id
                mRouter.navigateToDevice(id)
            } else {
                mRouter.navigateToDevices()
            }
        }
    }

    override fun onDestroy() {
        // Stops the refresh indicator before base teardown.
        mView.stopRefresh()
        super.onDestroy()
    }

    override fun setRefreshing(refresh: Boolean) {
        val payload = ServiceStatus(refresh)
        // Only items whose data is a BindableModel are updated, each receiving the same
        // ServiceStatus payload at its own index.
        mView.getItems().forEachIndexed { i, item ->
            if (item.data is BindableModel) {
                (item.data as BindableModel).setRefreshing(refresh)
                mView.updateItem(i, ItemUpdate(payload))
            }
        }
    }
}
