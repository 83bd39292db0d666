/*
 * A card item that holds five nullable summary strings and always uses the bill_summary layout as
 * its view type.
 */
package app.ui

public class BillSummaryItem(data: ViewModel) :
    app.ui.CardItem<BillSummaryItem.ViewModel>(data, true) {

    init {
        viewType = R.layout.bill_summary
    }

    data class ViewModel(
        val name: String?,
        val amount: String?,
        val date: String?,
        val units: String?,
        val description: String?
    )
}
