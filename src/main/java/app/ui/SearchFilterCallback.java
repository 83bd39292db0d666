/*
 * Callbacks for search text changes, submitted searches and clearing the filters.
 */
package app.ui;

public interface SearchFilterCallback {
  void onSearchTextChanged(String value);
  void onSearchSubmitted(String value);
  void onFilterCleared();
}
