package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted error. Each emission reports the failed load to the presenter.
 */
final class PendingRequestsRefreshConsumer implements Consumer<Object> {
   private final PendingRequestsInteractorImpl interactor;

   public PendingRequestsRefreshConsumer(PendingRequestsInteractorImpl interactor) {
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object o) {
      interactor.mPresenter.onLoadFailed();
   }
}
