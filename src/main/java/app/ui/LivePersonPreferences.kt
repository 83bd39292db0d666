/*
 * Holds LivePerson chat settings. Account values live in the inherited preference store under the
 * public key-name properties declared here, which LivePersonService writes directly, while the
 * campaign fields are plain in-memory properties. appId always comes from the injected
 * environment, and publicKey and brandId are re-read on every access.
 */
package app.ui

import com.liveperson.infra.BadArgumentException
import com.liveperson.infra.CampaignInfo

class LivePersonPreferences constructor(prefs: PreferenceStore, val environment: Environment) : ChatPreferences(prefs), ChatCredentials {

    override val publicKey: String
        get() = readPublicKey()

    private val logTag: String = "LivePersonChatPreferences"

    val PREF_BRAND_ID = "Preferences.PREF_BRAND_ID"

    val PREF_APP_INSTALL_ID = "Preferences.PREF_APP_INSTALL_ID"

    val authCodeKey = "Preferences.PREF_AUTH_CODE"

    val publicKeyKey = "Preferences.PREF_PUBLIC_KEY"

    val pageIdKey = "Preferences.PREF_PAGE_ID"

    val jwtTokenKey = "Preferences.PREF_LP_JWT_TOKEN"

    override val appId: String
        get() = environment.appId

    override val brandId: String
        get() {
            return mPrefs.getString(PREF_BRAND_ID, "")
        }

    override fun setAppInstallId(appInstallId: String) {
        saveAppInstallId(appInstallId)
    }

    /**
     * The campaign fields start null and are set from outside; campaignInfo only combines them.
     */
    var contextId: String? = null

    var engagementId: Long? = null

    var campaignId: Long? = null

    var campaignTitle: String? = null

    var campaignUrl: String? = null

    val campaignInfo: CampaignInfo?
        get() {
            // Built only when campaignId, engagementId and contextId are all non-null; title and
            // URL may be null. Example: campaignId 5, engagementId 7, contextId null yields null
            // without calling the constructor.
            var campaignInfo: CampaignInfo? = null
            Logger2.info("$logTag : getCampaignInfo")
            campaignId?.let { c ->
                engagementId?.let { e ->
                    contextId?.let { ctx ->
                        try {
                            campaignInfo = CampaignInfo(
                                    c,
                                    e,
                                    ctx,
                                    campaignTitle,
                                    campaignUrl
                            )
                        } catch (e: BadArgumentException) {
                            // A rejected argument combination is logged and reported as null
                            // instead of propagating the exception.
                            Logger2.error("$logTag : getCampaignInfo $e")
                            Logger2.error("$logTag : ${e.message}")
                            campaignInfo = null
                        }

                    }
                }
            }
            Logger2.info("$logTag : getCampaignInfo $campaignInfo")

            return campaignInfo
        }

}
