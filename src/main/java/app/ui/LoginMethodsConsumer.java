/*
 * Final step of the presenter's method streams: hands each combined list to the view on the thread
 * the subscription delivers it.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

final class LoginMethodsConsumer
        implements Consumer<List<LoginMethod>> {
    private final LoginMethodSelectorContract.View view;

    public LoginMethodsConsumer(LoginMethodSelectorContract.View view) {
        this.view = view;
    }

    @Override
    public final void accept(List<LoginMethod> methods)
    {
        this.view.setLoginMethods(methods);
    }
}
