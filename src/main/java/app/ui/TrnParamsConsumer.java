/*
 * Consumer that casts each emitted object to TrnDirectParamsInfo and passes it with the presenter
 * to TopUpSelectionPresenter.access$6400, once per emission.
 */
package app.ui;

import com.meldalio.oneapp.payment.api.response.TrnDirectParamsInfo;
import io.reactivex.functions.Consumer;

final class TrnParamsConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public TrnParamsConsumer(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$6400(this.presenter, (TrnDirectParamsInfo) obj);
    }
}
