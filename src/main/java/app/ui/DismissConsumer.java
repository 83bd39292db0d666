/*
 * Adapts an RxJava Consumer to AppRatingWidgetPresenter.handleDismiss: each emitted item, whatever
 * its value, triggers dismiss handling on the presenter captured at construction.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class DismissConsumer implements Consumer<Object> {
    private final AppRatingWidgetPresenter presenter;

    public DismissConsumer(AppRatingWidgetPresenter appRatingWidgetPresenter) {
        this.presenter = appRatingWidgetPresenter;
    }

    @Override
    public final void accept(Object obj) {
        AppRatingWidgetPresenter.handleDismiss(this.presenter);
    }
}
