package com.meldalio.oneapp.service.api.response

import org.joda.time.DateTime
import java.io.Serializable

/**
 * The orders a confirmed tariff change made, one per service, each with how it completed.
 */
class TariffConfirmResponse(var orders: List<Order> = emptyList()) : Serializable {

    class Order(var productId: String? = null, var planName: String? = null, var completion: Completion? = null) : Serializable

    /**
     * Whether an order went through; when it did, the date it takes effect (ISO-8601), when not,
     * why.
     */
    class Completion(var isSuccess: Boolean = false, var expectedCompletionDate: String? = null, var error: Error? = null) : Serializable {

        val expectedCompletionDateTimeObject: DateTime?
            get() = expectedCompletionDate?.let { DateTime.parse(it) }
    }

    class Error(var message: String? = null) : Serializable
}
