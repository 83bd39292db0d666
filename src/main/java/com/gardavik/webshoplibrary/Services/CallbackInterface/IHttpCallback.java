package com.gardavik.webshoplibrary.Services.CallbackInterface;

import com.gardavik.webshoplibrary.ErrorHandling.CustomError;

/**
 * What HttpUtilities.post hands the service: the data of a successful answer, or the error.
 */
public interface IHttpCallback {

    void onSuccess(Object response);

    void onError(CustomError customError);
}
