/*
 * Lists five banner states, each annotated with a lowercase ApiName string.
 */
package com.meldalio.oneapp.serviceinterface.data

import app.ui.ApiName

enum class BannerState {
    @ApiName("enabled") ENABLE,
    @ApiName("disabled") DISABLE,
    @ApiName("expired") EXPIRED,
    @ApiName("show") SHOW,
    @ApiName("hide") HIDE
}
