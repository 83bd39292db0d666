package app.ui;

import android.content.Context;

import com.meldalio.oneapp.di.AppModule;

import app.ui.mrp;

public final class ContextFactory implements mrp<Context> {
    private final AppModule appModule;

    private ContextFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public final Context get() {
        Context context = appModule.provideContext();
        // provideContext must not return null. A null fails here with NullPointerException instead
        // of reaching dependants.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }

    public static mrp<Context> create(AppModule appModule) {
        return new ContextFactory(appModule);
    }
}
