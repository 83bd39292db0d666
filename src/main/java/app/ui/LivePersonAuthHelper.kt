/*
 * Builds the LivePerson authentication parameters from stored chat preferences. When the remote
 * settings enable the auth flow, it uses a JWT cached in preferences. A new token is requested
 * from the auth session manager when none is cached, the cached one has expired, or a refresh is
 * forced. The request carries customer and personal data as built by fillSdeInfo. Otherwise the
 * stored auth code is used as the auth key, and both paths add the stored certificate pinning key.
 */
package app.ui

import android.util.Base64
import com.liveperson.infra.auth.LPAuthenticationParams
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * Builds the LivePerson authentication parameters and the customer info from the stored chat preferences.
 */
class LivePersonAuthHelper @Inject constructor(
    private val preferences: LivePersonPreferences,
    private val helpAndSupportSettingsProvider: dagger.Lazy<IHelpAndSupportSettingsProvider>,
    private val authService: dagger.Lazy<AuthSessionManager>
) {
    /**
     * With forceRefresh true, a new token is requested even when the cached one is still valid.
     */
    fun buildAuthParams(forceRefresh: Boolean): LPAuthenticationParams {
        val authParams = LPAuthenticationParams()
        if (helpAndSupportSettingsProvider
                .get()
                .helpAndSupportSettings
                .getLiveChat()
                .getLivePersonDetails()
                .isAuthFlowEnabled()) {
            AppLog.log("Auth flow")
            var jwt_data: String? = preferences.getString(preferences.jwtTokenKey)
            // The "||" order means isTokenExpired runs only on a non-null cached token.
            if (jwt_data == null || isTokenExpired(jwt_data) || forceRefresh) {
                AppLog.log("Generating new token")
                val keysArray = JSONArray()
                fillSdeInfo(keysArray)
                jwt_data = authService.get().parseToken(keysArray, preferences.getString(preferences.getUserNameKey(), ""), preferences.getString(preferences.getPhoneKey(), ""))
                // A null result is not stored, so the earlier cached value stays in preferences.
                if (jwt_data != null) {
                    preferences.putString(preferences.jwtTokenKey, jwt_data)
                }
            }
            authParams.setHostAppJWT(jwt_data)
        } else {
            AppLog.log("UnAuth flow")
            // Falls back to an empty key when no auth code is stored.
            val publicKey: String = preferences.getString(preferences.authCodeKey, "")
            authParams.setAuthKey(publicKey)
        }
        val cerificatePinningKey =  preferences.getString(preferences.publicKeyKey, "")
        authParams.addCertificatePinningKey(cerificatePinningKey)
        return authParams
    }

    /**
     * Appends two entries to keysArray in this order: a "ctmrinfo" entry with id, user name and
     * access token, then a "personal" entry with names and contacts.
     */
    fun fillSdeInfo(keysArray: JSONArray) {
        var customerInfo = JSONObject()
        customerInfo.put("type", "ctmrinfo")
        JSONObject().apply {
            put("customerId", preferences.getString(preferences.getIdKey(), ""))
            put("userName", preferences.getString(preferences.getUserNameKey(), ""))
            put("ctype", authService.get().getAccessToken())
        }.run {
            customerInfo.put("info", this)
        }
        AppLog.log("buildSDE customerInfo")
        keysArray.put(customerInfo)

        val personalInfo = JSONObject()
        personalInfo.put("type", "personal")
        // The let block returns the same object, so the following run puts the filled object under
        // "personal".
        JSONObject().let {
            it.put("firstname", preferences.getString(preferences.getFirstNameKey(), ""))
            it.put("lastname", preferences.getString(preferences.getLastNameKey(), ""))
            // The contacts array holds a single object with both email and phone.
            JSONArray().apply {
                val contacts = JSONObject()
                contacts.put("email", preferences.getString(preferences.getEmailKey(), ""))
                contacts.put("phone", preferences.getString(preferences.getPhoneKey(), ""))
                put(contacts)
            }.run {
                it.put("contacts", this)
            }
            it
        }.run {
            personalInfo.put("personal", this)
        }
        AppLog.log("buildSDE personalInfo " + personalInfo.toString())
        keysArray.put(personalInfo)
    }

    // A token counts as expired when the "exp" claim of its payload lies in the past.
    private fun isTokenExpired(token: String): Boolean {
        // A JWT has header, payload and signature parts; the payload is the second.
        val segments: Array<String> = token.split(".").toTypedArray()
        if (segments.size < 3) {
            // A token with fewer than three parts counts as not expired, so buildAuthParams keeps
            // using it.
            return false
        }
        try {
            val payload = String(Base64.decode(segments[1], Base64.URL_SAFE))
            val jsonObject = JSONObject(payload)
            // The "exp" claim is in seconds, while currentTimeMillis is in milliseconds, so an exp
            // of 100 becomes 100000 ms.
            val jwtExpirationDate = jsonObject.getLong("exp") * 1000
            if (System.currentTimeMillis() > jwtExpirationDate) {
                AppLog.log("Token got expired..generate new one")
                return true
            }
        } catch (e: Exception) {
            //ignore it
        }
        // Any decoding or JSON failure, such as a missing "exp", also reaches this line and gives
        // false.
        return false
    }
}
