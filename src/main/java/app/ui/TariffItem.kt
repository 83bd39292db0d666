package app.ui

/**
 * The cart item the prolongation answers with after an update (updateBundle, updateConsents of
 * ProlongationApi), also delivered to the SIM setup and tariff change screens. The consents update
 * takes its id, which the response may leave out, as the contract id.
 */
class TariffItem {
    val id: String? = null
}
