package app.ui.dev;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The application initializes WorkManager once per process; the tests create the application once
 * per test in one JVM, so WorkManager's process-wide instance is dropped before each initialization,
 * as a new process would have it.
 */
@Implements(className = "androidx.work.WorkManager", isInAndroidSdk = false)
public class WorkManagerShadow {
  @Implementation
  protected static void initialize(Context context, Configuration configuration) {
    WorkManagerImpl.setDelegate(null);
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    WorkManagerImpl.initialize(context, configuration);
  }
}
