/*
 * An RxJava function for TopUpApi.getFrequentRecipients(true). It casts the emitted profile id to
 * String and passes it to getFrequentRecipientsNoCache.
 */
package app.ui;

import io.reactivex.functions.Function;

final class FrequentRecipientsMapper implements Function {
    private final TopUpApi api;

    public FrequentRecipientsMapper(TopUpApi topUpApi) {
        this.api = topUpApi;
    }

    @Override
    public final Object apply(Object profileId) {
        return this.api.apiInterface.getFrequentRecipientsNoCache((String) profileId);
    }
}
