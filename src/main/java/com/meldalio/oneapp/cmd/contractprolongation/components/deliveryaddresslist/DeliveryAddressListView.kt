package com.meldalio.oneapp.cmd.contractprolongation.components.deliveryaddresslist

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ChangeRequest
import app.ui.CmdInfoCardView
import app.ui.R
import app.ui.Suggestion

/**
 * The delivery address card: the address the order is delivered to is searched (each change of the
 * search text goes to the address listener, which answers with suggestions) and picked from the
 * suggestions; continuing needs one picked.
 */
class DeliveryAddressListView(context: Context, val changeRequest: ChangeRequest, val profileId: String) : CmdInfoCardView(context) {

    /** Told of the search text, for the suggestions. */
    var onSearch: ((String) -> Unit)? = null

    /** The suggestion picked, null until one is. */
    var selectedAddress: Suggestion? = null
        private set

    private val search = EditText(context)
    private val suggestions = LinearLayout(context)

    init {
        search.setHint(R.string.cp_delivery_address_hint)
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text that differs from the picked address drops the pick.
                if (s.toString() != selectedAddress?.description) {
                    select(null)
                    onSearch?.invoke(s.toString())
                }
            }
        })
        addView(search)
        suggestions.orientation = VERTICAL
        addView(suggestions)
        finishLines(true)
        setContinueEnabled(false)
    }

    /** Lists the suggestions; a tap picks one. */
    fun showSuggestions(list: List<Suggestion>) {
        suggestions.removeAllViews()
        list.forEach { suggestion ->
            val row = TextView(context)
            row.text = suggestion.description
            row.setOnClickListener {
                select(suggestion)
                search.setText(suggestion.description)
                suggestions.removeAllViews()
            }
            suggestions.addView(row)
        }
    }

    private fun select(suggestion: Suggestion?) {
        selectedAddress = suggestion
        setContinueEnabled(suggestion != null)
        checkEnabledState(suggestion != null)
    }
}
