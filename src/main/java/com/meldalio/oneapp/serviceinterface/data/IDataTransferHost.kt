package com.meldalio.oneapp.serviceinterface.data

/**
 * The screen that shows the data transfer cards, as the cards reach it.
 */
interface IDataTransferHost {
    /** Whether the step's main button (next or save) can be pressed. */
    fun setPrimaryButtonEnabled(enabled: Boolean)
}
