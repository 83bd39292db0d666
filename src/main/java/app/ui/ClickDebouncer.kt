package app.ui

import android.os.SystemClock
import android.view.View

/**
 * View click debouncer to prevent accidental clicks
 */
class ClickDebouncer : View.OnClickListener {
  private val delegate: View.OnClickListener?
  private var lastClickTime: Long = 0
  private var intervalMillis: Int

  /**
   * Creates a new Click listener
   *
   * @param delegate The delegate `View.OnClickListener` to invoke after filtering
   */
  constructor(delegate: View.OnClickListener?) : this(DEFAULT_INTERVAL_MILLIS, delegate)

  /**
   * The interval is in milliseconds of elapsedRealtime, so wall-clock changes do not affect it.
   */
  constructor(intervalMillis: Int, delegate: View.OnClickListener?) {
    this.intervalMillis = intervalMillis
    this.delegate = delegate
  }

  /**
   * With a null delegate, clicks are still timed but nothing runs.
   */
  override fun onClick(view: View?) {
    //Filter out multiple taps
    if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return

    // Time is taken only for accepted clicks. With 700 ms, taps at 0, 400 and 800 ms run at 0 and
    // 800.
    lastClickTime = SystemClock.elapsedRealtime()

    delegate?.onClick(view)
  }

  companion object {

    private val DEFAULT_INTERVAL_MILLIS = 700
  }
}
