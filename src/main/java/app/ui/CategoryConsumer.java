/*
 * Passes each emitted asset category to RenameServicePresenter.dispatchByCategory; onConfirm uses
 * it when the view holds no category.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class CategoryConsumer implements Consumer {
   private final RenameServicePresenter presenter;

   @Override
   public final void accept(Object value) {
      presenter.dispatchByCategory((AssetCategory)value);
   }

   public CategoryConsumer(RenameServicePresenter presenter) {
      this.presenter = presenter;
   }
}
