package com.meldalio.oneapp.serviceinterface.data

import java.io.Serializable

/**
 * The services a line can transfer data to, with the amounts a transfer can be set to and the data
 * the line has to give.
 */
class AvailableRecipients(
        var availableRecipients: List<Recipient>? = null,
        var range: DataRange? = null,
        var data: DataPack? = null
) : Serializable
