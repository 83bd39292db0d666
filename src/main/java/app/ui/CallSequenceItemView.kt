/*
 * Renders one call sequence row: a title, an optional description, a checkbox showing whether the
 * sequence is active, a progress bar, and a divider that is hidden on the last row. Each bind
 * replaces the checkbox listener, so every toggle reports the selection to the presenter. The
 * model's CheckState decides whether the checkbox is enabled or swapped for a spinner; when the
 * state is null, only the title weight is set.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import com.meldalio.oneapp.service.data.entities.callsequence.CallSequence
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService

class CallSequenceItemView(context: Context) : LinearLayout(context), ListItemView2 {
    /**
     * Assigned from outside the class. While it is null, toggles still restyle the title but no
     * selection is reported.
     */
    var presenter: CallSequenceContracts.CallSequenceDetailPresenter? = null
    /**
     * Kept so that the next bind can remove it, because the checkbox holds a list of listeners
     * rather than a single one.
     */
    private var checkListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        inflate(context, LayoutIds.CALL_SEQUENCE_ITEM, this)
    }

    enum class CheckState {
        LOADING,
        DISABLED,
        ENABLED
    }

    /**
     * The presenter uses a null state for rows built from a freshly loaded detail.
     */
    class CallSequenceItemModel(
        val state: CheckState?,
        val sequence: CallSequence,
        val isLast: Boolean
    )

    /**
     * The cast fails if data is neither null nor a CallSequenceItemModel.
     */
    override fun setData(data: Any?) {
        bind(data as CallSequenceItemModel?)
    }

    fun bind(item: CallSequenceItemModel?) {
        if (item == null) return
        findViewById<View>(ViewIds.DIVIDER).visibility =
            if (item.isLast) View.GONE else View.VISIBLE
        findViewById<TextView>(ViewIds.TITLE).text = item.sequence.name
        val imageCheck = findViewById<AppCheckbox>(ViewIds.IMAGE_SELECT)
        // Each bind replaces the previous listener, and each toggle updates the presenter's selection and
        // restyles the title.
        checkListener?.let { imageCheck.checkedChangeListeners.remove(it) }
        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            presenter?.onSequenceSelected(item.sequence, isChecked)
            updateTitleStyle(isChecked, item.state)
        }
        checkListener = listener
        imageCheck.checkedChangeListeners.add(listener)
        applyState(item.state, item.sequence)
        findViewById<TextView>(ViewIds.DESCRIPTION).text = item.sequence.description
        findViewById<TextView>(ViewIds.DESCRIPTION).visibility = if (item.sequence.description.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The checkbox always mirrors whether the sequence is ACTIVE. A null state changes only the
     * title weight and leaves the enabled flag and progress untouched. LOADING swaps the checkbox
     * for the progress bar without changing enabled, and DISABLED falls through to the else
     * branch.
     */
    private fun applyState(checkState: CheckState?, sequence: CallSequence) {
        val on = sequence.state == ValueAddedService.State.ACTIVE
        findViewById<AppCheckbox>(ViewIds.IMAGE_SELECT).isChecked = on

        when (checkState) {
            null -> {
                updateTitleStyle(on, checkState)
            }
            CheckState.LOADING -> {
                showProgress(true)
            }
            CheckState.ENABLED -> {
                findViewById<AppCheckbox>(ViewIds.IMAGE_SELECT).isEnabled = true
                showProgress(false)
            }
            else -> {
                findViewById<AppCheckbox>(ViewIds.IMAGE_SELECT).isEnabled = false
                showProgress(false)
            }
        }
    }

    /**
     * Only rows with a null check state are restyled: an ACTIVE sequence gets the medium weight
     * and any other state gets the regular one. For example, toggling off a row bound with null
     * switches its title to sans-serif.
     */
    internal fun updateTitleStyle(on: Boolean, checkState: CheckState?) {
        if (checkState == null) {
            if (on) {
                findViewById<TextView>(ViewIds.TITLE).typeface = Typeface.create(
                    "sans-serif-medium",
                    Typeface.NORMAL
                )
            } else {
                findViewById<TextView>(ViewIds.TITLE).typeface = Typeface.create(
                    "sans-serif",
                    Typeface.NORMAL
                )
            }
        }
    }

    /**
     * The progress bar and the checkbox are never visible at the same time.
     */
    private fun showProgress(loading: Boolean) {
        findViewById<AppProgressBar>(ViewIds.PROGRESS_BAR).visibility =
            if (loading) View.VISIBLE else View.GONE
        findViewById<AppCheckbox>(ViewIds.IMAGE_SELECT).visibility =
            if (loading) View.GONE else View.VISIBLE
    }

    override fun setPosition(position: CardPosition?) {
    }

    /**
     * Rows add no top margin, and position and padding calls are ignored.
     */
    override fun getMarginTop(): Int {
        return 0
    }

    override fun setContentPadding(start: Int, top: Int, end: Int, bottom: Int) {
    }
}
