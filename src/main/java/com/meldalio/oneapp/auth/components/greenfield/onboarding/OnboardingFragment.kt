/*
 * Shows the onboarding screen. Its toolbar carries the translated header, and the navigation icon
 * closes the screen instead of going back. The submit button tells the presenter to continue.
 * initPresenter injects the builder first and only then attaches this fragment, since the builder
 * is a lateinit field that is empty until injection.
 */
package com.meldalio.oneapp.auth.components.greenfield.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.AuthBuilder
import app.ui.ComponentProvider
import app.ui.ConsentSummaryView
import javax.inject.Inject
import app.ui.Injector
import app.ui.NavigationContracts
import app.ui.ResourceIds4
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.toolbar.OnboardingToolbar

class OnboardingFragment : ConsentSummaryView<NavigationContracts.NavigationPresenter>(),
    NavigationContracts.NavigationView {
    /**
     * Set by the injector in initPresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mBuilder: AuthBuilder

    /**
     * Looked up on each read, so it needs the view to exist.
     */
    override val imageView: View
        get() = requireView().findViewById<ImageView>(ResourceIds4.Ids.onboardingImage)

    override fun getTitle(): CharSequence =
        mLanguageService.getTranslationString(ResourceIds4.Strings.onboardingHeader)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(ResourceIds4.Layouts.onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar shows the title; its navigation icon closes the screen rather than going back.
        requireView().findViewById<OnboardingToolbar>(ResourceIds4.Ids.onboardingToolbar).title = getTitle()
        requireView().findViewById<OnboardingToolbar>(ResourceIds4.Ids.onboardingToolbar).setNavigationOnClickListener {
            closeScreen()
        }

        // Continuing is left to the presenter; nothing here moves the flow forward by itself.
        requireView().findViewById<SubmitButton>(ResourceIds4.Ids.onboardingSubmitButton).setOnClickListener { mPresenter.onContinue() }
    }

    override fun initPresenter() {
        (ComponentProvider.getComponent() as Injector).inject(this)
        // Attaching this fragment to the builder is what connects it to its presenter, so it must
        // follow the inject call.
        mBuilder.attachFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
