/*
 * Shared predicate whose test ignores its value and returns whatever
 * ServicesBasePresenter.alwaysTrue returns.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class ServicesAlwaysTruePredicate implements Predicate {
  public static final ServicesAlwaysTruePredicate INSTANCE = new ServicesAlwaysTruePredicate();

  public ServicesAlwaysTruePredicate() {
  }

  @Override
  public final boolean test(Object value) {
    return ServicesBasePresenter.alwaysTrue();
  }
}
