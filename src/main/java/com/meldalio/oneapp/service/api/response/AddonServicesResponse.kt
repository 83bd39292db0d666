/*
 * Response model that maps the "services" list and each service's "id" field; the list may be
 * null.
 */
package com.meldalio.oneapp.service.api.response

import app.ui.ApiName

class AddonServicesResponse (@field:ApiName ("services") val services: List<AddonService>? = null) {

    inner class AddonService(@field:ApiName ("id") var id: String)
}
