package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import io.reactivex.subjects.BehaviorSubject

/**
 * The price breakdown of the prolongation's cart, shared between the steps that load it and the
 * price footer that shows it.
 */
class PriceBreakdownViewModel {
    val breakdownSubject: BehaviorSubject<StreamData<PriceBreakdown>> = BehaviorSubject.create()

    /** The consents of the cart (its charge products), as the prolongation repository loads them. */
    val consentsSource: BehaviorSubject<StreamData<List<ChargeProduct>>> = BehaviorSubject.create()
}
