package com.meldalio.oneapp.inflight.components.onboarding.elements

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.InFlightBuilder
import app.ui.InFlightView
import app.ui.OnboardingContract
import app.ui.PermissionContract
import com.meldalio.oneapp.core.base.BaseFragment
import javax.inject.Inject

/**
 * A page of the in-flight onboarding that asks for permissions: its icon, title, description and
 * action (the subclass's presenter gives them). The action asks for what is missing; a page whose
 * permissions are all granted hands on to the next page. Permission outcomes go to the hosting
 * InFlightView.
 */
abstract class BasePermissionFragment(
    private val baseView: InFlightView,
    private val onboardingPresenter: OnboardingContract.Presenter
) : BaseFragment<PermissionContract.Presenter>(), PermissionContract.View {

    @Inject
    lateinit var mInFlightBuilder: InFlightBuilder

    /** The page's presenter; the subclass sets it in initPresenter. */
    var presenter: PermissionContract.Presenter?
        @JvmName("currentPresenter") get() = mPresenter
        @JvmName("assignPresenter") set(value) {
            setPresenter(value)
        }

    private var icon: ImageView? = null
    private var title: TextView? = null
    private var description: TextView? = null
    private var action: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        icon = ImageView(inflater.context)
        title = TextView(inflater.context)
        description = TextView(inflater.context)
        action = Button(inflater.context)
        action!!.setOnClickListener { mPresenter.onContinueClicked() }
        description!!.setOnClickListener { mPresenter.onDetailsClicked() }
        root.addView(icon)
        root.addView(title)
        root.addView(description)
        root.addView(action)
        return root
    }

    override fun onResume() {
        super.onResume()
        mPresenter.trackScreenView()
        // Once granted, the action tells so instead of asking.
        if (mPresenter.hasAllPermissions()) {
            action?.text = mPresenter.getEnabledActionText()
        }
    }

    override fun getOnboardingPresenter(): OnboardingContract.Presenter? = onboardingPresenter

    override fun showPermissionScreen(icon: Int, title: CharSequence?, description: CharSequence?, action: CharSequence?) {
        this.icon?.setImageResource(icon)
        this.title?.text = title
        this.description?.text = description
        this.action?.text = action
    }

    /** The permissions are granted: on to the next page. */
    override fun closeScreen() {
        onboardingPresenter.onNext()
    }

    override fun getPermissionCallback(): InFlightView? = baseView
}
