/*
 * Pairs the log-file screen's presenter, which shares selected logs and toggles all rows, with its
 * view, which holds the row views and the select-all state.
 */
package app.ui

import android.view.View

class LogFilesContract {

    interface LogFilesPresenterApi : PasscodeScreenView {
        fun shareSelectedLogs()
        fun setAllChecked(checked: Boolean)
    }

    interface LogFilesView : PresentableView<LogFilesPresenterApi> {
        fun setAllChecked(checked: Boolean)
        fun showDebugInfo(debugInfo: DebugInfoProvider.DebugInfo)
        fun addItem(item: LogFileItemView)
        fun getItems(): Sequence<View>
    }
}
