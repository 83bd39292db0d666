/*
 * Shows one company's details screen: a name and address header, a self-care button with its info
 * text, a progress bar, and a container that the presenter fills with component views. The
 * presenter drives the screen through the View2 methods, such as showLoading, showCompanyDetails,
 * showSelfPortalLink, addViewToMainContent and clearContent, and reads the company id from the
 * launching intent. User actions flow back the other way: the self-care click and activity results
 * are forwarded to mPresenter.
 */
package com.meldalio.oneapp.service.components.companyoverview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ComponentProvider;
import app.ui.CompanyDetailsClickListener;
import app.ui.CompanyDetailsContract;
import app.ui.EmailEntryView;
import javax.inject.Inject;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

public class CompanyDetailsActivity extends BaseActivity<CompanyDetailsContract.Presenter> implements CompanyDetailsContract.View2 {

    /**
     * Hidden while loading and shown otherwise, always the opposite of mProgressBar.
     */
    @BindView(ResourceIds10.ViewIds.MAIN_CONTAINER)
    LinearLayout mMainContainer;
    @BindView(ResourceIds10.ViewIds.COMPANY_NAME)
    TextView mCompanyNameTextView;
    @BindView(ResourceIds10.ViewIds.COMPANY_ADDRESS)
    TextView mCompanyAddressTextView;
    @BindView(ResourceIds10.ViewIds.SELF_CARE_ACTION)
    AppButton mSelfCareActionButton;
    @BindView(ResourceIds10.ViewIds.SELF_CARE_INFO)
    TextView mSelfCareInfoTextView;
    @BindView(ResourceIds10.ViewIds.CONTAINER)
    LinearLayout mContainer;  // where components will be displayed
    @BindView(ResourceIds10.ViewIds.PROGRESS_BAR)
    ProgressBar mProgressBar;

    @Inject
    public ScreenFactory2 mBuilder;

    @Inject
    public Translator mLanguageService;

    @Override
    public void setView() {
        setContentView(ResourceIds10.LayoutIds.COMPANY_DETAILS);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).process(this);
        ((ServiceBuilder) mBuilder).attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate; mSelfCareActionButton must already be bound here or this
        // throws NullPointerException.
        mSelfCareActionButton.setOnClickListener(new CompanyDetailsClickListener(this));
    }

    @Override
    public final void showLoading(boolean isLoading) {
        // True shows only the progress bar and false shows only the content.
        mProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mMainContainer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void addViewToMainContent(View view) {
        // Email entry views, such as the pinned service card, receive the activity's lifecycle
        // stream before they are attached, so their presenter can follow it.
        if (view instanceof EmailEntryView) {
            ((EmailEntryView) view).bindToLifecycle(getLifecycleObservable());
        }
        mContainer.addView(view);
    }

    @Override
    public final void showCompanyDetails(String name, String address) {
        // A null or empty value hides its row, and text is written only when it is non-empty, so a
        // hidden row keeps its earlier text; for example, name "A1" with address "" shows the name
        // and hides the address.
        mCompanyNameTextView.setVisibility(name != null && !name.isEmpty() ? View.VISIBLE : View.GONE);
        mCompanyAddressTextView.setVisibility(address != null && !address.isEmpty() ? View.VISIBLE : View.GONE);

        if (name != null && !name.isEmpty()) {
            mCompanyNameTextView.setText(name);
        }

        if (address != null && !address.isEmpty()) {
            mCompanyAddressTextView.setText(address);
        }
    }

    @Override
    public final void showSelfPortalLink(boolean enable) {
        mSelfCareInfoTextView.setVisibility(enable ? View.VISIBLE : View.GONE);
        mSelfCareActionButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public final String getCompanyId() {
        // Returns null when the launching intent carries no such extra.
        return getIntent().getStringExtra("EXTRA_RELATED_PARTY_ID");
    }

    @Override
    public final void clearContent() {
        // Removes every view added through addViewToMainContent.
        mContainer.removeAllViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes reach the presenter; the returned Intent data is not
        // passed on.
        mPresenter.onActivityResult(requestCode, resultCode);
    }

    /**
     * Static bridge that forwards a self-care click to the activity's presenter; mPresenter must
     * already be set.
     */
    public static void onSelfCareClick(CompanyDetailsActivity activity) {
        activity.mPresenter.onSelfPortalClicked();
    }


}
