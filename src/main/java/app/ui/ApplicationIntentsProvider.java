package app.ui;

import android.content.Intent;

import com.meldalio.oneapp.TelekomApplication;

/** Provides intents built by the application. */
public final class ApplicationIntentsProvider implements NetworkErrorComposerFactory.IntentsProvider {

    /** Parent application for accessing intents. */
    private final TelekomApplication application;

    /**
     * Creates a new instance of intents provider.
     *
     * @param application parent application to query for intents.
     */
    public ApplicationIntentsProvider(final TelekomApplication application) {
        this.application = application;
    }

    /**
     * Nothing is cached here; each call asks the application again for the intents array.
     */
    @Override
    public final Intent[] getIntents() {
        return TelekomApplication.buildIntents(this.application);
    }
}
