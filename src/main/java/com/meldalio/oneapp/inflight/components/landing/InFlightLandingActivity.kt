package com.meldalio.oneapp.inflight.components.landing

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.oneapp.inflight.components.manageinflight.ManageInFlightActivity

/**
 * Where the in-flight notification leads: it opens the in-flight screen (with the notification's
 * extras) and closes.
 */
class InFlightLandingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, ManageInFlightActivity::class.java).putExtras(intent))
        finish()
    }

    companion object {
        /** The extra that tells a screen was opened from the in-flight notification. */
        @JvmStatic
        fun getFromNotificationExtra(): String = "InFlight.FROM_NOTIFICATION"
    }
}
