package app.ui

/**
 * The lead the contract prolongation makes of an order before its upfront payment
 * (CmdUpfrontPaymentPresenter.requestProlongationLead): the payment carries its id and pays its
 * amount.
 */
class ProlongationLead(val id: String?, val amount: Double? = null, val currency: String? = null)
