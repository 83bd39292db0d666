package app.ui

/**
 * Keeps the app's one [TextBinder], made by the application at start.
 */
object TextBinderHolder {

    @Volatile
    private var binder: TextBinder? = null

    @JvmStatic
    fun create(textBinder: TextBinder): TextBinder {
        binder = textBinder
        return textBinder
    }

    /** The binder, or null before the application made it. */
    @JvmStatic
    fun get(): TextBinder? = binder
}
