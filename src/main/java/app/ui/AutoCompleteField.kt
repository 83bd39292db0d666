/*
 * Abstracts an autocomplete input field so callers can set its text, error, threshold, selection,
 * clear button and item clicks without touching the widget.
 */
package app.ui

import android.widget.AdapterView
import android.widget.AutoCompleteTextView

interface AutoCompleteField {
    val autoCompleteView: AutoCompleteTextView
    fun setThreshold(threshold: Int)
    fun setSelection(start: Int)
    fun setError(msg: CharSequence)
    fun setText(msg: CharSequence)
    fun setOnItemClickListenerForItem(onClickListener: AdapterView.OnItemClickListener)
    fun clearText()
    fun setHideClearButton(hide: Boolean)
}
