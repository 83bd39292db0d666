/*
 * An RxJava function for TopUpApi.getFrequentRecipients(false). It casts the emitted profile id to
 * String and passes it to getFrequentRecipientsList.
 */
package app.ui;

import io.reactivex.functions.Function;

final class FrequentRecipientsAltMapper implements Function {
    private final TopUpApi api;

    public FrequentRecipientsAltMapper(TopUpApi topUpApi) {
        this.api = topUpApi;
    }

    @Override
    public final Object apply(Object profileId) {
        return this.api.apiInterface.getFrequentRecipientsList((String) profileId);
    }
}
