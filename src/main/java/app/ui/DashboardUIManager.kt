package app.ui

import androidx.core.os.trace
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream
import com.meldalio.oneapp.homegatewayinterface.data.response.AdhocRuleResponse
import com.meldalio.oneapp.homegatewayinterface.error.IgnoreTransactionException
import com.meldalio.oneapp.serviceinterface.data.HgwServiceMeta
import com.meldalio.oneapp.serviceinterface.data.NotificationType
import com.meldalio.oneapp.serviceinterface.data.ServiceMeta
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers.io

/**
 * Turns listener callbacks into Rx subscriptions. Each subscribes on the io scheduler, delivers on
 * the main thread and hands the resulting meta to the view. Bill work uses two single-slot fields.
 * Per-service work uses five maps keyed by assetId, one per stream kind, so a repeat call for an
 * asset whose subscription is still live returns without subscribing twice.
 */
class DashboardUIManager constructor(private val billSource: UnpaidBillsInteractor,
                                     private val serviceSource: ServiceMetaSaver,
                                     private val homeGatewayStream: IHomeGatewayV2Stream) : ServiceActionListener {

    @JvmField
    var view: DashboardView? = null

    /**
     * Holds at most one bill-item subscription; a live one blocks onItemRemoved until onRefresh or
     * onRetry disposes it.
     */
    private var billDisposable: Disposable? = null
    /**
     * Holds at most one bill-count subscription; it ends by itself after its first value because
     * of take(1), which reopens onItemAdded.
     */
    private var billCountDisposable: Disposable? = null
    /**
     * Entries stay in the map after being disposed, which is why the guards test isDisposed as
     * well as key presence before skipping a resubscribe.
     */
    private val serviceInfoDisposables = mutableMapOf<String, Disposable>()
    private val consentDisposables = mutableMapOf<String, Disposable>()
    private val internetStatusDisposables = mutableMapOf<String, Disposable>()
    private val wifiDisposables = mutableMapOf<String, Disposable>()
    private val homeLockedDisposables = mutableMapOf<String, Disposable>()

    override fun onItemAdded(meta: BillMeta) {
        // The property is a var, so it cannot be smart-cast after the null check; the safe call
        // plus !! is only reached with a non-null value.
        if (billCountDisposable != null && !billCountDisposable?.isDisposed!!) {
            return
        }
        // A null count is passed as -1. Only the first emitted count is used: 0 sets NO_SERVICES,
        // and any other value, for example 3, sets NO_UNPAID_BILLS. An error is replaced by the
        // unchanged meta, so the card is still updated.
        billCountDisposable = billSource.observeBillCount(meta.billItem.getCount() ?: -1)
                .take(1)
                .map {
                    if (it == 0) {
                        meta.billItem.setScreenState(BillsScreenState.NO_SERVICES)
                    } else {
                        meta.billItem.setScreenState(BillsScreenState.NO_UNPAID_BILLS)
                    }
                    meta
                }
                .onErrorReturnItem(meta)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({ info ->
                    AppLog.d("DO - Received Bill info  - $info")
                    updateBillCard(info)
                }, { AppLog.e(it) })
    }

    override fun onItemRemoved(meta: BillMeta) {
        if (billDisposable != null && !billDisposable?.isDisposed!!) {
            return
        }
        // Unlike the count stream, this one is not limited, so every emitted item reaches
        // updateBillCard until it is disposed.
        billDisposable = billSource.observeBillItem(meta)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({ info ->
                    AppLog.d("DO - Received Bill info  - $info")
                    updateBillCard(info)
                }, { AppLog.e(it) })
    }

    /**
     * Disposing only clears the way for the next onItemRemoved to subscribe again; nothing is
     * refreshed here.
     */
    override fun onRefresh() {
        if (billDisposable != null && !billDisposable?.isDisposed!!) {
            billDisposable?.dispose()
        }
    }

    override fun onClose() {
        billSource.refresh()
    }

    override fun onServiceSaved(item: ServiceMeta) {
        serviceSource.updateService(item)
    }

    override fun onServiceAdded(item: ServiceMeta) {
        // An empty assetId has no map entry, so there is nothing to dispose.
        if (item.assetId.isNullOrEmpty()) {
            return
        }
        if (serviceInfoDisposables.isNotEmpty() && serviceInfoDisposables.containsKey(item.assetId)) {
            // The entry is left in the map in its disposed state, and onServiceDeactivated treats
            // such an entry as absent and subscribes again.
            serviceInfoDisposables[item.assetId]?.dispose()
            AppLog.d("DO - Disposing subscription for - ${item.assetId}")
        }
    }

    /**
     * Disposes every stored subscription but keeps the map entries and fields; because each guard
     * checks isDisposed, the next callback for any asset subscribes afresh. Subscriptions for
     * items without an assetId were never stored and are not reached.
     */
    override fun onRetry() {
        AppLog.i("HR-Debug - DashboardUIManager - purgeDisposables")
        serviceInfoDisposables.forEach { it.value.dispose() }
        homeLockedDisposables.forEach { it.value.dispose() }
        consentDisposables.forEach { it.value.dispose() }
        internetStatusDisposables.forEach { it.value.dispose() }
        wifiDisposables.forEach { it.value.dispose() }
        billDisposable?.dispose()
        billCountDisposable?.dispose()
    }

    private fun updateBillCard(item: BillMeta) {
        AppLog.d("DO - Updating bill view for")
        AppLog.i("HR-Debug - DashboardUIManager - updateBillCard - $item")
        // adapterType comes from the meta itself, so the view decides which card receives the
        // update.
        view?.update(item.adapterType, item)
    }

    override fun onServiceDeactivated(item: ServiceMeta) {
        // The whole body runs inside an Android trace section, so the subscribe setup shows up as
        // one named span in system traces.
        trace("DashboardUIManager::subscribeServiceInfo") {
            if (!item.assetId.isNullOrEmpty() && serviceInfoDisposables.isNotEmpty() && serviceInfoDisposables.containsKey(item.assetId)
                    && serviceInfoDisposables[item.assetId]?.isDisposed == false) { // service already registered for updates.
                return
            }
            // Each emission from the save stream is passed straight to the view; the stream is not
            // limited, so updates continue until disposed.
            val disposable = serviceSource.saveService(item)
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({ meta ->
                        AppLog.d("DO - Received service consumption info - $meta")
                        updateServiceView(meta)
                    }, { AppLog.e(it) })
            AppLog.d("DO - Subscribing consumption info for - ${item.assetId}")
            // With a null or empty assetId the subscription is not stored, so it cannot be found or
            // disposed through the map, and each call subscribes anew.
            if (!item.assetId.isNullOrEmpty()) {
                serviceInfoDisposables[item.assetId] = disposable
            }
        }
    }

    private fun updateServiceView(meta: ServiceMeta) {
        AppLog.d("DO - Updating view for - ${meta.assetId}")
        view?.update(meta.adapterType, meta)
    }

    // A consent change only marks the service for a consumption fetch.
    override fun onServiceUpdated(item: ServiceMeta) {
        if (!item.assetId.isNullOrEmpty() && consentDisposables.isNotEmpty() && consentDisposables.containsKey(item.assetId)
                && consentDisposables[item.assetId]?.isDisposed == false) {
            return
        }
        // The shared consent subject carries every asset's events; only those whose first element
        // matches this assetId get through.
        val disposable = homeGatewayStream
                .hgwConsentChangeSubject()
                .filter { it.first == item.assetId }
                .map {
                    // The event's payload is ignored: each matching event marks the same captured
                    // item with FETCH_CONSUMPTION and emits that instance again.
                    item.serviceItem?.details?.setHgwMeta(HgwServiceMeta.FETCH_CONSUMPTION)
                    item
                }
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({ meta ->
                    AppLog.d("DO - subscribeToHgwConsentChange - $meta")
                    updateServiceView(meta)
                }, { AppLog.e(it) })
        if (!item.assetId.isNullOrEmpty()) {
            consentDisposables[item.assetId] = disposable
        }
    }

    override fun onServiceActivated(item: ServiceMeta) {
        // Gateway streams are looked up by hgwId, so without one there is nothing to observe; the
        // !! below relies on this check.
        if (item.hgwId.isNullOrEmpty()) {
            return
        }
        if (!item.assetId.isNullOrEmpty() && internetStatusDisposables.isNotEmpty() && internetStatusDisposables.containsKey(item.assetId)
                && internetStatusDisposables[item.assetId]?.isDisposed == false) { // registered for updates.
            return
        }
        // The stream may be null, in which case the safe-call chain yields a null disposable and
        // nothing is stored.
        val disposable = homeGatewayStream.gatewayInternetStatus(item.hgwId!!)
                ?.filter { it.hasKey(item.hgwId) }
                ?.map {
                    // Status mapping, traced: SUCCESS with a ruleId sets INTERNET_ACCESS_PAUSED;
                    // SUCCESS with data but no ruleId sets INTERNET_ACCESS_RESUMED; SUCCESS with
                    // null data and a null status both leave the item unchanged; ERROR and LOADING
                    // or PENDING set their own metas.
                    if (it.status != null) {
                        when (it.status) {
                            StreamData.Status.SUCCESS -> {
                                if (it.data != null) {
                                    if ((it.data as AdhocRuleResponse).ruleId != null) {
                                        item.serviceItem?.details?.setHgwMeta(HgwServiceMeta.INTERNET_ACCESS_PAUSED)
                                        // return@map leaves the lambda early with the item
                                        // returned by updateInternetAccessPause, which is the same
                                        // instance, so the RESUMED lines below are skipped.
                                        updateInternetAccessPause(false, item).let {
                                            return@map it
                                        }
                                    }
                                    item.serviceItem?.details?.setHgwMeta(HgwServiceMeta.INTERNET_ACCESS_RESUMED)
                                    updateInternetAccessPause(true, item)
                                }
                            }
                            StreamData.Status.ERROR -> {
                                item.serviceItem?.details?.setHgwMeta(HgwServiceMeta.INTERNET_ACCESS_ERROR)
                            }
                            StreamData.Status.LOADING, StreamData.Status.PENDING -> {
                                item.serviceItem?.details?.setHgwMeta(HgwServiceMeta.INTERNET_ACCESS_PENDING)
                            }
                        }
                    }
                    item
                }
                ?.subscribeOn(io())
                ?.observeOn(mainThread())
                ?.subscribe({ meta ->
                    AppLog.d("DO - subscribeGatewayInternetStatus - $meta")
                    updateServiceView(meta)
                }, { AppLog.e(it) })
        if (!item.assetId.isNullOrEmpty() && disposable != null) {
            internetStatusDisposables[item.assetId] = disposable
        }
    }

    /**
     * Mutates and returns the same meta. On resume it clears the details notification only when
     * its type is HGW_PAUSED, so other notifications survive. On pause it copies the item's own
     * notification into the details only when details.details is null and that notification
     * exists.
     */
    private fun updateInternetAccessPause(isResumed : Boolean, serviceItem : ServiceMeta) : ServiceMeta {
        if (isResumed) {
            if(serviceItem.serviceItem?.details?.details?.notificationType() == NotificationType.HGW_PAUSED) {
                serviceItem.serviceItem?.details?.setNotification(null)
            }
        } else {
            if (serviceItem.serviceItem?.details?.details == null) {
                if (serviceItem.serviceItem?.notification != null) {
                    serviceItem.serviceItem?.details?.setNotification(serviceItem.serviceItem?.notification)
                }
            }
        }
        return serviceItem
    }

    override fun onServiceUnsubscribed(item: ServiceMeta) {
        if (item.hgwId.isNullOrEmpty()) {
            return
        }
        if (!item.assetId.isNullOrEmpty() && wifiDisposables.isNotEmpty() && wifiDisposables.containsKey(item.assetId)
                && wifiDisposables[item.assetId]?.isDisposed == false) { // registered for updates.
            return
        }
        // Each emission sets the Wi-Fi loading meta and the notification flag together, and the
        // two always change as a pair.
        val disposable = homeGatewayStream.getPasswordChangedStatus(item.hgwId!!)
                ?.map {
                    if (it.status != null) {
                        when (it.status) {
                            StreamData.Status.SUCCESS -> {
                                // SUCCESS with null data leaves the previous loading state in
                                // place, so a spinner shown by an earlier LOADING or PENDING
                                // remains.
                                if ((it.data as String?) != null) { // if data is available then update the view.
                                    item.serviceItem?.details?.setHgwMeta(HgwServiceMeta.HIDE_WIFI_LOADING)
                                    item.serviceItem?.details?.setNotificationEnabled(false)
                                }
                            }
                            StreamData.Status.LOADING, StreamData.Status.PENDING -> {
                                item.serviceItem?.details?.setHgwMeta(HgwServiceMeta.SHOW_WIFI_LOADING)
                                item.serviceItem?.details?.setNotificationEnabled(true)

                            }
                            StreamData.Status.ERROR -> {
                                // An IgnoreTransactionException leaves the current loading state
                                // untouched instead of hiding it.
                                if (it.throwable !is IgnoreTransactionException) {
                                    item.serviceItem?.details?.setHgwMeta(HgwServiceMeta.HIDE_WIFI_LOADING)
                                    item.serviceItem?.details?.setNotificationEnabled(false)
                                }
                            }
                        }
                    }
                    item
                }
                ?.subscribeOn(io())
                ?.observeOn(mainThread())
                ?.subscribe({ meta ->
                    AppLog.d("DO - subscribeToHgwWifiSettingsChange - $meta")
                    updateServiceView(meta)
                }, { AppLog.e(it) })
        if (!item.assetId.isNullOrEmpty() && disposable != null) {
            wifiDisposables[item.assetId] = disposable
        }
    }

    override fun onServiceSelected(item: ServiceMeta) {
        if (item.hgwId.isNullOrEmpty()) {
            return
        }
        if (!item.assetId.isNullOrEmpty() && homeLockedDisposables.isNotEmpty() && homeLockedDisposables.containsKey(item.assetId)
                && homeLockedDisposables[item.assetId]?.isDisposed == false) { // registered for updates.
            return
        }
        val disposable = homeGatewayStream.getHomeLockedChangeSubject(item.hgwId!!)
                .filter { it.first == item.hgwId }
                .map {
                    item.serviceItem?.details?.setAutoRenew(it.second)
                    item.serviceItem?.details?.setHgwMeta(HgwServiceMeta.HGW_LOCKED)
                    item
                }
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({ meta ->
                    AppLog.d("DO - subscribeToHgwWifiSettingsChange - $meta")
                    updateServiceView(meta)
                }, { AppLog.e(it) })
        // This stream is not nullable, so a disposable always exists here; only the assetId
        // decides whether it is stored.
        if (!item.assetId.isNullOrEmpty()) {
            homeLockedDisposables[item.assetId] = disposable
        }
    }
}
