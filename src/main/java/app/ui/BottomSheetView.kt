package app.ui

public interface BottomSheetView {

    public fun refresh()

    /**
     * Neither this nor refresh takes arguments or returns a value.
     */
    public fun dismissBottomSheet()

    /**
     * Opens the details (cart summary) of a prolongation's tariff option as a sheet of this screen,
     * when it hosts sheets.
     */
    public fun openDetails(tariffOption: TariffOption) {
        (this as? BottomSheetNavigator)?.openBottomSheetFragment(ContractProlongationNavigator.cartSummaryDetailFragment(tariffOption) as androidx.fragment.app.Fragment)
    }
}
