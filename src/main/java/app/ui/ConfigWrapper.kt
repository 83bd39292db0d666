package app.ui

/**
 * service is exposed as a plain Java field; the companion is empty.
 */
class ConfigWrapper(@JvmField val mPrefs: PreferenceStore) {
    companion object {

    }
}
