package app.ui;

import java.util.List;

import io.reactivex.functions.Function3;

/**
 * Builds the registration list from the msisdn, email and username flags, in that order.
 */
final class RegistrationMethodsCombiner implements Function3<Boolean, Boolean, Boolean, List<LoginMethod>> {
    private final LoginMethodSelectorPresenter presenter;

    public RegistrationMethodsCombiner(LoginMethodSelectorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final List<LoginMethod> apply(Boolean msisdn, Boolean email, Boolean username) {
        return LoginMethodSelectorPresenter.buildRegistrationMethods(presenter, msisdn, email, username);
    }
}
