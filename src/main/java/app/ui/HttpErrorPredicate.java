package app.ui;

import retrofit2.HttpException;

final class HttpErrorPredicate
implements ErrorPredicate {
    public static final HttpErrorPredicate INSTANCE = new HttpErrorPredicate();

    public HttpErrorPredicate() {
    }

    /**
     * HTTP failures match: a retrofit2 HttpException, or the RetrofitException of kind HTTP the
     * app's call adapters deliver it as.
     */
    @Override
    public final boolean test(Throwable throwable) {
        return throwable instanceof HttpException || throwable instanceof com.meldalio.oneapp.core.api.exception.RetrofitException
                && ((com.meldalio.oneapp.core.api.exception.RetrofitException) throwable).kind == com.meldalio.oneapp.core.api.exception.RetrofitException.Kind.HTTP;
    }
}
