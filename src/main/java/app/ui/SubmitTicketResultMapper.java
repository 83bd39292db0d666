package app.ui;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Turns the answer to a new ticket into whether the server took it (a 2xx status).
 */
final class SubmitTicketResultMapper implements Function<Response<Void>, Boolean> {

    static final SubmitTicketResultMapper INSTANCE = new SubmitTicketResultMapper();

    private SubmitTicketResultMapper() {
    }

    @Override
    public final Boolean apply(Response<Void> response) {
        return response.isSuccessful();
    }
}
