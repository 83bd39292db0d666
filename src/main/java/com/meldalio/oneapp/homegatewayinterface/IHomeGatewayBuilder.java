/*
 * Callers depend only on this interface and get back platform types (Intent, ViewGroup) or the
 * app's base fragment types, so they can start or embed the home gateway screens without naming
 * their classes. Intents are started by the caller, and fragments and views are added by it. Most
 * factories take the homeId of the home they show.
 */
package com.meldalio.oneapp.homegatewayinterface;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.Mesh;
import com.meldalio.oneapp.homegatewayinterface.data.response.RouterInfo;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.HashMap;
import java.util.List;

import app.ui.BaseFragment2;

/**
 * Makes the home gateway screens and views for the rest of the app: the intents of its
 * activities, its fragments (shown in bottom sheets) and the views the services screens embed.
 * The analytics maps are the tracking parameters the screen adds to its events.
 */
public interface IHomeGatewayBuilder {

    /**
     * The home gateway's main screen; fromDeepLink marks an opening through a deep link.
     */
    Intent provideHomeGatewayIntent(Context context, boolean fromDeepLink);

    /**
     * Returns an Intent for the setup activity, not the activity itself; homeId and productId name
     * the gateway being set up.
     */
    Intent provideSetupGatewayActivity(Context context, String homeId, HashMap<String, String> analyticsData, String productId);

    /**
     * hostId picks the device (host) of the home whose details are shown; wifiSettings is a flag
     * passed on to that screen.
     */
    Intent provideHostDetailsActivity(Context context, String homeId, String hostId, String productId,
                                      HashMap<String, String> analyticsData, boolean wifiSettings);

    /**
     * ruleId names an existing time rule of the home; category and fromSettings go along with it.
     */
    Intent provideTimeRuleDetailActivityIntent(Context context, String homeId, String ruleId, String category,
                                               HashMap<String, String> analyticsData, boolean fromSettings);

    /**
     * Takes only a Context: this screen needs no home, product or analytics data.
     */
    Intent provideCampaignPostSuccessScreen(Context context);

    /**
     * The Device is handed over whole rather than by id, together with the home it belongs to.
     */
    BaseFragment2<?> provideEditHostFragment(Context context, Device device, String homeId, String category,
                                             HashMap<String, String> analyticsData, boolean fromSettings);

    /**
     * Shares rule, homeId, sessionId and devicesMap with the period and name steps below; editing
     * and device are its own extra inputs.
     */
    BaseFragment2<?> provideEditDeviceFragment(Context context, TimeRuleDetailResponse rule, String homeId, String sessionId,
                                               HashMap<String, String> devicesMap, boolean editing, Device device);

    /**
     * The periods step of a time rule being made or edited.
     */
    BaseFragment2<?> provideTimePeriodFragment(Context context, TimeRuleDetailResponse rule, String homeId, String sessionId,
                                               HashMap<String, String> devicesMap);

    /**
     * The name step of a new time rule, which then creates it.
     */
    BaseFragment2<?> provideEditTimeRuleNameFragment(Context context, TimeRuleDetailResponse rule, String homeId, String sessionId,
                                                     HashMap<String, String> devicesMap);

    /**
     * Names the rule by ruleId and takes the Device it is applied to.
     */
    BaseFragment2<?> provideApplyTimeRuleFragment(Context context, String homeId, String ruleId,
                                                  HashMap<String, String> analyticsData, Device device);

    /**
     * Needs only the RouterInfo, with no home or product ids.
     */
    BaseFragment2<?> provideRouterDetailsFragment(RouterInfo routerInfo);

    /**
     * homeDetail is an already loaded home detail, so the fragment is given it rather than the
     * homeId alone.
     */
    BaseFragment2<?> provideSelfServiceSecurityFragment(String homeId, HgwHomeDetailResponse homeDetail, String name, boolean isAdmin,
                                                        String id, HashMap<String, String> analyticsData, String productId);

    /** The home gateway's page in a service's self-care page. */
    BaseFragment2<?> provideHgwSelfcareFragment(String homeId, String productId, HgwHomeDetailResponse homeDetail,
            HashMap<String, String> analyticsData, IManageableAsset asset);

    BaseFragment2<?> provideWhitelistDevicesFragment(String homeId, String productId, HashMap<String, String> analyticsData);

    /**
     * Unlike every other fragment here, this one returns the core BaseFragment type rather than
     * BaseFragment2; it takes consents that are already loaded.
     */
    BaseFragment<?> provideHgwConsentFragment(List<ConsentResponse> consents, String productId, String hgwProductId,
                                               HashMap<String, String> analyticsData, IManageableAsset asset);

    /**
     * ssid and password are the Wi-Fi network name and password the dialog shares.
     */
    BaseDialogFragment<?> provideShareWifiDialogFragment(String ssid, String password);

    /**
     * isFirstItem and isLastItem let a list of mesh rows set its first and last row apart.
     */
    ViewGroup provideExtraDevicesMeshView(Context context, Mesh mesh, boolean isLastItem, boolean isFirstItem);

    /**
     * The caller supplies onClickListener, so clicks on the header are handled outside these
     * factories.
     */
    ViewGroup provideHgwManageServiceTabHeaderView(Context context, String homeId, View.OnClickListener onClickListener, String label,
                                                   HashMap<String, String> analyticsData, HgwHomeDetailResponse homeDetail,
                                                   String productId, String category);

    /**
     * Takes two maps, analyticsData and trackingParams, along with the activation consent the view
     * asks for.
     */
    ViewGroup provideHomeGatewayOnboardingView(Context context, String homeId, String label, HashMap<String, String> analyticsData,
                                               String productId, ConsentResponse activationConsent,
                                               HashMap<String, String> trackingParams);
}
