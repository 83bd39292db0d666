package app.ui

/**
 * The text encrypted with this helper for the analytics events, as CryptoSafe.encryptSafe gives
 * it (asURL makes it safe in a URL).
 */
fun CryptoHelper.encryptSafe(text: String?, asURL: Boolean): String = CryptoSafe.encryptSafe(this, text, asURL)
