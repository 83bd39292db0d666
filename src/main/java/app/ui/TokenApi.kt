/*
 * Declares Retrofit POST calls that generate, refresh and expire a token, each passing its inputs
 * only as headers. Generate and refresh deliver a TokenResponse through a Single. Expire returns a
 * Completable with no body. centralToken is nullable on generate and refresh, while every other
 * header is a non-null String.
 */
package app.ui

import com.meldalio.oneapp.auth.api.response.TokenResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenApi {

    @POST("token/generate")
    fun generateToken(
        @Header("central_token") centralToken: String?,
        @Header("Authorization") accessToken: String
    ): Single<TokenResponse>

    @POST("token/refresh")
    fun refreshToken(
        @Header("refresh_token") refreshToken: String,
        @Header("x-device-id") deviceId: String,
        @Header("x-profile-id") profileId: String,
        @Header("central_token") centralToken: String?,
        @Header("Authorization") accessToken: String
    ): Single<TokenResponse>

    @POST("token/expire")
    fun expireToken(
        @Header("refresh_token") refreshToken: String,
        @Header("x-device-id") deviceId: String,
        @Header("x-profile-id") profileId: String
    ): Completable
}
