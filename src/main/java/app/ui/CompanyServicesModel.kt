/*
 * Pairs an optional ServiceCount with a flag marking the last row.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.service.ServiceCount

data class CompanyServicesModel(@JvmField val serviceCount: ServiceCount?, @JvmField val isLastItem: Boolean)
