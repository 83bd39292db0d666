/*
 * Builds one kind of worker; DelegatingWorkerFactory looks these up by worker class.
 */
package app.ui

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
  fun createWorker(context: Context, params: WorkerParameters): ListenableWorker
}
