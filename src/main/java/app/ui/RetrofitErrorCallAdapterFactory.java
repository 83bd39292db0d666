/*
 * Wraps each RxJava 2 call adapter that the stock factory makes, so an error of the returned
 * Single, Observable, Completable, Maybe or Flowable is replaced by RetrofitException.from of that
 * error and the given Gson; stream type and response type stay as the stock adapter made them.
 */
package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.core.api.exception.RetrofitException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava 2 call adapters whose streams fail with a {@link RetrofitException} instead of the raw
 * HttpException or IOException, so presenters read the backend's status and message from one
 * type.
 */
final class RetrofitErrorCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Does the real adapting and decides which return types count as reactive.
     */
    private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.create();
    private final Gson gson;

    RetrofitErrorCallAdapterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The cast is unchecked; the wrapper only hands calls to the stock adapter and re-types
        // nothing.
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rxFactory.get(returnType, annotations, retrofit);
        // A null result tells Retrofit this factory cannot serve the return type, so it asks the
        // next registered factory.
        return adapter == null ? null : new ErrorMappingAdapter(adapter);
    }

    private final class ErrorMappingAdapter implements CallAdapter<Object, Object> {
        private final CallAdapter<Object, Object> wrapped;

        ErrorMappingAdapter(CallAdapter<Object, Object> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            // Kept unchanged so the converter still parses the body into the type the interface
            // declares.
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<Object> call) {
            Object adapted = wrapped.adapt(call);
            // Each branch keeps the stream's own type, so the value still fits the declared return
            // type; a stream of any other kind is returned with its errors unmapped.
            if (adapted instanceof Single) {
                return ((Single<?>) adapted).onErrorResumeNext(t -> Single.error(RetrofitException.from(t, gson)));
            }
            if (adapted instanceof Observable) {
                return ((Observable<?>) adapted).onErrorResumeNext(t -> { return Observable.error(RetrofitException.from(t, gson)); });
            }
            if (adapted instanceof Completable) {
                return ((Completable) adapted).onErrorResumeNext(t -> Completable.error(RetrofitException.from(t, gson)));
            }
            if (adapted instanceof Maybe) {
                return ((Maybe<?>) adapted).onErrorResumeNext(t -> { return Maybe.error(RetrofitException.from(t, gson)); });
            }
            if (adapted instanceof Flowable) {
                return ((Flowable<?>) adapted).onErrorResumeNext(t -> { return Flowable.error(RetrofitException.from(t, gson)); });
            }
            return adapted;
        }
    }
}
