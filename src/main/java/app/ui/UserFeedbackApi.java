package app.ui;

import com.meldalio.oneapp.apprating.api.request.SendFeedbackRequest;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Sends the user's app rating and feedback, for the given profile.
 */
public interface UserFeedbackApi {

    @POST("userFeedback/")
    Completable sendFeedback(@Body SendFeedbackRequest request, @Query("profileId") String profileId);
}
