package app.ui

/**
 * The lead the contract prolongation makes of an order before its upfront payment
 * (CmdUpfrontPaymentPresenter.requestProlongationLead): the payment carries its id.
 */
class ProlongationLead(val id: String?)
