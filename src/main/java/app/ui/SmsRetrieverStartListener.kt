package app.ui

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Logs that SMS Retriever started listening; it does nothing else.
 */
object SmsRetrieverStartListener : OnSuccessListener<Void> {
  override fun onSuccess(aVoid: Void?) {
    Logger2.i("DTSMS- Started listening for SMS OTP")
  }
}
