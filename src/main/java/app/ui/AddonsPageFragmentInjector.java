/*
 * Field-injection helper that writes the given ServiceBuilder into the fragment's mServiceBuilder
 * field; that field must therefore be visible from this package.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageservice.components.addonspage.AddonsPageFragment;
import dagger.MembersInjector;

public final class AddonsPageFragmentInjector {

    public static void injectServiceBuilder(AddonsPageFragment object, ServiceBuilder serviceNavigator) {
        object.mServiceBuilder = serviceNavigator;
    }
}
