package app.ui;

/**
 * The nested listeners report the continue button's enabled state, its loading state, and the end
 * of an automatic selection. The cards (payment cards, contract cards) hold no item selection of
 * their own: the selection members default to none, no index, nothing to refresh or reset.
 */
public interface AutoSelectView {

    public interface ContinueEnabledListener {
        void onEnabledChanged(boolean enabled);
    }

    public interface ContinueLoadingListener {
        void onLoadingChanged(boolean isLoading);
    }

    default boolean isAutoSelectEnabled() { return false; }

    default int getSelectedIndex() { return -1; }

    void setAutoSelect(String selected, String query);

    void setAutoSelectCompleteListener(AutoSelectListener listener);

    void setChangeable(boolean changeable);

    void setOnContinueBtnEnabledStateChangeListener(ContinueEnabledListener listener);

    void setOnContinueBtnLoadingStateChangeListener(ContinueLoadingListener listener);

    public interface AutoSelectListener {
        void onAutoSelect(boolean continueAfter);
    }

    default int getSelectionCount() { return 0; }

    default void clearSelection() { }

    default Object getSelectedItem() { return null; }

    default void setSelectedItem(Object item) { }

    default void refresh() { }

    default void reset() { }
}
