package app.ui;

import io.reactivex.Observable;

/**
 * The billing account the customer has chosen for the unpaid bills widget, as a stream of its id:
 * it emits again whenever another account is chosen.
 */
public interface BillingAccountSettings {
    Observable<String> observeSelectedAccount();
}
