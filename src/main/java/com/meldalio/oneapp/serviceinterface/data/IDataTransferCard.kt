package com.meldalio.oneapp.serviceinterface.data

/**
 * One card of the data transfer flow (amount, recipient, recurrence...) as the host screen steps
 * through them: the host hands itself to the card, reads the card's chosen value and lets it go
 * when the card is removed.
 */
interface IDataTransferCard {
    fun setHost(host: IDataTransferHost)

    /** What the card's user chose, or null when the card chooses nothing. */
    fun getValue(): Any?

    /** The card is removed from the host; it ends what it runs. */
    fun destroyView()
}
