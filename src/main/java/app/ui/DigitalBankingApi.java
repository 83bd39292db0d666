package app.ui;

import com.meldalio.oneapp.service.data.entities.DigitalBanking;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * Retrofit service of the digital banking screen: the customer's digital banking.
 */
public interface DigitalBankingApi {

    @GET("digitalBanking")
    Single<DigitalBanking> getDigitalBanking();
}
