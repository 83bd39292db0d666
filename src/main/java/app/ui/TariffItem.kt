package app.ui

/**
 * The cart item the prolongation answers with after an update (updateBundle, updateConsents of
 * ProlongationApi), also delivered to the SIM setup and tariff change screens.
 */
class TariffItem
