/*
 * Bundles an optional adapter kind, an unpaid-bills view and a private delay that defaults to
 * 1000.
 */
package app.ui

public data class BillMeta(
    val adapterType: AdapterKind?,
    val billItem: UnpaidBillsView,
    private val delayInConsumption: Long = 1000L
)
