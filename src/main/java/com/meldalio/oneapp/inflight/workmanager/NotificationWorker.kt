package com.meldalio.oneapp.inflight.workmanager

import android.content.Context
import android.provider.Settings
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ui.ChildWorkerFactory
import app.ui.InFlightController
import app.ui.Logger2

/**
 * The periodic airplane mode check of the in-flight steering (from Android O on, where the manifest
 * receiver gets no broadcast): each run hands the airplane mode to the steering, which starts the
 * in-flight connectivity service while it is on and stops it once it is off.
 */
class NotificationWorker(
        context: Context,
        params: WorkerParameters,
        private val controller: InFlightController
) : Worker(context, params) {

    override fun doWork(): Result {
        val airplaneModeOn = Settings.Global.getInt(applicationContext.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0
        Logger2.log("#### periodic airplane mode check: $airplaneModeOn")
        controller.setEnabled(airplaneModeOn)
        return Result.success()
    }

    /**
     * Makes the worker with the app's steering (the app's worker factory asks it).
     */
    class Factory(private val controller: InFlightController) : ChildWorkerFactory {
        override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
                NotificationWorker(context, params, controller)
    }
}
