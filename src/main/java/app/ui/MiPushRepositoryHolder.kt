/*
 * Keeps a single MiPushRepository, created lazily from the first context passed in.
 */
package app.ui

import android.content.Context

internal object MiPushRepositoryHolder {

    //region Members
    private val LOCK = Any()
    private var repository: MiPushRepository? = null
    //endregion

    //region Methods
    @JvmStatic
    fun getRepository(appContext: Context): MiPushRepository {

        // The unlocked check skips the lock once the repository is set. The locked check stops two
        // first callers from each creating a repository. Contexts passed in later calls are
        // ignored.
        if (repository == null) {
            synchronized(LOCK) {
                if (repository == null) {
                    repository = MiPushRepository(appContext)
                }
            }
        }
        return repository as MiPushRepository
    }
    //endregion
}
