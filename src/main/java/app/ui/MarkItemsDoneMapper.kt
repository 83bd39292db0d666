/*
 * Rx map step that sets initialState to DONE on each ServiceItem2 held by a list of CardItems,
 * then returns that same list.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.ServiceState
import io.reactivex.functions.Function

internal object MarkItemsDoneMapper : Function<Any, Any> {
    override fun apply(t: Any): Any {
        (t as List<CardItem<*>>).apply {
            for (cardItem in t) {
                if (cardItem.data is ServiceItem2) {
                    (cardItem.data as ServiceItem2)
                        .initialState = ServiceState.DONE
                }
            }
        }
        return t
    }
}
