/*
 * Runs for each valid submit of the company form. It changes the view's progress state, then reads
 * both field values and sends them through the interactor. The request is wrapped in the shared
 * network-error transformer, built for the view's context and the IO scheduler, and its
 * subscription goes into the presenter's subscriptions set.
 */
package app.ui;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

final class PitRequestConsumer implements Consumer<Object> {

  private final CompanyPitPresenter presenter;

  public PitRequestConsumer(CompanyPitPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object ignore) {
    presenter.mView.setProgressVisible(false);

    // Needs subscriptions to be non-null, which holds while submit events are subscribed between
    // onStart and onStop. Errors end in a no-op consumer, so they are not passed on to the global
    // RxJava error handler.
    presenter.subscriptions.add(
            presenter.mInteractor
                .connectService(
                    presenter.mView.getUsernameField().getValue(),
                    presenter.mView.getPasswordField().getValue()
                )
                .compose(NetworkErrorComposerFactory.getInstance()
                    .createTransformer(presenter.mView.getViewContext(), null, Schedulers.io(), null))
                .subscribe(
                    new PitSuccessConsumer(presenter),
                    NoOpConsumer.INSTANCE)
    );
  }
}
