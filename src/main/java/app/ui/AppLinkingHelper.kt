package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

/**
 * Which mobile services the device has (Google's or Huawei's), and so which link and push
 * services the app can use.
 */
object AppLinkingHelper {

    private const val GMS_PACKAGE = "com.google.android.gms"
    private const val HMS_PACKAGE = "com.huawei.hwid"

    enum class MobileService { GMS, HMS }

    @JvmStatic
    fun isGmsAvailable(context: Context): Boolean = isInstalled(context, GMS_PACKAGE)

    @JvmStatic
    fun isHmsAvailable(context: Context): Boolean = isInstalled(context, HMS_PACKAGE)

    /** Google's services where they are, else Huawei's where they are; Google's when neither is. */
    @JvmStatic
    fun getMobileServices(context: Context): MobileService = when {
        isGmsAvailable(context) -> MobileService.GMS
        isHmsAvailable(context) -> MobileService.HMS
        else -> MobileService.GMS
    }

    /** Huawei's app links resolve only on a device with Huawei's services and without Google's. */
    fun isAppLinkingAvailable(context: Context): Boolean = getMobileServices(context) == MobileService.HMS

    /** True when the activity was opened by the store with the install referrer of a campaign. */
    fun isInstallReferrerLaunch(context: Context): Boolean {
        val intent = (context as? Activity)?.intent ?: return false
        if (!intent.getStringExtra("referrer").isNullOrEmpty()) return true
        val data = intent.data ?: return false
        return data.isHierarchical && !data.getQueryParameter("referrer").isNullOrEmpty()
    }

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
