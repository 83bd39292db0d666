/*
 * Schedules one network-gated background run of ConfigUpdateWorker, using the worker's class name
 * as its tag. prepareUpdateProcess cancels any work under that tag before it enqueues a new
 * OneTimeWorkRequest, so these calls leave at most one such request queued. cancelWork clears the
 * same tag.
 */
package app.ui

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.meldalio.oneapp.cms.workmanager.ConfigUpdateWorker
import com.meldalio.oneapp.cmsinterface.IConfigWorkManager
import java.util.concurrent.TimeUnit

class ConfigWorkManager : IConfigWorkManager {
    override fun prepareUpdateProcess(data: Map<String, String>?) {
        WorkManager.getInstance()
            .cancelAllWorkByTag(ConfigUpdateWorker::class.java.getName())
        val initialDelay = data?.get("initialDelay")
        // A non-numeric initialDelay makes toLong throw.
        var interval = if (data != null && initialDelay != null) initialDelay.toLong() else null
        // With initialDelay "5" the delay is 5 plus a random 0 to 29, giving 5 to 34 minutes;
        // without data or the key it is a fixed 10 minutes.
        interval = if (interval != null) (interval + (0 until 30).shuffled().first()) else 10
        AppLog.log("RTC : randomizing task initial time for $interval minute(s)")
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val refreshToken = OneTimeWorkRequest.Builder(ConfigUpdateWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(TimeUnit.MINUTES.toMillis(interval), TimeUnit.MILLISECONDS)
                .addTag(ConfigUpdateWorker::class.java.getName())
                .build()
        AppLog.log("RTC :: Enqueuing work for : " + ConfigUpdateWorker::class.java.getName())
        WorkManager.getInstance().enqueue(listOf(refreshToken))
    }

    override fun cancelWork() {
        AppLog.log("RTC :: Cancelling work for : " + ConfigUpdateWorker::class.java.getName())
        WorkManager.getInstance().cancelAllWorkByTag(ConfigUpdateWorker::class.java.getName())
    }
}
