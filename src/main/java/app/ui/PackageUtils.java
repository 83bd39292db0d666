/*
 * Wraps a Context to answer package questions through PackageManager, AppOpsManager and Binder.
 * Lookups that name a package throw NameNotFoundException when it is absent. The uid-ownership
 * check and the instant-app check branch on the SDK level, using newer platform calls where they
 * exist. On older releases the first falls back to a manual scan and the second to false.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

public final class PackageUtils {
    public final Context context;

    public PackageUtils(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public final PackageInfo getPackageInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    @TargetApi(19)
    public final boolean isPackageOfUid(int i, String str) {
        PackageManager packageManager;
        String[] packagesForUid;
        int i2 = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                ((AppOpsManager) this.context.getSystemService("appops")).checkPackage(i, str);
                return true;
            } catch (SecurityException e2) {
                return false;
            }
        }
        // Older releases: look the package up among the packages of the uid
        packageManager = this.context.getPackageManager();
        packagesForUid = packageManager.getPackagesForUid(i);
        // A null name or a uid with no packages gives false; for packages {"a","b"} and name "b"
        // the loop matches on its second pass.
        if (!(str == null || packagesForUid == null)) {
            while (i2 < packagesForUid.length) {
                if (str.equals(packagesForUid[i2])) {
                    return true;
                }
                i2++;
            }
        }
        return false;
    }

    public final int checkCallingPermission(String str) {
        return this.context.checkCallingOrSelfPermission(str);
    }

    public final int checkPermission(String str, String str2) {
        return this.context.getPackageManager().checkPermission(str, str2);
    }

    public final CharSequence getAppLabel(String str) throws PackageManager.NameNotFoundException {
        // Label lookup needs the ApplicationInfo first, fetched with flags 0.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    public final boolean isCallerInstantApp() {
        // A call from this process itself defers to InstantAppChecker on its own context.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp(this.context);
        }
        // PackageManager.isInstantApp exists only from API 26, so an outside caller on older
        // releases counts as not instant.
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid returns null for an unknown uid, which counts as not instant.
        if (nameForUid != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}
