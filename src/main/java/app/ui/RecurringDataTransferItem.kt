package app.ui

import com.meldalio.oneapp.serviceinterface.data.Bucket
import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange

/**
 * A recurring transfer of the overview (RecurringDataTransferItemView): the bucket data goes to,
 * with the range and data pack its transfer is edited with.
 */
class RecurringDataTransferItem(data: Triple<Bucket, DataRange?, DataPack?>) : CardItem<Triple<Bucket, DataRange?, DataPack?>>(data, false) {
    init {
        viewType = R.layout.recurring_data_transfer_item
    }
}
