/*
 * Assigns the screen lock builder and the language service straight into a
 * ManageScreenLockActivity's fields, one static setter each, with no checks on the values passed.
 */
package app.ui;

import com.meldalio.oneapp.screenlock.components.managescreenlock.ManageScreenLockActivity;
import dagger.MembersInjector;

public final class ManageScreenLockActivityInjector {
    public static void injectScreenLockBuilder(ManageScreenLockActivity instance, ScreenLockBuilder screenLockBuilder) {
        instance.mScreenLockBuilder = screenLockBuilder;
    }

    public static void injectLanguageService(ManageScreenLockActivity instance, LanguageService languageService) {
        instance.mLanguageService = languageService;
    }
}
