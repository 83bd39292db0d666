package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rooted-device block of the launcher rests on RootDetector: an installed root manager marks
 * the device, and a device without one (the test host included) is not blocked by it.
 */
@RunWith(RobolectricTestRunner.class)
public class RootDetectorTest {

    @Test
    public void anInstalledRootManagerMarksTheDevice() {
        Context context = RuntimeEnvironment.getApplication();
        RootDetector detector = new RootDetector(context);

        assertFalse(detector.containsInstalled(Arrays.asList(RootAppLists.MANAGEMENT_APPS)));
        assertFalse(RootDetector.hasBinary("su"));
        assertFalse(RootDetector.hasSuExists());

        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        shadowOf(context.getPackageManager()).installPackage(magisk);

        assertTrue(detector.containsInstalled(Arrays.asList(RootAppLists.MANAGEMENT_APPS)));
    }
}
