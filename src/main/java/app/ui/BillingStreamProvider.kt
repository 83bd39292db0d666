/*
 * Turns balance updates into billing card states and counts, and tells whether the billing item
 * should use a custom service id. Each observeBillItem emission first sets the card's screen state
 * and bill data from the stream status. It then reads the header back to set the title, count and
 * summary state. The BillMeta that was passed in is changed in place and emitted again, so every
 * subscriber sees the same object. refresh only clears the state store.
 */
package app.ui

import com.meldalio.oneapp.billing.data.entity.bill.UnpaidBillsSummary
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class BillingStreamProvider(
        private val modelSource: BalanceDataManager,
        private val stateStore: BillingStateStore,
        private val serviceStream: IServiceModelStream
) : UnpaidBillsInteractor {
    /**
     * A PublishSubject replays nothing, so a subscriber gets only values emitted by
     * observeBillCount after it subscribes.
     */
    internal val isBillingItemCustomServiceID = PublishSubject.create<Boolean>()

    /**
     * Returns stream which emits items with updated bill item count.
     *
     * @param billMeta billing item data
     *
     * @return Stream of billing items
     */
    override fun observeBillItem(billMeta: BillMeta): Observable<BillMeta> {
        // Each balance emission runs both steps below, so the card is updated once per emission,
        // whatever its status.
        return modelSource.balanceStream()
                .map { balanceData ->
                    when (balanceData.status) {
                        // PENDING and LOADING both show the loading state and keep the bill list
                        // from before.
                        StreamData.Status.PENDING,
                        StreamData.Status.LOADING -> {
                            billMeta.billItem.setScreenState(BillsScreenState.LOADING)
                        }
                        StreamData.Status.ERROR -> {
                            billMeta.billItem.setScreenState(BillsScreenState.ERROR)
                        }
                        else -> {
                            // Only statuses outside the listed ones replace the bill list, and the
                            // summary step below reads it back through getHeader.
                            billMeta.billItem.setScreenState(BillsScreenState.DONE)
                            billMeta.billItem.setBillList(balanceData.data)
                        }
                    }

                    billMeta
                }
                .flatMap { billCountData ->
                    val header = billCountData.billItem.getHeader()

                    // The flatMap runs for every status. If the header left from an earlier
                    // emission is a summary, the state chosen below replaces LOADING or ERROR.
                    when (header) {
                        is UnpaidBillsSummary -> {
                            val unpaidBillsSummary = header

                            // An aggregate balance wins over the count. A value of 0 or -3 gives
                            // NO_UNPAID_BILLS_PENDING, and 12.5 gives a formatted title, a count
                            // of 2 and UNPAID_BILLS_SUM.
                            if (unpaidBillsSummary.aggregateBalance != null) {
                                if (unpaidBillsSummary.aggregateBalance!!.value.toDouble() <= 0.0) {
                                    billMeta.billItem.setScreenState(BillsScreenState.NO_UNPAID_BILLS_PENDING)
                                    return@flatMap Observable.just(billMeta)
                                }
                                billCountData.billItem.setTitle(AmountFormatter2.formatAmount(unpaidBillsSummary.aggregateBalance).toString())
                                billCountData.billItem.setCount(2)
                                billMeta.billItem.setScreenState(BillsScreenState.UNPAID_BILLS_SUM)
                            } else {
                                // Without an aggregate balance the count decides: 0 gives
                                // NO_UNPAID_BILLS_PENDING, while 3 gives the formatted cost as
                                // title and a count of 3.
                                if (unpaidBillsSummary.count <= 0) {
                                    billMeta.billItem.setScreenState(BillsScreenState.NO_UNPAID_BILLS_PENDING)
                                    return@flatMap Observable.just(billMeta)
                                }
                                billCountData.billItem.setTitle(AmountFormatter2.formatCost(unpaidBillsSummary.cost).toString())
                                billCountData.billItem.setCount(unpaidBillsSummary.count)
                                billMeta.billItem.setScreenState(BillsScreenState.UNPAID_BILLS_SUM)
                            }
                        }
                    }

                    // A header that is not a summary leaves title, count and state unchanged.
                    Observable.just(billCountData)
                }
                .onErrorResumeNext(Function<Throwable, ObservableSource<BillMeta>> { _ ->
                    billMeta.billItem.setScreenState(BillsScreenState.ERROR)
                    // After an upstream error the card shows ERROR, this one item is emitted, and
                    // the stream completes without any further balance updates.
                    Observable.just(billMeta)
                })
    }

    /**
     * Used to force refresh of balanceData
     */
    override fun refresh() {
        // Nothing is re-subscribed here, so any new data has to come through the existing balance
        // stream.
        stateStore.clear()
    }

    override fun observeBillCount(serviceMode: Int): Observable<Int> {
        // Only the first service count is taken. The subject gets true only when serviceMode is 0
        // and the count is null or not zero: mode 0 with 5 gives true, mode 0 with 0 gives false,
        // and mode 1 always gives false.
        return serviceStream.servicesCount.take(1)
                .doOnNext { integer ->
                    isBillingItemCustomServiceID.onNext(serviceMode == 0 && (integer == null || integer != 0))
                }
    }

}
