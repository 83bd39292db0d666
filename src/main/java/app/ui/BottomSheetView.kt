package app.ui

public interface BottomSheetView {

    public fun refresh()

    /**
     * Neither this nor refresh takes arguments or returns a value.
     */
    public fun dismissBottomSheet()
}
