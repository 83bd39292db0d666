package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * The start of the consents of a cart ([cartId]) for the party ([partyId]) from the consent source
 * ([consentSource]): what the view model holds of them already (loading until a load answers), then
 * it completes; later loads come through the view model's consents source.
 */
class ConsentsSource(private val viewModel: PriceBreakdownViewModel,
                     partyId: String,
                     cartId: String,
                     consentSource: String,
                     hasMarketingDiscount: Boolean) : ObservableOnSubscribe<StreamData<List<ChargeProduct>>> {

    override fun subscribe(emitter: ObservableEmitter<StreamData<List<ChargeProduct>>>) {
        emitter.onNext(viewModel.consentsSource.value ?: StreamData.loading())
        emitter.onComplete()
    }
}
