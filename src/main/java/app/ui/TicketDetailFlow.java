package app.ui;

/**
 * Whether the ticket detail flow goes on for a received flag: only a true flag lets it pass.
 */
final class TicketDetailFlow {

    private TicketDetailFlow() {
    }

    static boolean isEnabled(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
