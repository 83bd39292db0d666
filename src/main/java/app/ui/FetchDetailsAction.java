/*
 * Completion callback for fetchServiceDetails: once the details load finishes, it shows the
 * connect result with the parameter map captured at construction.
 */
package app.ui;

import java.util.Map;
import io.reactivex.functions.Action;

final class FetchDetailsAction implements Action {
   private final Map params;
   private final ServiceManagePresenter presenter;

   @Override
   public final void run() {
      presenter.mPresenter.showConnectResult(params);
   }

   public FetchDetailsAction(ServiceManagePresenter presenter, Map paramsMap) {
      this.presenter = presenter;
      this.params = paramsMap;
   }
}
