/*
 * Ignores the error value and calls the presenter's loadUnpaidBills. It is installed through
 * doOnError, so it runs before the subscriber's error handler.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class UnpaidBillsErrorConsumer implements Consumer<Object> {
   private final UnpaidBillsInteractorImpl interactor;

   public UnpaidBillsErrorConsumer(UnpaidBillsInteractorImpl interactor) {
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object o) {
      interactor.mPresenter.loadUnpaidBills();
   }
}
