package app.ui

/**
 * A group of the charge list of the consents step: the charge products under one heading.
 */
class ChargeGroup(val name: String?, val products: List<ChargeProduct>)
