package app.ui;

import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.core.api.exception.RetrofitException;

import io.reactivex.functions.Function;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Unwraps the tokens of a login or token answer. The auth calls return the whole Response, so
 * an error answer (wrong credentials, an ended session) arrives here as a value: it fails the
 * stream with the RetrofitException the other calls fail with.
 */
final class TokenResponseMapper implements Function<Response<TokenResponse>, TokenResponse> {
    private final LoginService owner;

    public TokenResponseMapper(LoginService owner) {
        this.owner = owner;
    }

    @Override
    public TokenResponse apply(Response<TokenResponse> response) {
        if (!response.isSuccessful() || response.body() == null) {
            throw RetrofitException.from(new HttpException(response), owner.mConsentConfig.getGson());
        }
        return response.body();
    }
}
