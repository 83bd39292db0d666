package app.ui

import android.content.res.Resources

/** The whole pixels that dp density-independent pixels take on this device's screen. */
fun dpToPx(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
