package app.ui;

/**
 * The nested listeners report the continue button's enabled state, its loading state, and the end
 * of an automatic selection.
 */
public interface AutoSelectView {

    public interface ContinueEnabledListener {
        void onEnabledChanged(boolean enabled);
    }

    public interface ContinueLoadingListener {
        void onLoadingChanged(boolean isLoading);
    }

    boolean isAutoSelectEnabled();

    int getSelectedIndex();

    void setAutoSelect(String selected, String query);

    void setAutoSelectCompleteListener(AutoSelectListener listener);

    void setChangeable(boolean changeable);

    void setOnContinueBtnEnabledStateChangeListener(ContinueEnabledListener listener);

    void setOnContinueBtnLoadingStateChangeListener(ContinueLoadingListener listener);

    public interface AutoSelectListener {
        void onAutoSelect(boolean continueAfter);
    }

    int getSelectionCount();

    void clearSelection();

    Object getSelectedItem();

    void setSelectedItem(Object item);

    void refresh();

    void reset();
}
