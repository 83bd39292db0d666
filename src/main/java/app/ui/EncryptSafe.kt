package app.ui

/**
 * The text encrypted with this helper for the analytics events, as CryptoSafe.encryptSafe gives
 * it (asURL makes it safe in a URL).
 */
fun CryptoHelper.encryptSafe(text: String?, asURL: Boolean): String = CryptoSafe.encryptSafe(this, text, asURL)

/**
 * This text encrypted with the helper for the analytics events (safe in a URL).
 */
fun String?.encryptSafe(helper: CryptoHelper): String = CryptoSafe.encryptSafe(helper, this, true)

/**
 * The SHA-256 hex of this text, as the analytics events send hashed ids.
 */
fun String?.sha256Hex(): String = Sha256Hasher.sha256Hex(this)
