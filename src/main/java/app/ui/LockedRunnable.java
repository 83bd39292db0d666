/*
 * Runnable that calls connect on the holder while holding the holder's lock, and the finally block
 * releases the lock even if connect throws.
 */
package app.ui;

final class LockedRunnable implements Runnable {
  private final GoogleConnectionManager holder;
  
  LockedRunnable(GoogleConnectionManager paramGoogleConnectionManager) {
    this.holder = paramGoogleConnectionManager;
  }
  
  @Override
  public final void run() {
    this.holder.lock.lock();
    try {
      this.holder.connect();
    } finally {
      this.holder.lock.unlock();
    } 
  }
}
