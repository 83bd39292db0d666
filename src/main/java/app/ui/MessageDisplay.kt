/*
 * Shows a message under a title, both given as CharSequence.
 */
package app.ui

interface MessageDisplay {
    fun show(title: CharSequence, message: CharSequence)
}
