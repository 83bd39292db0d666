package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The app configuration (CMS) on the backend: every section of settings the app reads, in one
 * document keyed by section name.
 */
public interface CmsService {

    @GET("cms")
    Single<JsonObject> getCms();
}
