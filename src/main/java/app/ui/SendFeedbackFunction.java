/*
 * RxJava function that sends the same fixed feedback request once for every emitted String, using
 * that string as the second argument, and returns whatever the API call produces.
 */
package app.ui;

import com.meldalio.oneapp.apprating.api.request.SendFeedbackRequest;

import io.reactivex.functions.Function;

public final class SendFeedbackFunction implements Function {
    private final UserFeedbackRepository feedbackDataSource;
    private final SendFeedbackRequest request;

    public SendFeedbackFunction(final UserFeedbackRepository feedbackDataSource, final SendFeedbackRequest request) {
        this.feedbackDataSource = feedbackDataSource;
        this.request = request;
    }

    @Override
    public final Object apply(final Object o) {
        // Calls apiInterface on the repository directly. A non-String input throws
        // ClassCastException before any request is made.
        return this.feedbackDataSource.apiInterface.sendFeedback(this.request, (String)o);
    }
}
