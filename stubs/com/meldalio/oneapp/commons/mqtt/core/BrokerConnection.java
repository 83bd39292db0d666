// Stand-in for the connection to the central logging's message broker (an outside MQTT service):
// there is no broker here, so it holds nothing; the MQTT client stand-in connects to nothing.
package com.meldalio.oneapp.commons.mqtt.core;

public class BrokerConnection implements IMqttConnection {
}
