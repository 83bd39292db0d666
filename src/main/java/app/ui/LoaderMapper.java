package app.ui;

import io.reactivex.functions.Function;

final class LoaderMapper implements Function<ApiResponse, ApiResponse> {
    private final LoginService loader;

    public LoaderMapper(LoginService loader) {
        this.loader = loader;
    }

    /**
     * Returns whatever storeCookies returns, which need not be the same response passed in.
     */
    @Override
    public final ApiResponse apply(ApiResponse response) {
        return this.loader.storeCookies(response);
    }
}
