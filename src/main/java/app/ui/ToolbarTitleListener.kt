/*
 * Receives text for the toolbar title, writes it into the toolbar's title view and then asks the
 * toolbar to lay out again.
 */
package app.ui

import com.meldalio.oneapp.core.utils.layouts.SingleLineTextView
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar

class ToolbarTitleListener(private val toolbar: AppFullBottomSheetToolbar) : BoundAttributeSetter.TextSink {

    override fun setText(text: CharSequence) {
        TextViewUtils.setText(toolbar.findViewById<SingleLineTextView>(R.id.toolbar_title), text)
        toolbar.requestLayout()
    }
}
