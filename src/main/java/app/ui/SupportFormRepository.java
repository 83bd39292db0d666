package app.ui;

/**
 * What the support form loads from: the ticket API (billing accounts, bills, new tickets), the
 * help API (form categories) and the source of the category key the form asks for.
 */
public final class SupportFormRepository {

    public final TicketService api;
    public final HelpAndSupportService categoryApi;
    public final HelpAndSupportConfig categoryKeySource;

    public SupportFormRepository(TicketService api, HelpAndSupportService categoryApi, HelpAndSupportConfig categoryKeySource) {
        this.api = api;
        this.categoryApi = categoryApi;
        this.categoryKeySource = categoryKeySource;
    }
}
