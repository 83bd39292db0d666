/*
 * Declares the view and presenter contract for a screen that shows a data amount as progress
 * against a pack and range, plus a one-second refresh interval. The view exposes its DataRange,
 * DataPack and selected DataUnit through getters and takes display commands. The presenter
 * receives slider changes through onProgressChanged and returns fractions from computeProgress.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange
import com.meldalio.oneapp.serviceinterface.data.DataUnit
import java.util.concurrent.TimeUnit

class DataProgressContract {

    interface DataProgressView : PresentableView<DataProgressPresenter> {
        fun getDataPack(): DataPack?
        fun getSelectedDataUnit(): DataUnit?
        fun setSecondaryProgress(progress: Float, animated: Boolean)
        fun setPrimaryButtonEnabled(enabled: Boolean)
        fun showOverLimitError()
        fun setSelectedDataUnit(dataUnit: DataUnit)
        fun showActions()
        fun setViewContent(dataRange: DataRange, dataPack: DataPack, selectedDataUnit: DataUnit?)
        fun setRemainingData(dataUnit: DataUnit)
        fun hideActions()
        fun showNoData()
        fun getDataRange(): DataRange?
    }

    interface DataProgressPresenter : PasscodeScreenView {
        fun onProgressChanged(progress: Int, dataUnitCode: String, dataUnit: DataUnit)
        fun getCurrentDataUnit(): DataUnit?
        fun computeProgress(partUnit: DataUnit, fullUnit: DataUnit): Float
    }

    companion object {

        /**
         * TimeUnit turns one second into 1000 milliseconds.
         */
        val REFRESH_INTERVAL_MILLIS: Long = TimeUnit.SECONDS.toMillis(1)
    }
}
