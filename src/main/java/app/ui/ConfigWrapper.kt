package app.ui

/**
 * mPrefs is exposed as a plain Java field; the companion is empty.
 */
class ConfigWrapper(@JvmField val mPrefs: PreferenceStore) {
    companion object {

    }
}
