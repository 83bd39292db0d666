package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.functions.Predicate;

/**
 * Lets through the states of one billing account's notification options (keyed by the account
 * id); a state without a key (loading) passes too.
 */
final class AccountIdPredicate implements Predicate<StreamData<?>> {
    private final String accountId;

    AccountIdPredicate(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public boolean test(StreamData<?> data) {
        return data.getKey() == null || data.getKey().equals(accountId);
    }
}
