package app.ui;

import com.meldalio.oneapp.home.components.home.HomeActivity;

/**
 * The part of the app component that injects the home screen.
 */
public interface Storable {

    void inject(HomeActivity activity);
}
