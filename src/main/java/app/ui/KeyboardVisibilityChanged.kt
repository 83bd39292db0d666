/*
 * Describes one resize: whether content shrank, plus its new and previous heights.
 */
package app.ui

internal data class KeyboardVisibilityChanged(
    val visible: Boolean,
    val contentHeight: Int,
    val contentHeightBeforeResize: Int
)
