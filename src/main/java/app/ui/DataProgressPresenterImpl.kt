/*
 * Drives the data progress view in two steps. onCreate fills the view from its range and pack, or
 * shows no data when either is missing. Each slider change then recomputes the selected unit, the
 * progress fraction, the remaining amount and the action buttons. The last progress and unit code
 * are stored so that getCurrentDataUnit can rebuild the selection.
 */
package app.ui

import app.ui.DataProgressContract.DataProgressPresenter
import app.ui.DataProgressContract.DataProgressView
import com.meldalio.oneapp.serviceinterface.data.DataUnit

class DataProgressPresenterImpl(view: DataProgressView) : BasePresenter3<DataProgressView, Any, Any>(view), DataProgressPresenter {
    private var lastProgress: Int = 0
    private var lastUnitName: String? = null

    override fun onCreate() {
        super.onCreate()
        if (mView.getDataRange() != null && mView.getDataPack() != null) {
            mView.setViewContent(mView.getDataRange()!!, mView.getDataPack()!!, mView.getSelectedDataUnit())
        } else {
            mView.showNoData()
        }
    }

    override fun onProgressChanged(progress: Int, dataUnitCode: String, dataUnit: DataUnit) {
        var totalValue = dataUnit.value
        if (dataUnitCode.equals("mb", ignoreCase = true) || dataUnitCode.equals("mib", ignoreCase = true)) {
            totalValue = dataUnit.value
        } else if (dataUnitCode.equals("gb", ignoreCase = true) || dataUnitCode.equals("gib", ignoreCase = true)) {
            totalValue = dataUnit.value
        }
        val newUnit = DataUnit(progress.toFloat(), dataUnitCode)
        // This is read before setSelectedDataUnit overwrites it, so the button check below
        // compares against the earlier selection.
        val previousUnit = mView.getSelectedDataUnit()
        mView.setSelectedDataUnit(newUnit)
        // With a unit value of 1000, progress 300 gives a fraction of 0.3 and 700 remaining, which
        // shows the actions. Progress 1000 leaves 0 and hides them, and 1200 leaves -200 and shows
        // the over-limit error.
        mView.setSecondaryProgress(progress.toFloat() / totalValue, true)
        val remainingDataUnit = DataUnit(totalValue - progress, dataUnitCode)
        mView.setRemainingData(remainingDataUnit)
        if (remainingDataUnit.value < 0) {
            mView.showOverLimitError()
            mView.hideActions()
        } else if (remainingDataUnit.value == 0f) {
            mView.hideActions()
        } else {
            mView.showActions()
            val selectedUnit = previousUnit
            mView.setPrimaryButtonEnabled(selectedUnit == null || progress.toFloat() != selectedUnit.value)
        }
        // Kept so getCurrentDataUnit can rebuild the last selection.
        lastProgress = progress
        lastUnitName = dataUnitCode
    }

    override fun getCurrentDataUnit(): DataUnit? = DataUnit(lastProgress.toFloat(), lastUnitName!!)

    override fun computeProgress(partUnit: DataUnit, fullUnit: DataUnit): Float {
        return partUnit.value / fullUnit.value
    }

}
