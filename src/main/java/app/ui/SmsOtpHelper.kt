/*
 * Starts listening for an SMS one-time code, preferring Google SMS Retriever over the HMS reader.
 */
package app.ui

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.huawei.hms.support.sms.ReadSmsManager

object SmsOtpHelper {
  @JvmStatic
  fun listenForSmsOtp(context: Context, otpFromHuaweiPhones: Boolean) {
    // When GMS is available, SMS Retriever always wins. The HMS reader starts only without GMS and
    // when otpFromHuaweiPhones is true. Otherwise nothing starts.
    when {
      AppLinkingHelper.isGmsAvailable(context) -> {
        SmsRetriever.getClient(context)
          .startSmsRetriever()
          .run {
            addOnSuccessListener(SmsRetrieverStartListener)
            addOnFailureListener(SmsRetrieverFailureListener)
          }
      }

      AppLinkingHelper.isHmsAvailable(context) && otpFromHuaweiPhones -> {
        ReadSmsManager.start(context)
          .run {
            addOnSuccessListener(ReadSmsSuccessListener)
            addOnFailureListener(ReadSmsFailureListener)
          }
      }
    }
  }
}
