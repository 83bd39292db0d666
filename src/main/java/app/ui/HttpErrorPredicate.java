package app.ui;

import retrofit2.HttpException;

final class HttpErrorPredicate
implements ErrorPredicate {
    public static final HttpErrorPredicate INSTANCE = new HttpErrorPredicate();

    public HttpErrorPredicate() {
    }

    /**
     * Only retrofit2 HttpException and its subclasses match.
     */
    @Override
    public final boolean test(Throwable throwable) {
        return throwable instanceof HttpException;
    }
}
