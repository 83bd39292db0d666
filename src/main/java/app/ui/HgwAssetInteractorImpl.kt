/*
 * Loads home gateway product mappings, adds their capabilities and hands the merged list to the
 * presenter; it also filters and looks up the stored manageable assets. loadCapabilities builds
 * its RxJava chain by hand. The ids are joined into one comma-separated string, that string
 * fetches the mappings, and the mappings fetch the capabilities. The work is subscribed on the io
 * scheduler and the results come back on the Android main thread. The subscription is added to the
 * inherited mCompositeDisposable, and results go to the inherited mPresenter.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import app.ui.HgwAssetContracts.AssetListInteractor
import app.ui.HgwAssetContracts.AssetListPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableObserveOn
import io.reactivex.internal.operators.observable.ObservableSubscribeOn
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

public class HgwAssetInteractorImpl(private val hgwDataManager: IHgwDataManager,
    internal val mServiceDataManager: ProfileRepository) :
    BasePresenter2<AssetListPresenter>(), AssetListInteractor {

    /**
     * currentAssets is changed in place: capabilities are appended to it before it is shown.
     */
    override fun loadCapabilities(ids: MutableList<String>?, currentAssets: MutableList<HgwProductMapping>?) {
        val mCompositeDisposable = this.mCompositeDisposable
        // Emits the whole id list once as a single item, so the mapping request below is made once
        // per call.
        val idsStream = Observable.just<List<String>>(ids)
        // For example, ids ["a", "b"] become the single string "a,b".
        val joinIds = Function<List<String>, String> { productIds -> productIds.joinToString(",") { it } }
        ObjectHelper.requireNonNull(joinIds, "mapper is null")
        val joinedIds = ObservableMap(idsStream, joinIds)
        // When an assembly hook is registered with RxJavaPlugins, each built operator is passed
        // through onAssembly so the hook can wrap it; otherwise it is used as built. The same
        // check repeats after each stage.
        val joinHook = RxJavaPlugins.getOnObservableAssembly()
        // Both flatMaps use no error delay, unbounded concurrency and the default buffer size;
        // with one upstream item, each one subscribes to its inner stream once.
        val capabilitiesStream = (if (joinHook != null) RxJavaPlugins.onAssembly(joinedIds) else joinedIds)
            .flatMap(
                Function<String, Observable<List<HgwProductMapping>>> { productIds ->
                    mServiceDataManager.getHgwMappingsStream(productIds)
                },
                false,
                Int.MAX_VALUE,
                Observable.bufferSize()
            )
            .flatMap(
                Function<List<HgwProductMapping>, Observable<List<HgwProductMapping>>> { mappings -> fetchCapabilities(mappings) },
                false,
                Int.MAX_VALUE,
                Observable.bufferSize()
            )
        val io = Schedulers.io()
        ObjectHelper.requireNonNull(io, "scheduler is null")
        // subscribeOn makes the upstream chain be subscribed on an io thread.
        val onIoStream = ObservableSubscribeOn(capabilitiesStream, io)
        val subscribeHook = RxJavaPlugins.getOnObservableAssembly()
        val subscribedStream =
            if (subscribeHook != null) RxJavaPlugins.onAssembly(onIoStream) else onIoStream
        val mainThread = AndroidSchedulers.mainThread()
        val bufferSize = Observable.bufferSize()
        ObjectHelper.requireNonNull(mainThread, "scheduler is null")
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // Moves the results and errors to the main thread, so the consumers below run there; with
        // delayError false, an error can overtake items still queued.
        val observedStream = ObservableObserveOn(subscribedStream, mainThread, false, bufferSize)
        val observeHook = RxJavaPlugins.getOnObservableAssembly()
        mCompositeDisposable.add(
            (if (observeHook != null) RxJavaPlugins.onAssembly(observedStream) else observedStream)
                .subscribe(
                    Consumer<List<HgwProductMapping>?> { capabilities ->
                        // merge capabilities
                        if (capabilities != null && !capabilities.isEmpty()) {
                            // Runs only for a non-empty result. For null or empty capabilities the
                            // list is shown unchanged, and a null currentAssets then reaches
                            // showAssets as null.
                            currentAssets!!.addAll(capabilities)
                        }
                        // Called on every emission, so the presenter sees the growing list once
                        // per capabilities result.
                        mPresenter.showAssets(currentAssets)
                    },
                    Consumer<Throwable> { throwable -> mPresenter.showAssetError(throwable) },
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
        )
    }

    /**
     * Reads the stored manageable assets on each call and returns a new list of those flagged
     * isHgwAsset, in their stored order; if none match, the list is empty.
     */
    override fun getHgwAssets(): MutableList<IManageableAsset> {
        val assets = mServiceDataManager.manageableAssetFromPref
        val hgwAssets = ArrayList<IManageableAsset>()
        for (asset in assets) {
            if (asset.isHgwAsset) {
                hgwAssets.add(asset)
            }
        }
        return hgwAssets
    }

    /**
     * Null when no asset has this id.
     */
    override fun findAsset(productId: String?): IManageableAsset? =
        mServiceDataManager.manageableAssetFromPref
            .firstOrNull { it.id == productId }

    /**
     * The single point where capabilities are requested; the second flatMap above calls it.
     */
    private fun fetchCapabilities(mappings: List<HgwProductMapping>): Observable<List<HgwProductMapping>> {
        return hgwDataManager.getCapabilities(mappings)
    }
}
