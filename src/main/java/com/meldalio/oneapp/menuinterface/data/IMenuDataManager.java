package com.meldalio.oneapp.menuinterface.data;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The menu's data: whether the billing entry of the menu and the billing widget are shown. The
 * values come from the user's profile and balances (fetchMenuVisibility) and fall back to hidden
 * on reset, as at sign-out.
 */
public interface IMenuDataManager {

    Observable<Boolean> getBillingMenuVisibility();

    Observable<Boolean> getBillingWidgetVisibility();

    boolean getBillingWidgetVisibilitySync();

    boolean getBillingMenuVisibilitySync();

    void refreshBillingWidgetVisibility(boolean isBillingWidgetVisible);

    void refreshBillingMenuVisibility(boolean isBillingMenuVisible);

    /** Tells the listeners that the user's profile was changed in the manage-profile screens. */
    void emitSuccessfulUpdateFromManageProfile(boolean isUpdated);

    BehaviorSubject<Boolean> getSuccessfulUpdateFromManageProfileObservable();

    /** Hides the billing entries again and drops a running fetch. */
    void reset();

    /** Works the visibility out anew from the profile and balance streams. */
    void fetchMenuVisibility();
}
