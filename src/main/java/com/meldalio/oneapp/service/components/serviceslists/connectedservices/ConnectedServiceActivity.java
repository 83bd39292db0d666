/*
 * Hosts the connected-services screen: a toolbar above a container into which the presenter places
 * content fragments. The component injects the builder and translator, and the builder then
 * creates the presenter for this activity. The service category comes from the launching intent. A
 * successful result for request code 1 recreates the whole activity.
 */
package com.meldalio.oneapp.service.components.serviceslists.connectedservices;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.toolbar.AppToolbar;

import app.ui.AssetCategory;
import app.ui.ComponentProvider;
import app.ui.ConnectedServiceContract;
import app.ui.DialogContent;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;
import app.ui.LayoutIds;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;
import app.ui.ViewIds;

public class ConnectedServiceActivity extends BaseActivity<ConnectedServiceContract.Presenter> implements ConnectedServiceContract.View {

    @Inject public ServiceBuilder mServiceBuilder;
    @Inject public Translator mLanguageService;

    @BindView(ViewIds.CONTAINER) FrameLayout mContainer;
    @BindView(ViewIds.APP_TOOLBAR) AppToolbar mAppToolbar;

    @Override
    public void setView() {
        setContentView(LayoutIds.CONNECTED_SERVICES);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).process(this);
        mServiceBuilder.buildConnectedServicePresenter((ConnectedServiceContract.View) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up the container and toolbar, so it runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public final AssetCategory getServiceCategory() {
        // Returns null when the launching intent lacks this extra.
        return (AssetCategory) getIntent().getSerializableExtra("ConnectedServiceContract.ServiceCategory");
    }

    @Override
    public final void showContentFragment(DialogContent fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Guards the replace call, which needs a real container id.
        if (ViewIds.CONTAINER == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        // Replaces whatever fragment the container held, under a fixed tag; the toolbar title is
        // then taken from the new fragment through the translator.
        transaction.replace(ViewIds.CONTAINER, fragment, "ContentFragmentTag");
        transaction.commit();
        mAppToolbar.setTitle(fragment.getTitle(mLanguageService));
    }

    @Override
    public void onBackPressed() {
        // The presenter is told only after the default back handling has run.
        super.onBackPressed();
        mPresenter.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only that result for request code 1 triggers recreate, which
        // rebuilds the activity and its content.
        if (resultCode == -1 && requestCode == 1) {
            recreate();
        }
    }
}
