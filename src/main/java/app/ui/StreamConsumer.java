/*
 * RxJava consumer that casts each emitted item to StreamData and passes it to the presenter's
 * onHomeDetailChanged. An item of another type throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class StreamConsumer implements Consumer {

    private final ManageServicePresenter2 presenter;

    public StreamConsumer(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void accept(Object t) {
        this.presenter.onHomeDetailChanged((StreamData) t);
    }
}
