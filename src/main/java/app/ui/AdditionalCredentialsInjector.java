/*
 * Dagger members injector that sets the mAuthBuilder field of an AdditionalCredentialsActivity,
 * either from a Provider in injectMembers or directly through the static injectAuthBuilder.
 */
package app.ui;

import com.meldalio.oneapp.auth.components.additionalcredentials.AdditionalCredentialsActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdditionalCredentialsInjector implements MembersInjector<AdditionalCredentialsActivity> {
    private final Provider<AuthBuilder> mAuthBuilderProvider;

    @Override
    public void injectMembers(AdditionalCredentialsActivity instance) {
        // get() is called on every injection, so whether activities share one AuthBuilder depends
        // on the provider's scope.
        instance.mAuthBuilder = this.mAuthBuilderProvider.get();
    }

    public static MembersInjector<AdditionalCredentialsActivity> create(Provider<AuthBuilder> authBuilderProvider) {
        return new AdditionalCredentialsInjector(authBuilderProvider);
    }

    public static void injectAuthBuilder(AdditionalCredentialsActivity instance, AuthBuilder authBuilder) {
        instance.mAuthBuilder = authBuilder;
    }

    /**
     * Private, so instances come only from create().
     */
    private AdditionalCredentialsInjector(Provider<AuthBuilder> authBuilderProvider) {
        this.mAuthBuilderProvider = authBuilderProvider;
    }
}
