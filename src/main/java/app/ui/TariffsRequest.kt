package app.ui

/**
 * Body of the getTariffAmount call of ProlongationApi.
 */
class TariffsRequest
