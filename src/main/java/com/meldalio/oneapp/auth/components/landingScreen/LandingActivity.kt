package com.meldalio.oneapp.auth.components.landingScreen

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.AuthBuilder
import app.ui.ComponentProvider
import app.ui.Injector
import app.ui.LandingRouter
import app.ui.NavigationContracts
import app.ui.NavigationPresenterImpl
import app.ui.R
import javax.inject.Inject
import com.meldalio.oneapp.core.base.BaseActivity

/**
 * The start of the sign-in: it hosts the sign-in screens, first the login method picker, or the
 * screen its intent asks for (the consent summary of the consents still to answer, the one-time PIN
 * login, the sign-in with username and password, the picker in registration mode); the screens of
 * the flow replace each other in its container. Continuing from here opens the home shell.
 */
class LandingActivity : BaseActivity<NavigationContracts.NavigationPresenter>(), NavigationContracts.NavigationView {

    @Inject
    lateinit var mBuilder: AuthBuilder

    override fun setView() {
        setContentView(R.layout.activity_landing)
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent<Any>() as Injector).inject(this)
        setPresenter(NavigationPresenterImpl(this, LandingRouter(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager brings back the screen that was open.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.landingContainer, mBuilder.createLandingFragment(intent))
                    .commit()
        }
    }

    override fun openFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager
                .beginTransaction()
                .replace(R.id.landingContainer, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }
}
