/*
 * Shared predicate that treats each value as a Boolean and keeps it when
 * ProfileSaveActionPresenter.isSaveEnabled returns true for it.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class ProfileSaveValidPredicate implements Predicate {
    public static final ProfileSaveValidPredicate INSTANCE;

    public ProfileSaveValidPredicate() {
    }

    public final boolean test(Object value) {
        return ProfileSaveActionPresenter.isSaveEnabled((Boolean) value);
    }

    static {
        ProfileSaveValidPredicate predicate = new ProfileSaveValidPredicate();
        INSTANCE = predicate;
    }
}
