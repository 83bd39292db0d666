/*
 * RxJava filter predicate that binds one query to a SearchFilter. It tests each item by delegating
 * to SearchFilter.matchesQuery, which applies that filter's matcher.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class SearchPredicate implements Predicate<Object> {

    private final SearchFilter owner;
    private final String query;

    public SearchPredicate(SearchFilter owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final boolean test(Object obj) {
        return SearchFilter.matchesQuery(owner, query, obj);
    }
}
