package app.ui

/**
 * The row at the end of a paged list while its next page loads; it carries no data and shows the
 * progress row, on the background colour given (a colour resource), else on the card's own.
 */
class LoadingItem() : CardItem<Void?>(null, true) {

    var color: Int? = null
        private set

    constructor(color: Int?) : this() {
        this.color = color
    }

    init { viewType = ResourceIds.LayoutIds.PROGRESS_BAR_ITEM }
}
