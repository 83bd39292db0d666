/*
 * RxJava consumer that casts each received value to Throwable and forwards it, along with the
 * interactor captured at construction, to DeepLinkInteractor.handleError.
 */
package app.ui;

import com.meldalio.oneapp.deeplink.DeepLinkInteractor;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer4 implements Consumer {
    private final DeepLinkInteractor interactor;

    public ErrorConsumer4(DeepLinkInteractor deepLinkInteractor) {
        interactor = deepLinkInteractor;
    }

    @Override
    public final void accept(Object obj) {
        DeepLinkInteractor.handleError(interactor, (Throwable) obj);
    }
}
