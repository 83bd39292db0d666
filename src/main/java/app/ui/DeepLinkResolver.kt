/*
 * Turns an incoming intent into one deep-link outcome for the listener field. resolveIntent asks
 * Firebase Dynamic Links for a pending link and reports onLink, onNoLink or onError, and the
 * nested listener classes do the same for AppGallery Connect results when given a resolver. Each
 * callback reads the listener field at the moment it fires, so the field must be set before
 * results arrive or they are dropped by the safe call.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.huawei.agconnect.applinking.ResolvedLinkData
import com.huawei.hmf.tasks.OnFailureListener as FailureListener
import com.huawei.hmf.tasks.OnSuccessListener as SuccessListener

/**
 * Resolves Firebase dynamic links and AppGallery Connect app links
 * and reports the outcome to the [listener].
 **/
class DeepLinkResolver {
    /**
     * Reports the deep link of a resolved AppGallery Connect result, or onNoLink when the result
     * is null.
     */
    class AgLinkSuccessListener(private val resolver: DeepLinkResolver) : SuccessListener<ResolvedLinkData> {
        override fun onSuccess(data: ResolvedLinkData?) {
            if (data != null) {
                //only for getting android deep link
                val deepLink = data.deepLink
                Logger2.debug("AG Deeplink $deepLink")
                resolver.listener?.onLink(deepLink)
            } else {
                Logger2.debug("AG - No Dynamic Link Found")
                resolver.listener?.onNoLink()
            }
        }
    }

    class DeepLinkFailureListener(private val resolver: DeepLinkResolver) : FailureListener {
        override fun onFailure(listener: Exception) {
            Logger2.error("checkAgConnectLink:onFailure : ", listener.message)
            resolver.listener?.onError()
        }
    }

    @JvmField
    var listener : DeepLinkListener? = null

    fun resolveIntent(intent: Intent) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(object : OnSuccessListener<PendingDynamicLinkData> {
                    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
                        if (pendingDynamicLinkData != null) {
                            // A found Firebase link also rewrites the intent's data to the
                            // dashboard URI before the link is reported.
                            intent.data = Uri.parse("exampleapp://dashboard")
                            val deepLink = pendingDynamicLinkData.link
                            Logger2.debug("FB Deeplink $deepLink")
                            this@DeepLinkResolver.listener?.onLink(deepLink)
                        } else {
                            Logger2.debug("FB No Dynamic Link Found")
                            // Inside this anonymous object, listener still resolves to the
                            // resolver's field, since the success interface declares no member of
                            // that name.
                            listener?.onNoLink()
                        }
                    }
                })
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(listener: Exception) {
                        Logger2.error("checkFirebaseDynamicDeeplink:onFailure : ", listener.message)
                        // The parameter is named listener, so the qualified this is needed to
                        // reach the field rather than the exception.
                        this@DeepLinkResolver.listener?.onError()
                    }
                })
    }
}
