/*
 * Offers a refresh trigger plus Rx streams for one BillMeta item and for a bill count with an Int
 * delay.
 */
package app.ui

import io.reactivex.Observable

interface UnpaidBillsInteractor {
    fun refresh()

    fun observeBillItem(billItem: BillMeta): Observable<BillMeta>

    fun observeBillCount(delay: Int): Observable<Int>
}
