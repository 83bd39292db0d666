/*
 * Builds ConnectOptions from the string emitted by the setup's install id Single. The user name
 * comes from the CMS MQTT settings, and the password is decrypted with RSA. Every failure is
 * rethrown as IllegalArgumentException. Inside the Rx map, that error reaches the setup's error
 * logger instead of the connect consumer.
 */
package app.ui

import com.meldalio.oneapp.commons.mqtt.data.entity.ConnectOptions
import io.reactivex.functions.Function
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Function to create `ConnectOptions` from a string, using the credentials of the MQTT settings.
 */
class PasswordToConnectOptions(private val setup: MqttConnectionSetup) : Function<String, ConnectOptions> {

    override fun apply(password: String): ConnectOptions = buildConnectOptions(password)

    private fun buildConnectOptions(password: String): ConnectOptions {
        // A missing settings object, missing MQTT settings or missing password all become the
        // empty string, which the check below rejects.
        var pwd = setup.settingsProvider.get()?.mqttSettings?.password ?: ""

        try {
            if (pwd.isEmpty()) {
                throw IllegalArgumentException("!!!!..MQTT Password is wrong..!!!")
            } else {
                // Uses the cipher tool from the app-wide component. Each crypto exception caught
                // below is rethrown with the original exception as its cause.
                val cipherTool = (ComponentProvider.get() as CoreComponent).cipherTool.get()
                pwd = cipherTool.decryptRsa(pwd.toString(), true)
            }
        } catch (e: NoSuchPaddingException) {
            throw IllegalArgumentException("!!!!..MQTT Password could not be decrypted..!!!", e)
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalArgumentException("!!!!..MQTT Password could not be decrypted..!!!", e)
        } catch (e: InvalidKeyException) {
            throw IllegalArgumentException("!!!!..MQTT Password could not be decrypted..!!!", e)
        } catch (e: IllegalBlockSizeException) {
            throw IllegalArgumentException("!!!!..MQTT Password could not be decrypted..!!!", e)
        } catch (e: BadPaddingException) {
            throw IllegalArgumentException("!!!!..MQTT Password could not be decrypted..!!!", e)
        }

        val keepAlive = 60
        val maxStoredMessages = 150
        // This can be null when the settings or user name are missing; it is passed through
        // unchecked.
        val username = setup.settingsProvider.get()?.mqttSettings?.userName



        // The incoming string is the first positional argument; keep-alive 60 and a stored-message
        // limit of 150 are fixed.
        return ConnectOptions(
                password,
                keepAlive = keepAlive,
                maxStoredMessages = maxStoredMessages,
                userName = username,
                password = pwd)
    }

}
