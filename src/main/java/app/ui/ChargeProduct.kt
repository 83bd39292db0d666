package app.ui

/**
 * A product of the prolongation's cart that is charged (a row of the consents step's charge list,
 * [ChargeItem]): its id and name.
 */
class ChargeProduct(val id: String?, val name: String?)
