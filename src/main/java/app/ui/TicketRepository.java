package app.ui;

/**
 * Gives the ticket detail screen the ticket API client.
 */
public final class TicketRepository {

    public final TicketService apiClient;

    public TicketRepository(TicketService apiClient) {
        this.apiClient = apiClient;
    }
}
