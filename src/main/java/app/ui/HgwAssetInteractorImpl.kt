package app.ui

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import app.ui.HgwAssetContracts.AssetListInteractor
import app.ui.HgwAssetContracts.AssetListPresenter

public class HgwAssetInteractorImpl(private val hgwDataManager: IHgwDataManager,
    internal val mServiceDataManager: ProfileRepository) :
    BasePresenter<AssetListPresenter>(), AssetListInteractor {

    /**
     * Product ids are joined into one comma-separated string, e.g. ["a", "b"] becomes "a,b", and
     * sent to getHgwMappingsStream. The resulting mappings then go to getCapabilities.
     */
    override fun loadCapabilities(ids: MutableList<String>?, currentAssets: MutableList<HgwProductMapping>?) {
        val mCompositeDisposable = this.mCompositeDisposable
        val idsStream = msp.ˋ<List<String>>(ids)
        val joinIds = mtp<List<String>, String> { productIds -> productIds.joinToString(",") { it } }
        mub.ˋ(joinIds, "mapper is null")
        val joinedIds = mys(idsStream, joinIds)
        val joinHook = ncg.ˊॱ
        val capabilitiesStream = (if (joinHook != null) ncg.ˎ(joinHook, joinedIds) as msp<String> else joinedIds)
            .ॱ(
                mtp<String, msp<List<HgwProductMapping>>> { productIds ->
                    mServiceDataManager.getHgwMappingsStream(productIds)
                },
                Int.MAX_VALUE,
                msp.ˏ()
            )
            .ॱ(
                mtp<List<HgwProductMapping>, msp<List<HgwProductMapping>>> { mappings -> fetchCapabilities(mappings) },
                Int.MAX_VALUE,
                msp.ˏ()
            )
        val io = ncq.ˋ()
        mub.ˋ(io, "scheduler is null")
        val onIoStream = mzp(capabilitiesStream, io)
        val subscribeHook = ncg.ˊॱ
        val subscribedStream =
            if (subscribeHook != null) ncg.ˎ(subscribeHook, onIoStream) as msp<List<HgwProductMapping>> else onIoStream
        val mainThread = mtg.ˋ()
        val bufferSize = msp.ˏ()
        mub.ˋ(mainThread, "scheduler is null")
        mub.ॱ(bufferSize, "bufferSize")
        val observedStream = myt(subscribedStream, mainThread, bufferSize)
        val observeHook = ncg.ˊॱ
        mCompositeDisposable.ˊ(
            (if (observeHook != null) ncg.ˎ(observeHook, observedStream) as msp<List<HgwProductMapping>> else observedStream)
                .ˎ(
                    mtq<List<HgwProductMapping>?> { capabilities ->
                        // merge capabilities
                        if (capabilities != null && !capabilities.isEmpty()) {
                            // Results are appended to the caller's list in place, so currentAssets
                            // must be non-null whenever capabilities are non-empty.
                            currentAssets!!.addAll(capabilities)
                        }
                        // This also runs when no capabilities arrive, and then shows currentAssets
                        // unchanged.
                        mPresenter.showAssets(currentAssets)
                    },
                    mtq<Throwable> { throwable -> mPresenter.showAssetError(throwable) },
                    mtx.ˊ,
                    mtx.ˊ()
                )
        )
    }

    /**
     * Keeps only the stored assets flagged isHgwAsset. An empty store gives an empty list.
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
     * Throws NoSuchElementException when no asset has this id, so it never returns null.
     */
    override fun findAsset(productId: String?): IManageableAsset? =
        mServiceDataManager.manageableAssetFromPref
            .first { it.id == productId }

    private fun fetchCapabilities(mappings: List<HgwProductMapping>): msp<List<HgwProductMapping>> {
        return hgwDataManager.getCapabilities(mappings)
    }
}
