/*
 * Logs when starting the HMS SMS reader fails; the exception is ignored.
 */
package app.ui

import com.huawei.hmf.tasks.OnFailureListener

object ReadSmsFailureListener : OnFailureListener {
  override fun onFailure(e: Exception) {
    Logger2.i("DTSMS- Failed listening for SMS OTP")
  }
}
