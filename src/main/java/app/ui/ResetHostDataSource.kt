/*
 * Builds a controller whose error handling matches only Retrofit failures with HTTP 403 and sends
 * them to SelfReconnectErrorActivity. The nested launcher turns a failure into an intent with a
 * command code, the subject identifier and the throwable. When they are available, it also adds a
 * back-button callback id, a response message and an error-class subject id. It then starts the
 * activity for a result from the hosting BaseActivity.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.service.components.manageservice.reconnectservice.failure.SelfReconnectErrorActivity
import io.reactivex.subjects.Subject
import java.io.Serializable
import java.net.HttpURLConnection

class ResetHostDataSource<T>(context: Context) : BaseController<T>(
        ActivityRouter(context, ResetHostDataSource.Companion.ResetErrorLauncher(ActionBehaviour("Action.ResetHost"))),
        object : ErrorPredicate {
            override fun test(throwable: Throwable?): Boolean {
                // Only a RetrofitException whose HTTP response code is 403 matches; any other
                // throwable, including null, does not.
                return throwable is RetrofitException && throwable.httpResponse.code == HttpURLConnection.HTTP_FORBIDDEN
            }
        }
) {

    companion object {

        class ResetErrorLauncher(private val actionBehaviour: ActionBehaviour?) : ActivityRouter.ErrorLaunchCallback {
            override fun onLaunch(context: Context, command: String, throwable: Throwable, publishSubject: Subject<Any>) {
                Intent(context, SelfReconnectErrorActivity::class.java).apply {
                    putExtra("BaseErrorActivity.Command", 1)
                    putExtra("BaseErrorActivity.SubjectIdentifier", command)
                    putExtra("BaseErrorActivity.Throwable", throwable as Serializable?)
                    actionBehaviour?.let {
                        // The publish subject and the action behaviour are registered with
                        // BackButtonRegistry under the hosting activity, and the id it returns is
                        // sent in the intent.
                        val activity = BaseActivity.fromContext(context) as Activity
                        val callbackId = BackButtonRegistry.getInstance().register(activity, publishSubject, actionBehaviour)
                        putExtra("BaseErrorActivity.BackButtonCallbackIdentifier", callbackId)
                    }
                    if (throwable is RetrofitException) {
                        putExtra("Extra.ReconnectErrorMessage", throwable.response.message)
                    }
                    // The context must be a BaseActivity; otherwise this cast throws and no
                    // activity is started.
                    val baseActivity = context as BaseActivity<*>
                    if (baseActivity.getErrorClassPublishSubject() != null) {
                        // ErrorClassRegistry is created on first use and then shared.
                        if (ErrorClassRegistry.instance == null) {
                            val instance = ErrorClassRegistry()
                            ErrorClassRegistry.instance = instance
                        }
                        putExtra("BaseErrorActivity.ErrorClassSubjectIdentifier", ErrorClassRegistry.instance.resolve(baseActivity.getErrorClassPublishSubject()))
                    }
                    baseActivity.startActivityForResult(this, 31)
                }
            }

            /**
             * Without a subject, only command 2 is sent, and the activity is started directly
             * rather than for a result, with no back-button registration.
             */
            override fun onLaunchWithoutSubject(context: Context) {
                val intent = Intent(context, SelfReconnectErrorActivity::class.java)
                intent.putExtra("BaseErrorActivity.Command", 2)
                context.startActivity(intent)
            }

        }
    }

}
