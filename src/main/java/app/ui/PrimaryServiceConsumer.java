/*
 * RxJava consumer that casts each emitted value to IPrimaryService and passes it, along with the
 * interactor given at construction, to DeepLinkInteractor.handlePrimaryService; ErrorConsumer4
 * does the same for Throwable values through handleError.
 */
package app.ui;

import com.meldalio.oneapp.deeplink.DeepLinkInteractor;
import com.meldalio.oneapp.serviceinterface.data.IPrimaryService;

import io.reactivex.functions.Consumer;

public final class PrimaryServiceConsumer implements Consumer {
    private final DeepLinkInteractor interactor;

    public PrimaryServiceConsumer(DeepLinkInteractor deepLinkInteractor) {
        interactor = deepLinkInteractor;
    }

    @Override
    public final void accept(Object obj) {
        DeepLinkInteractor.handlePrimaryService(interactor, (IPrimaryService) obj);
    }
}
