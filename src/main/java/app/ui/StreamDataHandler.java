/*
 * Consumer that casts each emitted object to StreamData and passes it with the presenter to
 * TopUpDetailPresenter.access$8100, one call per item.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class StreamDataHandler implements Consumer {
    private final TopUpDetailPresenter presenter;

    public StreamDataHandler(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpDetailPresenter.access$8100(this.presenter, (StreamData) obj);
    }
}
