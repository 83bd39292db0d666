/*
 * Maps a support ticket status to the string resource id of its display label, and returns -1 when
 * no label applies.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

public final class TicketStatusMapper {

    public static int mapStatus(SupportTicketResponse.Status status) {
        // -1 is never a valid resource id, so callers can test for it before looking up text. A
        // null status takes this path before the switch, which would otherwise throw on a null
        // enum.
        if (status == null) {
            return -1;
        }
        switch (status) {
            case CLOSED:
                return R.string.ticket_status_closed;
            case ACKNOWLEDGED:
                return R.string.ticket_status_acknowledged;
            case CANCELLED:
                return R.string.ticket_status_cancelled;
            case IN_PROGRESS:
                return R.string.ticket_status_in_progress;
            case REJECTED:
                return R.string.ticket_status_rejected;
            case RESOLVED:
                return R.string.ticket_status_resolved;
            case SUBMITTED:
                return R.string.ticket_status_submitted;
            case PENDING:
                return R.string.ticket_status_pending;
            case HELD:
                return R.string.ticket_status_held;
            // Any enum constant without its own case here also yields -1.
            default:
                return -1;
        }
    }
}
