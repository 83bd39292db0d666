package app.ui;

import com.meldalio.oneapp.home.components.homeblank.HomeBlankActivity;
import com.meldalio.oneapp.home.components.notimplemented.NotImplementedHomeFragment;

/**
 * The part of the app component that injects the home placeholders.
 */
public interface HomeComponent {
    void injectActivity(HomeBlankActivity homeBlankActivity);

    void injectFragment(NotImplementedHomeFragment notImplementedHomeFragment);
}
