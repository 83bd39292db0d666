/*
 * RxJava consumer that casts each emitted item to StreamDataWithMeta and passes it to the
 * presenter's onPasswordChangedStatus. An item of another type throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import io.reactivex.functions.Consumer;

final class StreamWithMetaConsumer implements Consumer {

    private final ManageServicePresenter2 presenter;

    public StreamWithMetaConsumer(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void accept(Object t) {
        this.presenter.onPasswordChangedStatus((StreamDataWithMeta) t);
    }
}
