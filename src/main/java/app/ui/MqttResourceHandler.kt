/*
 * Declares a handler bound to a topic whose updates arrive as Resource<DataOperation> values on a
 * PublishSubject.
 */
package app.ui

import com.meldalio.oneapp.commons.mqtt.data.Resource
import io.reactivex.subjects.PublishSubject

interface MqttResourceHandler {
    val topic: String

    fun subscribe(topic: String)
    fun getUpdates(): PublishSubject<Resource<DataOperation>>
    fun clear()
    fun getSize(): Int
}
