/*
 * Maps keys to service states in insertion order, logging each write; null states stay as entries,
 * and execute empties the map.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.ServiceState

class ServiceStateCache : Dismissable {

    val states: MutableMap<String, ServiceState?> = LinkedHashMap<String, ServiceState?>()

    fun setState(s: String, state: ServiceState?) {
        states[s] = state
        Logger2.log("State set :  $s -  " + state?.name)
    }

    override fun execute() {
        states.clear()
    }

}
