/*
 * Adapts cookie storing into an RxJava mapping step: each Retrofit response goes to the login
 * service's storeCookies, whose result is emitted.
 */
package app.ui;

import io.reactivex.functions.Function;
import retrofit2.Response;

final class LoaderMapper implements Function<Response<?>, Object> {
    private final LoginService loader;

    public LoaderMapper(LoginService loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Response<?> response) {
        return this.loader.storeCookies(response);
    }
}
