/*
 * Minimal text input contract: selection, text get and set, and text watchers.
 */
package app.ui

import android.text.TextWatcher

interface TextField {
    fun setSelection(start: Int)
    fun setText(msg: CharSequence)
    fun getText(): CharSequence
    fun addTextWatcher(watcher: TextWatcher)
}
