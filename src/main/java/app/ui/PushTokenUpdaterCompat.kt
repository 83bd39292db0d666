/*
 * Runs the same token flow as PushTokenUpdater, with TokenUpdaterCompatBase as its base. It stores
 * the current token, skips if the session is invalid or the token was already saved, then
 * registers a Device built from the installation id.
 */
package app.ui

import android.annotation.SuppressLint

import com.meldalio.oneapp.cmsinterface.IAnalyticsSettings
import com.meldalio.oneapp.core.data.entity.Device

import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PushTokenUpdaterCompat(
    private val apiServiceLazy: Lazy<DeviceApiService>,
    private val tokenStore: PushTokenPreferences,
    private val authServiceLazy: Lazy<AuthSessionManager>,
    private val tokenSource: InstallationUtil,
    private val analyticsSettings: IAnalyticsSettings) : TokenUpdaterCompatBase(), PushTokenStore {

    @SuppressLint("CheckResult")
    override fun onTokenRefresh(token: String) {
        super.onTokenRefresh(token)
        this.tokenStore.setCurrentPushToken(token)
        if (!authServiceLazy.get().isSessionValid() || token == tokenStore.getLastSavedPushToken()) return

        if (!analyticsSettings.isPushMoEngageTokenEnabled()){
                // With the MoEngage token setting off, the token counts as saved without any
                // server call.
                tokenStore.setLastSavedPushToken(token)
                return
                    }

        tokenSource
            .installationIdSingle()
            .flatMapCompletable { installationId ->
                run {
                    Device(installationId, token)
                        .let { apiServiceLazy.get().apiInterface.registerDevice(it) }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                           // The token is marked saved only on success, on the main thread, after
                           // the io-thread request completes.
                           tokenStore.setLastSavedPushToken(token)
                       }, {
                           Logger2.logError(it)
                       });
    }

    override fun getToken(): String {
        // Returns an empty string when no current token has been stored.
        return tokenStore.currentPushToken ?: ""
    }

    override fun setToken(token: String) {
        tokenStore.setLastSavedPushToken(token)
    }
}
