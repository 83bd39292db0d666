package app.ui

import android.view.View

/**
 * Ties one layout attribute of a view class to the setter that shows its text. While a layout is
 * inflated, the text binder reads the attribute's string resource, translates it and hands the
 * text to the setter made for the view by [factory].
 */
class BoundAttributeSetter<V : View>(val attribute: Int, private val factory: (V) -> TextSetter) {

    /** The setter made by a factory written for the view class (the binders of TelekomApplication). */
    constructor(attribute: Int, factory: TextSetterFactory) : this(attribute, { view: V -> factory.create(view) })

    /** Shows a bound text in one place of a view (a label, a hint, a title...). */
    interface TextSetter {
        fun setText(text: CharSequence)
    }

    /** A setter written for one view class and attribute. */
    interface TextSink : TextSetter

    /** Makes the sink for a view of the class it was registered for. */
    interface TextSetterFactory {
        fun create(view: View): TextSink
    }

    /**
     * Shows [text] on [view], which must be of the class this setter was registered for.
     */
    @Suppress("UNCHECKED_CAST")
    fun apply(view: View, text: CharSequence) {
        factory(view as V).setText(text)
    }
}
