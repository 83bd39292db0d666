/*
 * Maps an auth token to the consents request: casts the item to String and calls
 * apiInterface.getConsents with it and the refresh flag fixed at construction.
 */
package app.ui;

import io.reactivex.functions.Function;

public final class RequestMapper implements Function {

    private final ConsentInteractor interactor;

    private final boolean refresh;

    public RequestMapper(ConsentInteractor interactor, boolean refresh) {
        this.interactor = interactor;
        this.refresh = refresh;
    }

    @Override
    public final Object apply(Object token) {
        String token2 = (String) token;
        return this.interactor.apiInterface.getConsents(token2, this.refresh);
    }
}
