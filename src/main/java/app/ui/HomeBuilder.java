package app.ui;

import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;
import com.meldalio.oneapp.menuinterface.cms.IMenuBuilder;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.notificationinterface.INotificationDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationModelStream;

import dagger.Lazy;

/**
 * What the home shell is built from (HomeActivity builds its presenter, interactor and router from
 * these). The feature builders come lazily, so a feature is built only when first used.
 */
public interface HomeBuilder {

    IMenuDataManager getMenuDataManager();

    IMenuEventEmitter getMenuEventEmitter();

    INotificationDataManager getNotificationDataManager();

    INotificationModelStream getNotificationModelStream();

    Lazy<IMenuBuilder> getMenuBuilder();

    /** The dashboard's builder: its content is the overview tab. */
    Lazy<DialogProvider> getScreenFactory();

    Lazy<IHelpAndSupportBuilder> getHelpAndSupportBuilder();

    Lazy<INotificationBuilder> getNotificationBuilder();

    Lazy<SettingsNavigator> getSettingsNavigator();

    Lazy<AuthScreenNavigator> getAuthScreenNavigator();

    Translator getTranslator();

    /** Where screens send the home shell back to one of its tabs. */
    SettingsD getSettingsD();

    /** What the launcher kept for after sign-in (deep link, widget target). */
    AppUpdateHolder getAppUpdateHolder();

    DeepLinkActivityProvider getDeepLinkActivityProvider();
}
