package com.gardavik.webshoplibrary.Services.CallbackInterface;

import com.gardavik.webshoplibrary.ErrorHandling.CustomError;

/**
 * What a shop service hands its caller: the call's result (the data of the server's answer), or
 * the error (null when the call needs a login and there is none).
 */
public interface IResponseCallback {

    void onSuccess(Object response);

    void onError(CustomError customError);
}
