package app.ui

import android.os.SystemClock

/**
 * Utility class to throttle(hold back) invocation of a runnable
 */
class ThrottledRunnable : Runnable {

  private val delegate: Runnable
  private var lastRunTime: Long = 0
  /**
   * Fixed at 2000 ms, since no constructor or setter changes it.
   */
  private var intervalMillis = DEFAULT_INTERVAL_MILLIS

  /**
   * Creates a new throttled runnable with default millis interval
   *
   * @param delegate Runnable to invoke after filtering elapsed time
   */
  constructor(delegate: Runnable) {
    this.delegate = delegate
  }

  /**
   * Invokes the delegate runnable only if the millis interval has elapsed since its last invocation.
   * For example, if the threshold is 500ms, the delegate will be invoked only if there is a 500ms delay between the two calls of run.
   */
  override fun run() {
    // Uses elapsedRealtime, so wall-clock changes neither unblock nor stall runs.
    if (SystemClock.elapsedRealtime() - lastRunTime < intervalMillis) return

    // Only accepted runs reset the window. A call 1500 ms after the last run is dropped, and the
    // next one passes from 2000 ms.
    lastRunTime = SystemClock.elapsedRealtime()

    delegate.run()
  }

  companion object {

    private val DEFAULT_INTERVAL_MILLIS = 2000
  }
}
