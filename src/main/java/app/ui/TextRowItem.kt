package app.ui

/**
 * A row that shows one text in the given row layout (a heading, an info line, a button...).
 */
class TextRowItem(text: CharSequence, layout: Int) : CardItem<CharSequence>(text, false) {
    init {
        viewType = layout
    }
}
