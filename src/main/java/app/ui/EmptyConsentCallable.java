/*
 * Callable that yields an empty consent result, a StreamData with key "" and a fresh empty list.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class EmptyConsentCallable implements Callable<StreamData<List<TopUpModel>>> {

    public final static EmptyConsentCallable instance = new EmptyConsentCallable();

    public EmptyConsentCallable() {
    }

    public final StreamData<List<TopUpModel>> call() {
        // A new ArrayList is created on every call, so no two callers share one list.
        return new StreamData<>("", new ArrayList());
    }
}
