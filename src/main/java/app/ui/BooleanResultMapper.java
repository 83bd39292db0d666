/*
 * RxJava function that casts each emitted value to Boolean and forwards it, with its presenter, to
 * DashboardStartupPresenter.mapBooleanResult.
 */
package app.ui;

import io.reactivex.functions.Function;

final class BooleanResultMapper implements Function {
    private final DashboardStartupPresenter owner;

    public BooleanResultMapper(DashboardStartupPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        return DashboardStartupPresenter.mapBooleanResult(this.owner, (Boolean) obj);
    }
}
