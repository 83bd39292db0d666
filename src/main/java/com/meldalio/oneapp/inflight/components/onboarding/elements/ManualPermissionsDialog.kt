package com.meldalio.oneapp.inflight.components.onboarding.elements

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.util.ArrayList

/**
 * Tells how to grant a permission by hand once the system no longer asks for it: a hint, the
 * steps, and two buttons (1 and 2) whose texts and actions the caller sets. A button without an
 * action of its own closes the dialog; so does the cancel text.
 */
class ManualPermissionsDialog(context: Context) : Dialog(context) {

    private val hint = TextView(context)
    private val steps = LinearLayout(context)
    private val cancel = TextView(context)
    private val buttons = arrayOf(Button(context), Button(context))

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        steps.orientation = LinearLayout.VERTICAL
        root.addView(hint)
        root.addView(steps)
        for (button in buttons) {
            button.visibility = View.GONE
            button.setOnClickListener { dismiss() }
            root.addView(button)
        }
        cancel.setOnClickListener { dismiss() }
        root.addView(cancel)
        setContentView(root)
    }

    fun setHint(text: CharSequence?): ManualPermissionsDialog {
        hint.text = text
        return this
    }

    fun setCancelText(text: CharSequence?): ManualPermissionsDialog {
        cancel.text = text
        return this
    }

    fun setSteps(stepViews: ArrayList<View>?): ManualPermissionsDialog {
        steps.removeAllViews()
        stepViews?.forEach { steps.addView(it) }
        return this
    }

    /** Sets the text of button 1 or 2 and shows it. */
    fun setButtonText(index: Int, text: CharSequence?): ManualPermissionsDialog {
        val button = buttons[index - 1]
        button.text = text
        button.visibility = View.VISIBLE
        return this
    }

    /** Runs the action on a click of button 1 or 2, then closes the dialog. */
    fun setButtonClickListener(index: Int, listener: View.OnClickListener): ManualPermissionsDialog {
        buttons[index - 1].setOnClickListener {
            listener.onClick(it)
            dismiss()
        }
        return this
    }
}
