/*
 * Maps an auth token to the consent update call: casts the item to String and sends it, with the
 * consent list captured at construction, to apiInterface.updateConsents.
 */
package app.ui;

import java.util.List;

import io.reactivex.functions.Function;

public final class SaveMapper implements Function {

    private final ConsentInteractor interactor;

    private final List consents;

    public SaveMapper(ConsentInteractor interactor, List consents) {
        this.interactor = interactor;
        this.consents = consents;
    }

    @Override
    public final Object apply(Object token) {
        String token2 = (String) token;
        return this.interactor.apiInterface.updateConsents(token2, this.consents);
    }
}
