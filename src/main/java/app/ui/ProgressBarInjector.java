/*
 * Static setter that writes the given Environment straight into an AppProgressBar's mEnvironment
 * field.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import dagger.MembersInjector;

public final class ProgressBarInjector {

    public static void setEnvironment(AppProgressBar instance, Environment environment) {
        instance.mEnvironment = environment;
    }

}
