package app.ui.dev;

import app.stub.backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Constructor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the app's native "keys" library (libkeys.so, not part of the sources): the
 * application class loads it in its static initializer, which the JVM host can't do. Under
 * Robolectric the initializer runs without it (it still makes the class's companion object), and
 * the key getters the app calls give the key pair made for the stand-in backend (its data file's
 * "passwordPublicKey"/"passwordKey"): no key of the real library is known here.
 * An application's shadow must be a ShadowApplication, which Robolectric casts it to.
 */
@Implements(className = "com.meldalio.oneapp.TelekomApplication", isInAndroidSdk = false)
public class NativeKeysShadow extends ShadowApplication {
  @Implementation
  protected static void __staticInitializer__() throws ReflectiveOperationException {
    Class<?> app = Class.forName("com.meldalio.oneapp.TelekomApplication");
    Constructor<?> companion = Class.forName("com.meldalio.oneapp.TelekomApplication$Companion")
        .getDeclaredConstructor(DefaultConstructorMarker.class);
    companion.setAccessible(true);
    ReflectionHelpers.setStaticField(app, "Companion", companion.newInstance((Object) null));
  }

  @Implementation
  protected String getNativePublicKey(String key) throws IOException {
    return standInKeys().get("passwordPublicKey").getAsString();
  }

  @Implementation
  protected String getNativePrivateKey(String key) throws IOException {
    return standInKeys().get("passwordKey").getAsString();
  }

  private static JsonObject standInKeys() throws IOException {
    try (Reader reader = Files.newBufferedReader(BackendServer.dataFile())) {
      return JsonParser.parseReader(reader).getAsJsonObject();
    }
  }
}
