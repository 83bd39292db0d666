/*
 * Logs that the HMS SMS reader started; no other effect.
 */
package app.ui

import com.huawei.hmf.tasks.OnSuccessListener

object ReadSmsSuccessListener : OnSuccessListener<Void> {
  override fun onSuccess(aVoid: Void?) {
    Logger2.i("DTSMS- Started listening for SMS OTP")
  }
}
