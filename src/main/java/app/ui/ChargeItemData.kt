package app.ui

/**
 * The data of a charge list row, as the row's class header names it (the nested class of [ChargeItem]).
 */
typealias ChargeItemData = ChargeItem.ChargeItemData
