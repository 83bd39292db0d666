package app.ui

import io.reactivex.Observable
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Calls the pages the in-flight connection checks (the white and black list pages, the access
 * gateway's login and result pages) and hands back their answers as text. A WISPr login posts
 * UserName and Password to the gateway's login URL.
 */
class InFlightDataManager(private val client: OkHttpClient) {

    fun callUrl(url: String?): Observable<Response<String>> =
        Observable.fromCallable { execute(Request.Builder().url(url!!).build()) }

    fun login(url: String?, userName: String?, password: String?): Observable<Response<String>> =
        Observable.fromCallable {
            val form = FormBody.Builder()
                .add("UserName", userName ?: "")
                .add("Password", password ?: "")
                .build()
            execute(Request.Builder().url(url!!).post(form).build())
        }

    private fun execute(request: Request): Response<String> {
        val raw = client.newCall(request).execute()
        val body = raw.body()?.string() ?: ""
        return if (raw.isSuccessful) {
            Response.success(body, raw)
        } else {
            Response.error(ResponseBody.create(null, body), raw)
        }
    }
}
