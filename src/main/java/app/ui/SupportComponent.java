package app.ui;

/**
 * What the ticket list and the notification channel screens need from the support part: the
 * ticket API client.
 */
public final class SupportComponent {

    public final TicketService dataComponent;

    public SupportComponent(TicketService dataComponent) {
        this.dataComponent = dataComponent;
    }
}
