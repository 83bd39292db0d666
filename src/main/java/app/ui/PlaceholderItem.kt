/*
 * A card item with no data and the placeholder view type.
 */
package app.ui

class PlaceholderItem : CardItem<Void?>(null, true) {
    init { viewType = ViewTypeIds.placeholderItem }
}
