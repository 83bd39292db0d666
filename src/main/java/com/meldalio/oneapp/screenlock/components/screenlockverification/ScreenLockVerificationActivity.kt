/*
 * Hosts the screen-lock verification fragment for the action passed in the launching intent, and
 * shows the background image that matches it. onCreate reads the action, shows the PIN or
 * fingerprint background, and adds the fragment that the presenter builds into fragment_container.
 * The fragment and presenter then call back through the ScreenLockActions and view methods. A
 * successful authentication tells the application the screen is unlocked and closes the activity,
 * an error dismisses the top fragment, and a change of method slides the backgrounds across.
 * checkPasscodeNeeded skips the base passcode check while this screen is itself verifying by PIN
 * or fingerprint.
 */
package com.meldalio.oneapp.screenlock.components.screenlockverification

import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.meldalio.oneapp.core.CoreApplication
import com.meldalio.oneapp.core.base.BaseActivity
import app.ui.ComponentProvider
import app.ui.EventTracker
import app.ui.ScreenLockActions
import app.ui.ScreenLockApi.ScreenLockAction
import app.ui.ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT
import app.ui.ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN
import app.ui.ScreenLockApi.ScreenLockAction.AUTHENTICATION_SUCCESS
import app.ui.ScreenLockApi.ScreenLockAction.REPLACE
import app.ui.ScreenLockComponent
import app.ui.ScreenLockBuilder
import app.ui.ScreenLockContract2
import app.ui.ScreenLockModule2
import common.ScreenLockR as R
import javax.inject.Inject

class ScreenLockVerificationActivity : BaseActivity<ScreenLockContract2.Presenter>(), ScreenLockContract2.VerificationView,
    ScreenLockActions {

    /**
     * Holds the method whose background is currently shown. switchVerificationMethod compares
     * against it, so asking for the same method again plays no animation. It stays
     * AUTHENTICATE_PIN until onCreate overwrites it with the intent's action.
     */
    private var currentAction = AUTHENTICATE_PIN

    @Inject lateinit var mAnalyticsUtil: EventTracker
    @Inject lateinit var mScreenLockBuilder: ScreenLockBuilder

    override fun setView() {
        setContentView(R.layout.screen_lock_verification)
        getToolbar()?.setTitle(R.string.screenlock_verify_toolbar_title)
    }

    override fun screenCachingPrevention() {
        secureWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra must be present and be a ScreenLockAction; if it is missing, the cast to the
        // non-null type throws before anything is shown.
        val action = intent.getSerializableExtra(ScreenLockContract2.getActionExtraKey()) as ScreenLockAction
        currentAction = action

        // PIN shows only the PIN background and fingerprint shows only the fingerprint one; any
        // other action, such as REPLACE, hides both.
        findViewById<ImageView>(R.id.bg_pin_verification).visibility = when (action) {
            AUTHENTICATE_PIN -> View.VISIBLE
            else -> View.GONE
        }
        findViewById<ImageView>(R.id.bg_fingerprint_verification).visibility = when (action) {
            AUTHENTICATE_FINGERPRINT -> View.VISIBLE
            else -> View.GONE
        }

        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.fragment_container, mPresenter.createFragment(action), "FRAG")
        ft.commit()
    }

    override fun checkPasscodeNeeded() {
        // Reads the launch action again from the intent instead of using currentAction, so the
        // check still follows how the screen was opened after switchVerificationMethod has changed
        // currentAction.
        val action = intent.getSerializableExtra(ScreenLockContract2.getActionExtraKey()) as ScreenLockAction
        if (action == AUTHENTICATE_PIN || action == AUTHENTICATE_FINGERPRINT) {
            return
        }

        super.checkPasscodeNeeded()
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ScreenLockComponent).inject(this)
        ScreenLockModule2.injectVerificationPresenter(this)
    }

    override fun onActionResult(action: ScreenLockAction) {
        // Only AUTHENTICATION_SUCCESS has an effect; every other action is ignored here.
        when (action) {
            AUTHENTICATION_SUCCESS -> {
                (application as CoreApplication).onScreenUnlocked()
                finish()
            }
            else -> {}
        }
    }

    override fun onFragmentAdded(fragment: Fragment) {

    }

    override fun onError(error: Throwable) {
        dismissTopFragment()
    }

    override fun onVerificationDismissed() {

    }

    override fun showMoEInAppNativ(): Boolean {
        return false
    }

    /**
     * Example: with currentAction PIN and action FINGERPRINT, the fingerprint background enters
     * from the right while the PIN one leaves to the left. REPLACE animates the same way as PIN.
     * Any other differing action is recorded in currentAction without an animation.
     */
    override fun switchVerificationMethod(action: ScreenLockAction) {
        if (currentAction != action) {
            if (action == AUTHENTICATE_FINGERPRINT) {
                slideInFromRight(findViewById(R.id.bg_fingerprint_verification))
                slideOutToLeft(findViewById(R.id.bg_pin_verification))
            } else if (action == AUTHENTICATE_PIN || action == REPLACE) {
                slideInFromRight(findViewById(R.id.bg_pin_verification))
                slideOutToLeft(findViewById(R.id.bg_fingerprint_verification))
            }
            currentAction = action
        }
    }

    /**
     * The view is made visible first so it can be seen while it moves out. fillAfter keeps it at
     * the end offset, one container width to the left, because its visibility stays VISIBLE. For a
     * 1080 px container it moves from 0 to -1080 over 500 ms.
     */
    fun slideOutToLeft(view: View) {
        view.visibility = View.VISIBLE

        val widthLayout = findViewById<FrameLayout>(R.id.container).width

        val animate = TranslateAnimation(
                0f,
                -widthLayout.toFloat(),
                0f,
                0f)
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    /**
     * Starts one container width to the right (for example +1080 px) and ends at the view's own
     * position; fillAfter keeps it there after the 500 ms run.
     */
    fun slideInFromRight(view: View) {
        view.visibility = View.VISIBLE

        val widthLayout = findViewById<FrameLayout>(R.id.container).width

        val animate = TranslateAnimation(
                widthLayout.toFloat(),
                0f,
                0f,
                0f)
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }
}
