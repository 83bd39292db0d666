/*
 * Takes the connect options built from the install id and passes them to the PahoManager instance,
 * together with the setup's dependencies, the default buffer options and its foreground stream. It
 * then calls subscribeChanges on that instance. The connected flag it passes is always false.
 */
package app.ui

import com.meldalio.oneapp.commons.mqtt.data.entity.ConnectOptions
import com.meldalio.oneapp.commons.mqtt.paho.PahoManager
import io.reactivex.functions.Consumer

class ConnectOptionsConsumer(private val setup: MqttConnectionSetup) : Consumer<ConnectOptions> {

    override fun accept(options: ConnectOptions) {
        PahoManager.getInstance(
                        setup.context,
                        options,
                        MqttConnectionSetup.defaultBufferOptions(),
                        setup.connection,
                        setup.bufferStore,
                        setup.gson,
                        setup.connected,
                        setup.observeForeground(),
                        setup.tokenStore)
                .subscribeChanges()
    }
}
