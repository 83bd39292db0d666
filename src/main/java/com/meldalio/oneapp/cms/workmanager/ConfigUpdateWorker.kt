package com.meldalio.oneapp.cms.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ui.AppLog
import app.ui.ComponentProvider
import app.ui.CoreComponent

/**
 * The background update of the app configuration (CMS) that ConfigWorkManager schedules when the
 * broker announces a new version: loads the configuration anew through the app's CMS data manager.
 * A failed load is retried by WorkManager (it needs a network connection, as scheduled).
 */
class ConfigUpdateWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            ComponentProvider.get<CoreComponent>().getLazyCmsDataManager().get().load().blockingAwait()
            AppLog.log("RTC :: configuration updated")
            Result.success()
        } catch (e: RuntimeException) {
            AppLog.log("RTC :: configuration update failed: " + e.message)
            Result.retry()
        }
    }
}
