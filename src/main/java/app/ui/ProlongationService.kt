package app.ui

import io.reactivex.Single

/**
 * Makes the prolongation lead of an order, which the upfront payment of the order carries
 * (CmdUpfrontPaymentPresenter).
 */
interface ProlongationService {
    fun generateProlongationLead(orderRequest: OrderRequest): Single<ProlongationLead>
}
