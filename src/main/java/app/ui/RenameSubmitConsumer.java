/*
 * Submits a rename on each form emission, using the resolved service id and the form item's
 * current value; the emitted value itself is ignored.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class RenameSubmitConsumer implements Consumer {
   private final RenameServicePresenter presenter;

   @Override
   public final void accept(Object value) {
      presenter.mInteractor.rename(presenter.resolveServiceId(), presenter.mView.getFormItem().getValue());
   }

   public RenameSubmitConsumer(RenameServicePresenter presenter) {
      this.presenter = presenter;
   }
}
