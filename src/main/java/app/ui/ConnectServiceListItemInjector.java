/*
 * Member-injection helper that assigns the given ScreenFactory2 to the view's mServiceBuilder
 * field, with no checks of any kind.
 */
package app.ui;

import com.meldalio.oneapp.service.components.dashboard.connectservice.listitems.ConnectServiceListItemView;
import dagger.MembersInjector;

public final class ConnectServiceListItemInjector {
    public static void injectServiceBuilder(ConnectServiceListItemView connectServiceListItemView, ScreenFactory2 screenFactory2) {
        connectServiceListItemView.mServiceBuilder = screenFactory2;
    }
}
