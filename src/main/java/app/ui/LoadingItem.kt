package app.ui

/**
 * The row at the end of a paged list while its next page loads; it carries no data and shows the
 * progress row.
 */
class LoadingItem : CardItem<Void?>(null, true) {
    init { viewType = ResourceIds.LayoutIds.PROGRESS_BAR_ITEM }
}
