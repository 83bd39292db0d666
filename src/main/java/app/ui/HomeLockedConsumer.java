/*
 * Enables or disables the time rule list's filter from the Boolean half of each home lock update;
 * the String half is ignored.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

final class HomeLockedConsumer implements Consumer<Pair<String,Boolean>> {

    private final TimeRulesPresenter presenter;

    public HomeLockedConsumer(TimeRulesPresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Pair<String, Boolean> pair) {
        presenter.mView.setFilterEnabled(pair.getSecond());
    }
}
