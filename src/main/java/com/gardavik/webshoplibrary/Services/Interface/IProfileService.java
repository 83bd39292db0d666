/*
 * Retrofit declarations of the account endpoints, all POSTs under api/Account answered in
 * GlobalWrapper. Login, registration and the two password-recovery calls send no header, while the
 * other three take the Authorization value.
 */
package com.gardavik.webshoplibrary.Services.Interface;

import com.gardavik.webshoplibrary.Models.Input.ChangePasswordInput;
import com.gardavik.webshoplibrary.Models.Input.ChangeProfileInput;
import com.gardavik.webshoplibrary.Models.Input.ForgotPasswordInput;
import com.gardavik.webshoplibrary.Models.Input.LoginModelInput;
import com.gardavik.webshoplibrary.Models.Input.RegisterUserInput;
import com.gardavik.webshoplibrary.Models.Input.ResetPasswordInput;
import com.gardavik.webshoplibrary.Models.LoggedUser;
import com.gardavik.webshoplibrary.Models.LoginTokenOutput;
import com.gardavik.webshoplibrary.Services.Wrappers.GlobalWrapper;

import app.ui.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The shop account: login, registration, passwords and the customer's details.
 */
public interface IProfileService {

    /**
     * AuthService.login calls this and stores the LoginTokenOutput from the data. Gson fills its
     * token from the access_token key.
     */
    @POST("api/Account/Login")
    ApiCall<GlobalWrapper<LoginTokenOutput>> login(@Body LoginModelInput input);

    /**
     * Sends no body at all: only the header goes with the request, and the customer's details come
     * back as a LoggedUser.
     */
    @POST("api/Account/GetLoggedUser")
    ApiCall<GlobalWrapper<LoggedUser>> getLoggedUser(@Header("Authorization") String authorization);

    @POST("api/Account/Register")
    ApiCall<GlobalWrapper<Boolean>> registerUser(@Body RegisterUserInput input);

    /**
     * Answers a Boolean, and the header ties the change to the stored login.
     */
    @POST("api/Account/ChangePassword")
    ApiCall<GlobalWrapper<Boolean>> changePassword(@Body ChangePasswordInput input, @Header("Authorization") String authorization);

    /**
     * The first of the two recovery steps. The reset below then sends the e-mail address, the
     * token and the new password twice.
     */
    @POST("api/Account/ForgotPassword")
    ApiCall<GlobalWrapper<Boolean>> forgotPassword(@Body ForgotPasswordInput input);

    @POST("api/Account/ResetPassword")
    ApiCall<GlobalWrapper<Boolean>> resetPassword(@Body ResetPasswordInput input);

    /**
     * Sends ChangeProfileInput with the header and answers a Boolean.
     */
    @POST("api/Account/EditCustomer")
    ApiCall<GlobalWrapper<Boolean>> editCustomer(@Body ChangeProfileInput input, @Header("Authorization") String authorization);
}
