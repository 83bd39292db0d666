/*
 * Routes the auth screen by passing the username unchanged to the injected AuthBuilder, which
 * builds the extra fragment.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment

class AuthRouter(private val context: Context, private val authBuilder: AuthBuilder) : BaseRouter(context), AuthContracts.AuthRouterContract {

    override fun createAdditionalFragment(username: String?): Fragment = authBuilder.provideAdditionalScreen(username)

}
