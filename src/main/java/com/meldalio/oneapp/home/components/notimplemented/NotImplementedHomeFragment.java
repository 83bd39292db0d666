/*
 * Placeholder home screen hosted as DialogContent that shows a component name read from its
 * arguments under the key "NotImplementedActivity.ComponentName". The label is hidden when there
 * are no arguments or the key is absent, and the back button is always hidden. Views are bound by
 * field, and initPresenter injects through HomeComponent before attaching the error-screen
 * presenter. The title is fixed text, and the screen info and menu item are null.
 */
package com.meldalio.oneapp.home.components.notimplemented;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import app.ui.ComponentProvider;
import app.ui.DialogContent;
import app.ui.ErrorScreenContract;
import app.ui.HomeComponent;
import javax.inject.Inject;
import app.ui.Logger2;
import app.ui.Resources2;
import app.ui.ScreenFactory;
import app.ui.Translator;

/**
 * <p>
 * Placeholder home screen that shows the name of the component passed in its arguments
 * </p>
 */
public class NotImplementedHomeFragment extends DialogContent<ErrorScreenContract.Presenter> implements ErrorScreenContract.View {

    @BindView(Resources2.Ids.componentName)
    TextView mComponentName;

    @BindView(Resources2.Ids.backButton)
    AppButton mBackButton;
    @Inject
    public ScreenFactory mBuilder;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        // Passing false for attachToRoot keeps the layout detached; the container only supplies
        // layout parameters, and the fragment machinery adds the view itself.
        return inflater.inflate(Resources2.layout.not_implemented_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is null when no Bundle was set on this fragment, which the else branch
        // below covers.
        Bundle extras = getArguments();

        if (extras != null) {
            // Bundle.getString returns null when the key is missing, so an argument Bundle without
            // this key hides the label just like no Bundle at all.
            String componentName = extras.getString("NotImplementedActivity.ComponentName");

            if (componentName != null) {
                mComponentName.setVisibility(android.view.View.VISIBLE);
                mComponentName.setText(componentName);
            } else {
                mComponentName.setVisibility(android.view.View.GONE);
            }

        } else { mComponentName.setVisibility(android.view.View.GONE); }
        mBackButton.setVisibility(android.view.View.GONE);
    }

    @Override
    public void initPresenter() {
        ((HomeComponent) ComponentProvider.getComponent()).injectFragment(this);
        // The static ScreenFactory method is called on the class, not on the injected mBuilder
        // field.
        ScreenFactory.attachErrorScreenPresenter(this);
    }

    @Override
    public final CharSequence getTitle(Translator languageService) {
        return "Not implemented";
    }

    @Override
    public final ScreenInfo getScreenInfo() {
        return null;
    }

    @Override
    public final void onReset() {
        Logger2.log("Reset called!");
    }

    @Override
    public final AppMenuItem.MenuItem getMenuItem() {
        return null;
    }
}
