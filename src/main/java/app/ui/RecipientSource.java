package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * The customer's frequent recipients as a stream: loading, then the list or the error. A new
 * subscriber gets the latest state first.
 */
public final class RecipientSource {
    public final Subject<StreamData<List<FrequentRecipient>>> stream = BehaviorSubject.create();
}
