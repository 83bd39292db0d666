/*
 * Casts each emission to PukCodeResponse and passes it to the presenter, which shows the
 * response's PUK code.
 */
package app.ui;

import com.meldalio.oneapp.service.api.response.PukCodeResponse;

import io.reactivex.functions.Consumer;

final class PukCodeResultConsumer implements Consumer {
    private final PukCodeRetrievalPresenter presenter;

    public PukCodeResultConsumer(PukCodeRetrievalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object response) {

        PukCodeRetrievalPresenter.handlePukResponse(presenter, ((PukCodeResponse) response));
    }
}
