package app.ui

import android.app.Activity
import com.meldalio.oneapp.serviceinterface.data.Bucket
import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange
import com.meldalio.oneapp.serviceinterface.data.ExistingBuckets
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the data transfer overview: it lists the recurring transfers of the data share
 * subscription (one row per bucket data goes to, under a heading with their count) and opens a
 * row's transfer for editing. Each row carries its bucket with the subscription's range and data
 * pack, which opening the transfer needs.
 */
class BucketsPresenter(
    view: BucketContract.View,
    interactor: BucketContract.Interactor,
    router: BucketContract.Router,
    private val translator: Translator
) : BasePresenter3<BucketContract.View, BucketContract.Router, BucketContract.Interactor>(view, router, interactor),
    BucketContract.Presenter {

    override fun onCreate() {
        super.onCreate()
        mView.setupToolbar()
        load()
    }

    private fun load() {
        mView.clearItems()
        mView.showLoading()
        mInteractor.loadBuckets(mView.getDataTransferBucketId())
    }

    override fun createBucketsRequest(): TypeTransformer<ExistingBuckets> {
        NetworkErrorComposerFactory.initialize()
        // A failed load opens the error screen, whose retry loads again; its back closes the host.
        return NetworkErrorComposerFactory.createComposer<ExistingBuckets>(mView.viewContext, null, Schedulers.io(),
            ActionBehaviour("Action.CloseHost"), true)
    }

    override fun showBuckets(buckets: ExistingBuckets) {
        mView.hideLoading()
        val existing = buckets.existingBuckets.orEmpty()
        if (existing.isEmpty()) {
            mView.showEmptyState(TextRowItem(translator.getTranslationString(R.string.no_active_transfers), R.layout.info_item))
            return
        }
        val items = ArrayList<CardItem<*>>()
        items.add(TextRowItem(translator.getFormattedTranslation(R.string.active_transfers_count, existing.size), R.layout.section_header_item))
        for (bucket in existing) {
            items.add(RecurringDataTransferItem(Triple(bucket, buckets.range, buckets.data)))
        }
        mView.showItems(items)
    }

    /** The overview lists every bucket; a new range is read with the next load. */
    override fun onRangeChanged(fromIndex: Int, toIndex: Int) {
        load()
    }

    override fun onRetry() {
        load()
    }

    override fun showSelection(selectedItems: Triple<*, *, *>) {
        val bucket = selectedItems.first as? Bucket ?: return
        val range = selectedItems.second as? DataRange ?: return
        val data = selectedItems.third as? DataPack ?: return
        mRouter.openBucketTransfer(mView.getDataTransferBucketId(), mView.getProduct(), bucket, range, data,
            mView.getConsumption(), mView.getConsumptionGroupType(), mView.getPrivilege())
    }

    /** A transfer that was changed or removed shows in a fresh list. */
    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            load()
        }
    }
}
