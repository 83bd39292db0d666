package app.ui

/**
 * What the chat SDK is started with: the chat account (brand) and app ids, and the public key
 * of its authentication.
 */
interface ChatCredentials {

    val publicKey: String

    val appId: String

    val brandId: String

    fun setAppInstallId(appInstallId: String)
}
