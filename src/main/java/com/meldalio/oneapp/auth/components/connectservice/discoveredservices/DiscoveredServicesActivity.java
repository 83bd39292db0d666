/*
 * Shows the result of connecting services from what its intent carries: two serialized lists of
 * assets, or a message alone. The activity is not the presenter's view itself. The inner
 * AssetsView is attached instead; it hands the presenter the intent's lists and renders what it is
 * asked to show into the added and not-added sections. Each section's title appears only when that
 * section gets at least one row. The continue button's listener calls back into onButtonClicked,
 * which hands closing to the presenter.
 */
package com.meldalio.oneapp.auth.components.connectservice.discoveredservices;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.AssetsContract;
import app.ui.AuthBuilder;
import app.ui.ComponentProvider;
import app.ui.DiscoveredServicesClickListener;
import app.ui.Injector;
import app.ui.PhoneNumberHelper;
import app.ui.R;

/**
 * The outcome of connecting services: the services added to the profile and those that could not
 * be added (or, where the flow ends with a message, the message). Its button goes to the home
 * shell's overview.
 */
public class DiscoveredServicesActivity extends BaseActivity<AssetsContract.AssetsPresenterCallback> {

    /**
     * Keys written by the two intent factories and read by setView and assets; package-private.
     */
    static final String EXTRA_ADDED = "DiscoveredServices.ADDED";
    static final String EXTRA_NOT_ADDED = "DiscoveredServices.NOT_ADDED";
    static final String EXTRA_MESSAGE = "DiscoveredServices.MESSAGE";

    @Inject
    public AuthBuilder mAuthBuilder;

    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    /**
     * Each list is copied into an ArrayList, which is Serializable, so it can go in as a
     * Serializable extra. No message is set, so the message view stays empty.
     */
    public static Intent createIntent(Context context, List<IManageableAsset> added, List<IManageableAsset> notAdded) {
        return new Intent(context, DiscoveredServicesActivity.class)
                .putExtra(EXTRA_ADDED, new ArrayList<>(added))
                .putExtra(EXTRA_NOT_ADDED, new ArrayList<>(notAdded));
    }

    /**
     * Only the message is carried: neither list extra is set, so both asset getters return empty
     * lists.
     */
    public static Intent createMessageIntent(Context context, String message) {
        return new Intent(context, DiscoveredServicesActivity.class).putExtra(EXTRA_MESSAGE, message);
    }

    @Override
    public void setView() {
        setContentView(R.layout.activity_discovered_services);
        ((TextView) findViewById(R.id.discoveredServicesMessage)).setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        findViewById(R.id.discoveredServicesContinue).setOnClickListener(new DiscoveredServicesClickListener(this));
    }

    @Override
    public void initPresenter() {
        ((Injector) ComponentProvider.getComponent()).inject(this);
        // The inner view is attached, not the activity; it reaches back to the activity for the
        // context, the presenter and the views.
        mAuthBuilder.attach(new AssetsView());
    }

    public static void onButtonClicked(DiscoveredServicesActivity activity) {
        activity.mPresenter.onCloseRequested();
    }

    /**
     * The screen as its presenter sees it (an activity can't be the view itself: its getAssets is
     * the Context's).
     */
    public class AssetsView implements AssetsContract.AssetsView {

        @Override
        public Context getViewContext() {
            return DiscoveredServicesActivity.this;
        }

        @Override
        public void setPresenter(AssetsContract.AssetsPresenterCallback presenter) {
            // Stores the presenter on the activity; onButtonClicked then uses it.
            DiscoveredServicesActivity.this.setPresenter(presenter);
        }

        @Override
        public void showAssets(List<IManageableAsset> assets) {
            // For this screen the presenter's assets are the added services and its selected
            // assets are the ones not added.
            show(R.id.discoveredServicesAdded, R.id.discoveredServicesAddedTitle, assets);
        }

        @Override
        public void showSelectedAssets(List<IManageableAsset> assets) {
            show(R.id.discoveredServicesNotAdded, R.id.discoveredServicesNotAddedTitle, assets);
        }

        @Override
        public void setProgressVisible(boolean visible) {
            findViewById(R.id.discoveredServicesProgress).setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public List<IManageableAsset> getAssets() {
            return assets(EXTRA_ADDED);
        }

        @Override
        public List<IManageableAsset> getSelectedAssets() {
            return assets(EXTRA_NOT_ADDED);
        }
    }

    /** A row per service: its label and number (or name). */
    protected void show(int listId, int titleId, List<IManageableAsset> assets) {
        LinearLayout list = findViewById(listId);
        // Clears earlier rows so that a second call replaces the section instead of adding to it.
        list.removeAllViews();
        for (IManageableAsset asset : assets) {
            if (asset == null) {
                continue;
            }
            TextView row = new TextView(this);
            // The label falls back to the name when it is null.
            String label = asset.getLabel() != null ? asset.getLabel() : asset.getName();
            // Label Home with name 123 gives "Home (123)"; a null label, or one equal to the name,
            // gives just "123".
            row.setText(label != null && !label.equals(asset.getName()) ? label + " (" + asset.getName() + ")" : asset.getName());
            list.addView(row);
        }
        // Depends on the rows actually added, so a list holding only nulls hides the title just as
        // an empty list does.
        findViewById(titleId).setVisibility(list.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unchecked")
    private List<IManageableAsset> assets(String extra) {
        Serializable assets = getIntent().getSerializableExtra(extra);
        // A missing extra, as with the message intent, or a value that is not a List gives a new
        // empty list; the cast does not check the element types.
        return assets instanceof List ? (List<IManageableAsset>) assets : new ArrayList<>();
    }
}
