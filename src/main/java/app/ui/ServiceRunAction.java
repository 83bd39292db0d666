package app.ui;

/**
 * Action that reports request completion to the held ServiceListPresenter.
 */
final class ServiceRunAction implements RxAction {
   private final ServiceListPresenter presenter;

   @Override
   public final void run() {
      ServiceListPresenter.onRequestCompleted(this.presenter);
   }

   public ServiceRunAction(ServiceListPresenter presenter) {
      this.presenter = presenter;
   }
}
