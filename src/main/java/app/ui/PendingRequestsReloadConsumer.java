package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted error. Each emission reports the failed load to the presenter.
 */
final class PendingRequestsReloadConsumer implements Consumer<Object> {
   private final PendingRequestsInteractorImpl interactor;

   public PendingRequestsReloadConsumer(PendingRequestsInteractorImpl interactor) {
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object o) {
      interactor.mPresenter.onLoadFailed();
   }
}
