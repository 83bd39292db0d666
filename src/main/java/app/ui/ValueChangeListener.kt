package app.ui

/**
 * Programmatic changes also arrive here, told apart only by fromUser.
 */
interface ValueChangeListener<T> {
    /**
     * Called when the value changes.
     *
     * @param value The value which is changed.
     * @param fromUser If false means it's not changed by user interaction.
     */
    fun onValueChanged(value: T, fromUser: Boolean)
}
