/*
 * Shows a closing screen built in code from the launching intent's extras: the number, the
 * description, and the tracking number unless the contract was already prolonged. The OK button
 * finishes the activity.
 */
package com.meldalio.oneapp.cmd.contractprolongation.components.success

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The end of the contract prolongation: what was ordered for which number, and the order's
 * tracking number; an already prolonged contract says so instead.
 */
class PlanSuccessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        val msisdn = TextView(this)
        // A missing string extra gives null, which leaves the line empty.
        msisdn.text = intent.getStringExtra("extra.msisdn")
        content.addView(msisdn)
        val description = TextView(this)
        description.text = intent.getStringExtra("extra.description")
        content.addView(description)
        // A missing flag reads as false, so the tracking line is shown by default.
        if (!intent.getBooleanExtra("extra.isAlreadyProlonged", false)) {
            val tracking = TextView(this)
            tracking.text = intent.getStringExtra("extra.orderTrackingNumber")
            content.addView(tracking)
        }
        val close = Button(this)
        close.setText(android.R.string.ok)
        close.setOnClickListener { finish() }
        content.addView(close)
        setContentView(content)
    }
}
