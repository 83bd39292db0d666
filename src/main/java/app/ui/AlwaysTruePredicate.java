/*
 * Predicate that accepts every value; RenameServicePresenter filters its form changes with it, so
 * nothing is dropped.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class AlwaysTruePredicate implements Predicate {
   public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

   public AlwaysTruePredicate() {
   }

   @Override
   public final boolean test(Object value) {
      return true;
   }
}
