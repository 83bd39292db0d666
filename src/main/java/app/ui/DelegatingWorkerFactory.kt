/*
 * Creates WorkManager workers by finding a child factory in an injected map keyed by worker class.
 * Each child factory comes from its Provider at each call.
 */
package app.ui

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class DelegatingWorkerFactory @Inject constructor(
  private val workerFactories: Map<
    Class<out ListenableWorker>,
    Provider<ChildWorkerFactory>
    >
) : WorkerFactory() {
  override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
    return workerClassName.let {
      // Takes the first key equal to or extending the named class; returns null when none matches,
      // and Class.forName throws for unknown names.
      val entry = workerFactories.entries.find { Class.forName(workerClassName).isAssignableFrom(it.key) }
      return entry?.value?.get()?.createWorker(appContext, workerParameters)
    }
  }
}
