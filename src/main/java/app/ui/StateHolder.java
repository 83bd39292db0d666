/*
 * Pairs the given key with a BooleanStream created fresh for each instance; both fields are fixed
 * after construction and exposed only through getters.
 */
package app.ui;

final class StateHolder {

    private final ApiKey<?> viewModel;
    private final BooleanStream<Boolean> loadingState;

    public StateHolder(ApiKey<?> apiKey) {
        viewModel = apiKey;
        loadingState = new BooleanStream<>();
    }

    public ApiKey<?> getViewModel() {
        return viewModel;
    }

    public BooleanStream<Boolean> getLoadingState() {
        return loadingState;
    }
}
