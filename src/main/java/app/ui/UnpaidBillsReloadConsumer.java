/*
 * Error callback given to subscribe by UnpaidBillsInteractorImpl. It ignores the error and calls
 * the presenter's loadUnpaidBills after the doOnError consumer has done the same.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class UnpaidBillsReloadConsumer implements Consumer<Object> {
   private final UnpaidBillsInteractorImpl interactor;

   public UnpaidBillsReloadConsumer(UnpaidBillsInteractorImpl interactor) {
      this.interactor = interactor;
   }

   @Override
   public final void accept(Object o) {
      interactor.mPresenter.loadUnpaidBills();
   }
}
