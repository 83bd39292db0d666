/*
 * UnpaidBillsView.setScreenState receives one of these values.
 */
package app.ui

/**
 * Bills screen states
 */
enum class BillsScreenState {
    LOADING,
    ERROR,
    DONE,
    NO_SERVICES,
    NO_UNPAID_BILLS,
    UNPAID_BILLS_SUM,
    NOTHING,
    NO_UNPAID_BILLS_PENDING
}
