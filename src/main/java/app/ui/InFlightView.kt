/*
 * Callback that receives the new airplane-mode flag each time it changes.
 */
package app.ui

interface InFlightView {
    fun onAirplaneModeChanged(isAirplaneModeOn: Boolean)
}
