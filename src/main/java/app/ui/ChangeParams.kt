package app.ui

/**
 * The prices of a product offer the device detail card shows (recurring and upfront).
 */
typealias ChangeParams = Prices
