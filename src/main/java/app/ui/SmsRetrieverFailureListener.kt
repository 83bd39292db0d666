/*
 * Logs when SMS Retriever fails to start; the exception is not recorded.
 */
package app.ui

import com.google.android.gms.tasks.OnFailureListener

   object SmsRetrieverFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
      Logger2.i("DTSMS- Failed listening for SMS OTP")
    }
  }
