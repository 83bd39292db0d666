package app.ui.dev;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's native "keys" library (libkeys.so, not part of the sources): the
 * application class loads it in its static initializer, which the JVM host can't do. Under
 * Robolectric the initializer is skipped; the native key getters are never called by the app.
 */
@Implements(className = "com.meldalio.oneapp.TelekomApplication", isInAndroidSdk = false)
public class NativeKeysShadow {
  @Implementation
  protected static void __staticInitializer__() {}
}
