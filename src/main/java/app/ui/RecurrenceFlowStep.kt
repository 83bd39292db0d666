/*
 * Named steps of a recurrence flow; the enum holds no data or ordering logic.
 */
package app.ui

public enum class RecurrenceFlowStep {
    SELECT_DATA,
    NOT_ENOUGH_DATA,
    SELECT_RECURRENCE,
    SUMMARY,
    EDIT_OVERVIEW
}
