package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value. Each emission only invokes the interactor's static hook.
 */
final class PendingRequestsRefreshConsumer implements Consumer<Object> {
   private final PendingRequestsInteractorImpl interactor;

   public PendingRequestsRefreshConsumer(PendingRequestsInteractorImpl interactor) {
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object o) {
      PendingRequestsInteractorImpl.access$5300(interactor);
   }
}
