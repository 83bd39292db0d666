/*
 * Title text paired with an optional service state for display.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.ServiceState

data class ServiceTitle(val title:CharSequence?, val status:ServiceState?)
