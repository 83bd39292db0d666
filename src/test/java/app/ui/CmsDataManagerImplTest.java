/*
 * Loads the app configuration through CmsApi from the local backend and keeps it in a preferences
 * file. A second CmsDataManagerImpl on the same file, whose API supplier throws, must then answer
 * every getter from storage without a request. The client runs signed out, with a token store that
 * reports no access token.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettings;

import app.stub.backend.BackendServer;
import okhttp3.CacheManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app configuration comes from the stand-in backend and is kept: a later start reads the
 * loaded settings before (or without) loading again.
 */
@RunWith(RobolectricTestRunner.class)
public class CmsDataManagerImplTest {

    @Test
    public void keepsTheLoadedConfigurationForTheNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the backend address before Environment reads it on the next line.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(Environment.PREF_API_BASE_URL, BackendServer.start()).commit();
        Environment environment = new Environment(context);
        TokenStore signedOut = new TokenStore() {
            @Override
            public String getAccessToken() {
                return null;
            }

            @Override
            public void refreshSession() {
            }
        };
        ConsentConfigProvider.ConsentConfig config = new ConsentConfigProvider.ConsentConfig(new CacheManager(), new Gson(), () -> signedOut);
        // Both managers share this cms preferences file, which is what carries the configuration
        // from one to the other.
        Preferences preferences = new Preferences(context.getSharedPreferences("cms", Context.MODE_PRIVATE));

        CmsDataManagerImpl first = new CmsDataManagerImpl(() -> new CmsApi(environment, config), preferences, new Gson());
        // Before any load the onboarding language flag reads false, which gives its true value
        // after the load meaning.
        assertFalse("nothing is loaded before the first load", first.getLauncherSettings().isEnableOnboardingChangeLanguage());
        first.load().blockingAwait();

        // Any call to this supplier fails the test, so every getter below must be answered from
        // the kept settings.
        CmsDataManagerImpl next = new CmsDataManagerImpl(() -> {
            throw new AssertionError("the kept configuration needs no request");
        }, preferences, new Gson());
        assertTrue(next.getLauncherSettings().isEnableOnboardingChangeLanguage());
        assertEquals("pl", next.getGlobalSettings().getDefaultLanguage());
        assertEquals(2, next.getCmsSettings().getSupportedLanguages().size());
        // The shortcut options form a map keyed by option, and BILLING is expected to map to true.
        assertEquals(Boolean.TRUE, next.getMenuSettings().getShortcutMenu().getShortcutOptions().get(IMenuSettings.ShortcutOption.BILLING));
    }
}
