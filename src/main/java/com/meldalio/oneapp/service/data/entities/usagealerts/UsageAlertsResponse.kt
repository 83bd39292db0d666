package com.meldalio.oneapp.service.data.entities.usagealerts

import java.io.Serializable

/**
 * One page of a company's usage alerts; nextPage is null on the last page.
 */
class UsageAlertsResponse(val items: List<UsageAlert>? = null, var nextPage: Int? = null) : Serializable
