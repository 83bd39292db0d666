/*
 * Connects each @BindView field of SelfCarePageFragment to its view in an inflated layout, and
 * clears those references again on unbind. The constructor looks up every view by id and checks
 * its type. A layout that lacks any of the thirteen ids, or holds the wrong widget type, therefore
 * fails at bind time and not on first use. unbind may succeed only once per binding.
 */
package com.meldalio.oneapp.service.components.manageservice.components.selfcarepage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.elements.DefaultPaymentMethodCardView;

import app.ui.R;
import butterknife.internal.Utils;

public class SelfCarePageFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are bound; unbind sets it to null to mark the binding as cleared.
     */
    private SelfCarePageFragment target;

    /**
     * view is the root that is searched for each id, such as the layout inflated in onCreateView.
     */
    public SelfCarePageFragment_ViewBinding(SelfCarePageFragment selfCarePageFragment, View view) {
        this.target = selfCarePageFragment;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view has another type.
        selfCarePageFragment.mDefaultPaymentMethodCardView = Utils.findRequiredViewAsType(view, R.id.default_payment_method_card_view, "field 'mDefaultPaymentMethodCardView'", DefaultPaymentMethodCardView.class);
        selfCarePageFragment.mFeaturesContainer = Utils.findRequiredViewAsType(view, R.id.features_container, "field 'mFeaturesContainer'", ViewGroup.class);
        selfCarePageFragment.mFeatureContainerCard = Utils.findRequiredViewAsType(view, R.id.features_container_card, "field 'mFeatureContainerCard'", LinearLayout.class);
        selfCarePageFragment.mSettingsContainer = Utils.findRequiredViewAsType(view, R.id.settings_container, "field 'mSettingsContainer'", ViewGroup.class);
        selfCarePageFragment.mVasOptionsContainer = Utils.findRequiredViewAsType(view, R.id.vas_options_container, "field 'mVasOptionsContainer'", ViewGroup.class);
        selfCarePageFragment.mSettingsViewContainer = Utils.findRequiredViewAsType(view, R.id.settings_view_container, "field 'mSettingsViewContainer'", ViewGroup.class);
        selfCarePageFragment.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'mProgressBar'", AppProgressBar.class);
        selfCarePageFragment.mLaunchExternalApp = Utils.findRequiredViewAsType(view, R.id.launch_external_app, "field 'mLaunchExternalApp'", TextView.class);
        selfCarePageFragment.mAppDescription = Utils.findRequiredViewAsType(view, R.id.app_description, "field 'mAppDescription'", TextView.class);
        selfCarePageFragment.mAppName = Utils.findRequiredViewAsType(view, R.id.manage_service_overview_app_name, "field 'mAppName'", TextView.class);
        selfCarePageFragment.mExternalAppContainer = Utils.findRequiredViewAsType(view, R.id.external_app_container, "field 'mExternalAppContainer'", ViewGroup.class);
        selfCarePageFragment.mAdminContactContainer = Utils.findRequiredViewAsType(view, R.id.admin_contact_container, "field 'mAdminContactContainer'", ViewGroup.class);
        selfCarePageFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.bottom_sheet_toolbar, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
    }

    @Override
    public void unbind() {
        SelfCarePageFragment selfCarePageFragment = this.target;
        if (selfCarePageFragment != null) {
            this.target = null;
            // Nulling the fields drops the fragment's references to the old view tree, so that
            // tree can be released while the fragment object lives on.
            selfCarePageFragment.mDefaultPaymentMethodCardView = null;
            selfCarePageFragment.mFeaturesContainer = null;
            selfCarePageFragment.mFeatureContainerCard = null;
            selfCarePageFragment.mSettingsContainer = null;
            selfCarePageFragment.mVasOptionsContainer = null;
            selfCarePageFragment.mSettingsViewContainer = null;
            selfCarePageFragment.mProgressBar = null;
            selfCarePageFragment.mLaunchExternalApp = null;
            selfCarePageFragment.mAppDescription = null;
            selfCarePageFragment.mAppName = null;
            selfCarePageFragment.mExternalAppContainer = null;
            selfCarePageFragment.mAdminContactContainer = null;
            selfCarePageFragment.mToolbar = null;
            return;
        }
        // A second unbind on the same binding ends here, because target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
