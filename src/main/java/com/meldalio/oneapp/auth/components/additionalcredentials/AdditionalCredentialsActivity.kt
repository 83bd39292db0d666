/*
 * Hosts the authentication flow's fragments in one container and builds the activity's presenter
 * from an injected builder and a router. On a first creation it adds the presenter's auth
 * fragment. Later screens are swapped in through openFragment, with animations and an optional
 * back-stack entry. The username comes from the launching intent. Injection has to run in
 * initPresenter before the router is built, because the builder is a lateinit field filled by the
 * injector.
 */
package com.meldalio.oneapp.auth.components.additionalcredentials

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.AuthBuilder
import app.ui.AuthContracts
import app.ui.AuthPresenterImpl
import app.ui.AuthRouter
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.Injector
import app.ui.Resources2
import app.ui.ResourceIds4
import com.meldalio.oneapp.core.base.BaseActivity

class AdditionalCredentialsActivity
    : BaseActivity<AuthContracts.AuthPresenter>(), AuthContracts.AuthView {
    // Filled by the injector in initPresenter; reading it before that throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mAuthBuilder: AuthBuilder

    override fun setView() {
        setContentView(ResourceIds4.Layouts.additionalCredentials)
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent() as Injector).inject(this)

        // The router takes the injected builder, so the inject call above must come first.
        setPresenter(AuthPresenterImpl(this, AuthRouter(viewContext, mAuthBuilder)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The side images are only replaced when the SDK level is above M (23), so on API 24 and
        // later; older devices keep whatever the layout defines.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            findViewById<ImageView>(ResourceIds4.Ids.leftImage).setImageResource(ResourceIds4.Drawables.leftDrawable)

            findViewById<ImageView>(ResourceIds4.Ids.rightImage).setImageResource(ResourceIds4.Drawables.rightDrawable)
        }

        // Only on a fresh start: after recreation the fragment manager restores the container's
        // fragment, and adding again would put a second copy on top.
        if (savedInstanceState == null) supportFragmentManager
                .beginTransaction()
                .apply {
                    add(ResourceIds4.Ids.fragmentContainer, mPresenter.authFragment)
                    commit()
                }

    }

    // Null when the activity was started without this extra.
    override val username: String? get() = intent

            ?.getStringExtra("Param.ACCESS_RESTRICTED_USERNAME")

    override fun openFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager
                .beginTransaction()
                .apply {
                    setCustomAnimations(Resources2.Attrs.enterAnim,
                                        Resources2.Attrs.exitAnim,
                                        Resources2.Attrs.popEnterAnim,
                                        Resources2.Attrs.popExitAnim)
                    // Replace removes the container's current fragment; with addToBackStack true,
                    // a back press reverses this transaction using the pop animations.
                    replace(ResourceIds4.Ids.fragmentContainer, fragment)
                    if (addToBackStack) addToBackStack(null)
                }

        transaction.run { commit() }
    }

    companion object
}
