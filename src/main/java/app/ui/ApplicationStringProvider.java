package app.ui;

import com.meldalio.oneapp.TelekomApplication;

/** Loads string resources from parent Application. */
public final class ApplicationStringProvider implements StringResolver {

    /** Application, which will be used for accessing resources. */
    private final TelekomApplication application;

    /**
     * Creates a new instance of application-based string resolver.
     *
     * @param application parent application to access resources from.
     */
    public ApplicationStringProvider(TelekomApplication application) {
        this.application = application;
    }

    /**
     * Nothing is cached here; every call asks the application again for the given resource id.
     */
    @Override
    public final CharSequence resolve(int resId) {
        return TelekomApplication.getLocalizedText(application, resId);
    }
}
