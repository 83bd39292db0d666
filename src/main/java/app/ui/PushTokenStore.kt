/*
 * Gives read access to a push token and a way to store one.
 */
package app.ui

interface PushTokenStore {

    fun getToken(): String

    fun setToken(token: String)

}
