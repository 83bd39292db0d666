/*
 * RxJava Function that hands a retrofit Response to LoginService.storeCookies and emits the body
 * that method returns.
 */
package app.ui;

import io.reactivex.functions.Function;
import retrofit2.Response;

final class CookieStoringMapper implements Function {
    private final LoginService owner;

    public CookieStoringMapper(LoginService owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        return owner.storeCookies((Response<?>) o);
    }
}
