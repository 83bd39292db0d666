package app.ui

/**
 * List item showing a title only, rendered with the header layout.
 */
class TitleItem(title: String) : CardItem<String>(title, true) {

    init {
        // Overrides the item view type so this item is rendered with the header layout.
        viewType = R.layout.item_header
    }
}
