/*
 * Names the two kinds of push event: a pass-through message and a notification click.
 */
package app.ui

enum class PushEventType {
    PASS_THROUGH_MESSAGE, NOTIFICATION_CLICK
}
