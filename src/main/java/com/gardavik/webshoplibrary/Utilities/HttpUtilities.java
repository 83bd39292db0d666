package com.gardavik.webshoplibrary.Utilities;

import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IHttpCallback;
import com.gardavik.webshoplibrary.Services.Wrappers.GlobalWrapper;
import com.google.gson.Gson;

import app.ui.ApiCall;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a service's call and unwraps the server's answer: the data of a successful one goes to
 * onSuccess, the server's message of a refused one (in the same wrapper, whatever the HTTP status)
 * to onError, and a server that can't be reached gives a no-network error.
 */
public class HttpUtilities {

    private static final String UNKNOWN_ERROR = "Trenutno nije moguće izvršiti zahtjev. Pokušajte ponovo.";
    private static final String NO_NETWORK = "Nema internet konekcije.";

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void post(ApiCall<? extends GlobalWrapper<?>> call, final IHttpCallback callback) {
        ((ApiCall) call).enqueue(new Callback<GlobalWrapper<?>>() {
            @Override
            public void onResponse(Call<GlobalWrapper<?>> request, Response<GlobalWrapper<?>> response) {
                GlobalWrapper<?> answer = response.isSuccessful() ? response.body() : readError(response.errorBody());
                if (response.isSuccessful() && answer != null && answer.Success) {
                    callback.onSuccess(answer.Data);
                } else {
                    callback.onError(new CustomError(answer != null && answer.Message != null ? answer.Message : UNKNOWN_ERROR));
                }
            }

            @Override
            public void onFailure(Call<GlobalWrapper<?>> request, Throwable t) {
                callback.onError(new CustomError(NO_NETWORK, true));
            }
        });
    }

    private static GlobalWrapper<?> readError(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            return new Gson().fromJson(body.charStream(), GlobalWrapper.class);
        } catch (RuntimeException e) {
            return null;
        } finally {
            body.close();
        }
    }
}
