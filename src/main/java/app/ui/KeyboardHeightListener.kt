package app.ui

/**
 * A callback to be invoked when keyboard height changed
 *
 */
interface KeyboardHeightListener {

    /**
     * Called when keyboard height changed.
     *
     * @param keyboardHeightValue The height of shown keyboard.
     */
    fun onHeightChanged(keyboardHeightValue: Int)

}
