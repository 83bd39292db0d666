package app.ui

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import io.reactivex.Observable

/**
 * A contract prolongation card that shows the values it was opened with, one line each, under a
 * progress bar, with the change action at the bottom (shown when the card is changeable).
 */
abstract class CmdInfoCardView(context: Context) : BaseCmdCardView(context) {

    private val progress = ProgressBar(context)
    private val changeAction = TextView(context)

    init {
        changeAction.setText(R.string.cp_change_action)
        orientation = VERTICAL
        progress.visibility = View.GONE
        addView(progress)
    }

    /** Adds a line; empty values are left out. */
    protected fun addLine(text: CharSequence?) {
        if (text.isNullOrBlank()) {
            return
        }
        val line = TextView(context)
        line.text = text
        addView(line)
    }

    /** Puts the change action last; call once the lines are added. */
    protected fun finishLines(changeable: Boolean) {
        addView(changeAction)
        setChangeable(changeable)
        setupContinueButton()
        setContinueEnabled(true)
    }

    override fun findChangeActionView(): TextView = changeAction

    override fun setProgressVisible(visible: Boolean) {
        progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLoading() {
        setProgressVisible(true)
    }

    override fun hideLoading() {
        setProgressVisible(false)
    }

    override fun bindToLifecycle(lifecycle: Observable<LifecycleStep>) {
    }
}
