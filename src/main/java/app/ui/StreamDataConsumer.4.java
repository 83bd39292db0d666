/*
 * Consumer that casts each emitted object to StreamData and passes it to the presenter's
 * onStreamData, once per item.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

final class StreamDataConsumer7 implements Consumer {
    private final TopUpDetailPresenter presenter;

    public StreamDataConsumer7(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.onStreamData((StreamData) obj);
    }
}
