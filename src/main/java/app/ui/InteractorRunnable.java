/*
 * Runnable that closes the host through the interactor; loadProfileStream passes it to its network
 * error composer.
 */
package app.ui;

final class InteractorRunnable implements Runnable {
   private final RenameServiceContracts.Interactor interactor;

   @Override
   public final void run() {
      interactor.closeHost();
   }

   public InteractorRunnable(RenameServiceContracts.Interactor interactor) {
      this.interactor = interactor;
   }
}
