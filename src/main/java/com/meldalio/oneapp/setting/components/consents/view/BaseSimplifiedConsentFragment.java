package com.meldalio.oneapp.setting.components.consents.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.setting.api.model.Consent;

import java.util.List;

import javax.inject.Inject;

import app.ui.ActionButton;
import app.ui.BaseFragment2;
import app.ui.ConsentContract;
import app.ui.FieldWidget;
import app.ui.R;
import app.ui.SettingsNavigator;
import butterknife.BindView;

/**
 * The simplified consent screen: the consents as rows the screen builds, a button that accepts
 * them and a shimmer while they load. The presenter fills the rows through
 * {@link #showConsentRows(List)}.
 */
public abstract class BaseSimplifiedConsentFragment extends BaseFragment2<ConsentContract.ConsentView> {

    @Inject
    public SettingsNavigator mSettingBuilder;

    @Inject
    public ISettingCmsSettingsProvider mSettingCmsSettingsProvider;

    @BindView(R.id.checkbox_container)
    public ViewGroup mCheckboxContainer;

    @BindView(R.id.continue_button)
    public SubmitButton mContinue;

    @BindView(R.id.shimmer_frame_layout)
    public ShimmerFrameLayout mShimmerFrameLayout;

    /** Whether the screen is part of the first sign-in. */
    public abstract boolean isOnBoarding();

    /** The kind of consents shown ("privacy"). */
    public abstract String getConsentType();

    public abstract void showConsents(List<Consent> consents);

    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void showEmptyState();

    public abstract void hideEmptyState();

    public abstract LinearLayout getCheckboxContainer();

    /** The button that accepts the consents as chosen. */
    public abstract ActionButton getAcceptButton();

    public abstract NestedScrollView getScrollView();

    public abstract void logScreenName();

    /**
     * The row of one consent and the widget that holds its answer; the divider is left out under
     * the last row.
     */
    public abstract Pair<FieldWidget, View> createItemView(Consent consent, boolean showDivider);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContinue.setOnClickListener(clicked -> {
            if (mPresenter != null) {
                mPresenter.saveConsents();
            }
        });
        logScreenName();
    }

    /**
     * Replaces the rows with one per consent, and shows them in place of the shimmer.
     */
    public void showConsentRows(List<Consent> consents) {
        LinearLayout container = getCheckboxContainer();
        container.removeAllViews();
        for (int i = 0; i < consents.size(); i++) {
            container.addView(createItemView(consents.get(i), i < consents.size() - 1).getSecond());
        }
        mShimmerFrameLayout.setVisibility(View.GONE);
        showConsents(consents);
    }
}
