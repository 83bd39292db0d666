/*
 * RxJava consumer that hands each emitted list to ConsentService.cacheConsents, together with the
 * service and key captured when it was built.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

final class ConsentCacheConsumer implements Consumer<List> {

    private final ConsentService service;
    private final String key;

    public ConsentCacheConsumer(ConsentService service, String key) {
        this.service = service;
        this.key = key;
    }

    /**
     * Returns nothing downstream; any exception from cacheConsents propagates through the stream
     * as an error.
     */
    public final void accept(List consentResponses) throws Exception {
        ConsentService.cacheConsents(this.service, this.key, consentResponses);
    }
}
