package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.functions.Predicate;

/**
 * Keeps the second phone number details of one service, by their key.
 */
final class NumberPredicate implements Predicate<StreamData<?>> {
    private final String serviceId;

    NumberPredicate(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public boolean test(StreamData<?> data) {
        return serviceId.equals(data.getKey());
    }
}
