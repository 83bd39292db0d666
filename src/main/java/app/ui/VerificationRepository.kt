/*
 * Registers and unregisters the device for push through the device API and records the result in
 * the local store, and it also exposes both interfaces by delegation. Each call returns a
 * RegistrationOutcome tagged with its request type. Any exception is logged and becomes
 * SOMETHING_WENT_WRONG instead of being thrown.
 */
package app.ui

import android.os.Build
import com.moe.pushlibrary.models.GeoLocation

class VerificationRepository(private val deviceApi: DeviceApi, val localStore: LocalStore) : DeviceApi by deviceApi, LocalStore by localStore {

    private val tag = "IntVerify_VerificationRepository"

    fun registerDevice2():RegistrationOutcome{
        try {
            // When no location is stored, 0.0, 0.0 is sent in its place.
            val location: GeoLocation = localStore.location ?: GeoLocation(0.0, 0.0)

           val registerDeviceRequest = RegisterDeviceRequest(
                   localStore.deviceDetails,
                   location,
                    Build.MANUFACTURER,
                    localStore.appId,
                    Build.MODEL
            )

            val res=deviceApi.sendRegisterRequest(registerDeviceRequest)
            // Only a SUCCESS result marks push as registered and stamps the current time as the
            // last sync. Any other result leaves the store unchanged.
            if (res== RegistrationResult.SUCCESS){
                localStore.isPushRegistered=true
                localStore.lastSyncTime = MoEUtils.getCurrentTimeMillis()
            }
            return RegistrationOutcome(RequestType.REGISTER_DEVICE,res)
        } catch (ex: Exception) {
            ErrorLogger.error("$tag registerDevice() : ", ex)
            return RegistrationOutcome(RequestType.REGISTER_DEVICE,RegistrationResult.SOMETHING_WENT_WRONG)
        }
    }

    fun unregisterDevice2():RegistrationOutcome{
        try {
           val request=UnregisterDeviceRequest(
                    deviceDetails
                    )
            val res= deviceApi.sendUnregisterRequest(request)
            if (res== RegistrationResult.SUCCESS){
                // These writes resolve through the LocalStore delegation to the same localStore
                // object. On success, push is marked unregistered and the sync time is reset to 0.
                isPushRegistered=false
                lastSyncTime = 0
            }
            return RegistrationOutcome(RequestType.UNREGISTER_DEVICE,res)
        } catch (ex: Exception) {
            // Failures here are logged at debug level, while registration failures are logged as
            // errors.
            ErrorLogger.debug("$tag unregisterDevice() : ", ex)
            return RegistrationOutcome(RequestType.UNREGISTER_DEVICE,RegistrationResult.SOMETHING_WENT_WRONG)
        }
    }
}
