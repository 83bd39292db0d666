/*
 * Completion callback that hands its ServiceListPresenter to the static
 * ServiceListPresenter.onRequestCompleted each time it runs.
 */
package app.ui;

import io.reactivex.functions.Action;

final class ServiceRunAction implements Action {
   private final ServiceListPresenter presenter;

   @Override
   public final void run() {
      ServiceListPresenter.onRequestCompleted(this.presenter);
   }

   public ServiceRunAction(ServiceListPresenter presenter) {
      this.presenter = presenter;
   }
}
