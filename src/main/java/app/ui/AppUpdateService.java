package app.ui;

import com.meldalio.oneapp.core.data.entity.AppUpdateInfo;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's own configuration on the backend: what blocks the app (force update, maintenance),
 * what the newest version is, and the HTML-to-text conversion of block descriptions.
 */
public interface AppUpdateService {

    /**
     * appUrl is the configuration's address, relative to the base URL or absolute.
     */
    @GET
    Single<AppBlockConfig> getConfig(@Url String appUrl, @Query("appId") String appId);

    @GET
    Single<AppUpdateInfo> getAppUpdateInfo(@Url String appUrl, @Query("appId") String appId);

    /**
     * Plain text of an HTML description.
     */
    @POST("appConfig/convertHtml")
    Single<String> convertHtml(@Body String html);
}
