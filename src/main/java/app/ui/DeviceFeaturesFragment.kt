package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The features of a device of the contract prolongation: its title, marketing description and
 * feature list, from the arguments.
 */
class DeviceFeaturesFragment : ViewCachingFragment<PasscodeScreenView>() {

    private lateinit var content: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        content = LinearLayout(inflater.context)
        content.orientation = LinearLayout.VERTICAL
        val args = arguments ?: Bundle()
        addLine(args.getString("EXTRA_DEVICE_TITLE"))
        addLine(args.getString("EXTRA_MARKETING_DESCRIPTION"))
        args.getStringArrayList("EXTRA_DEVICE_FEATURES")?.forEach { addLine(it) }
        return content
    }

    private fun addLine(text: CharSequence?) {
        if (text.isNullOrBlank()) {
            return
        }
        val line = TextView(content.context)
        line.text = text
        content.addView(line)
    }

    /** The whole sheet closes on the listener's tap. */
    override fun bindClickListener(clickListener: View.OnClickListener) {
        content.setOnClickListener(clickListener)
    }

    override fun initPresenter() {
    }
}
