/*
 * RxJava function that turns an emitted list of consent groups into whatever
 * ConsentService.mapConsents returns for the stored service and key.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Function;

final class ConsentGroupMapper implements Function<List, Object> {

    private final ConsentService service;
    private final String key;

    public ConsentGroupMapper(ConsentService service, String key) {
        this.service = service;
        this.key = key;
    }

    /**
     * Output is typed as Object, so the caller downstream decides what it expects the mapped value
     * to be.
     */
    public final Object apply(List consentGroups) throws Exception {
        return ConsentService.mapConsents(this.service, this.key, consentGroups);
    }
}
