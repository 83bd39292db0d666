package app.ui

/**
 * A step of the prolongation order: the submitOrder call of ProlongationApi answers with it, and the
 * tariff change screen shows it.
 */
class StepModel
