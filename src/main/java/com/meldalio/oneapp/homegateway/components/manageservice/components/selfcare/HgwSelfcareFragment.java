/*
 * Builds the home gateway page in code from the fragment's arguments. onCreateView either shows
 * the home details it was given at once or, when none were given but a home id is known, loads
 * them on an io thread and shows them on the main thread. show() rebuilds the whole root each
 * time: a name header or a setup view, the tiles made through tile(), the mesh rows, and buttons
 * whose clicks all go through one HgwNavigator. Every subscription goes into one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.selfcare;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.SelfCareHgwHostsActivity;
import com.meldalio.oneapp.homegateway.components.timerules.managetimerule.ManageTimeRuleActivity;
import com.meldalio.oneapp.homegateway.components.widget.DashboardTileView;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.Mesh;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.R;
import app.ui.AppLog;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.DeviceListDashboardPresenter;
import app.ui.HgwContracts;
import app.ui.HgwNavigator;
import app.ui.HomeGatewaySubcomponent;
import app.ui.HostSetupView;
import app.ui.MeshDashboardPresenter;
import app.ui.NetworkDashboardPresenter;
import app.ui.ParentalDashboardPresenter;
import app.ui.SettingsNavigator;
import app.ui.WifiDashboardPresenter;

/**
 * The home gateway's self-care page of a service: the gateway's name and connected devices, its
 * tiles (network: the router's details; Wi-Fi: its name and password, shared as a QR code; mesh:
 * the mesh points and the devices allowed at home; devices; time rules when the gateway has them),
 * the gateway's setup and its consents. The gateway's screens open through HgwNavigator.
 */
public class HgwSelfcareFragment extends BaseFragment2<Object> {

    /**
     * newInstance writes these keys and homeId(), onCreateView and show() read them back; renaming
     * a key on one side only makes the read return null.
     */
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_PRODUCT_ID = "PRODUCT_ID";
    private static final String ARG_HOME_DETAIL = "HOME_DETAIL";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";
    private static final String ARG_ASSET = "ASSET";

    /**
     * The injected fields are set in initPresenter and stay null until then, while homeId() and
     * show() rely on them.
     */
    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public IHgwDashboardDisplayManager mHgwDashboardDisplayManager;

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public SettingsNavigator mSettingsNavigator;

    /**
     * Holds the detail load from onCreateView and each load started by a Wi-Fi tile tap, so their
     * results are dropped once the view is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The home detail, analytics map and asset are stored as Serializable; the asset is cast, so
     * an IManageableAsset that is not Serializable throws ClassCastException here.
     */
    public static HgwSelfcareFragment newInstance(String homeId, String productId, HgwHomeDetailResponse homeDetail,
                                                  HashMap<String, String> analyticsData, IManageableAsset asset) {
        Bundle args = new Bundle();
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_PRODUCT_ID, productId);
        args.putSerializable(ARG_HOME_DETAIL, homeDetail);
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        args.putSerializable(ARG_ASSET, (java.io.Serializable) asset);
        HgwSelfcareFragment fragment = new HgwSelfcareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    /**
     * The home of the page: the given one, else the one the product's gateway mapping names.
     */
    private String homeId() {
        // The given id wins; the product mapping is consulted only when it is null, and a missing
        // mapping yields null, which onCreateView treats as a home it cannot load.
        String homeId = requireArguments().getString(ARG_HOME_ID);
        if (homeId != null) {
            return homeId;
        }
        HgwProductMapping mapping = mHgwDataManager.getHgwProductMapping(requireArguments().getString(ARG_PRODUCT_ID));
        return mapping != null ? mapping.getHomeId() : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        HgwHomeDetailResponse homeDetail = (HgwHomeDetailResponse) requireArguments().getSerializable(ARG_HOME_DETAIL);
        String homeId = homeId();
        // Three cases: details given are shown directly; no details but a home id starts the load;
        // no details and no home id goes straight to show(root, null), which puts up the setup
        // view.
        if (homeDetail == null && homeId != null) {
            // The screen had not had the home's details yet: the page loads them.
            mDisposables.add(mHgwDataManager.getHomeDetails(homeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(detail -> show(root, detail), error -> {
                        // A failed load still builds the page, as if no details existed: the setup
                        // view takes the place of the name and of the detail-only tiles.
                        AppLog.logError(error);
                        show(root, null);
                    }));
        } else {
            show(root, homeDetail);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the pending loads but leaves the container usable, so a later
        // onCreateView on the same fragment instance can add new ones.
        mDisposables.clear();
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    private void show(LinearLayout root, HgwHomeDetailResponse homeDetail) {
        Context context = root.getContext();
        Bundle args = requireArguments();
        String homeId = homeId();
        String productId = args.getString(ARG_PRODUCT_ID);
        // The cast is unchecked; a missing map becomes an empty one for the navigator calls, while
        // the setup view, hosts list and time-rule screen receive the raw value, which may be
        // null.
        HashMap<String, String> analyticsData = (HashMap<String, String>) args.getSerializable(ARG_ANALYTICS);
        HashMap<String, String> analytics = analyticsData != null ? analyticsData : new HashMap<>();
        IManageableAsset asset = (IManageableAsset) args.getSerializable(ARG_ASSET);
        // One navigator per build, shared by every click listener created below.
        HgwContracts.RouterDetailsNavigator router = new HgwNavigator(context, mBuilder, mSettingsNavigator);
        // Emptying the root first lets show() run again on the same root without duplicating rows.
        root.removeAllViews();
        if (homeDetail != null) {
            TextView name = new TextView(context);
            name.setText(homeDetail.getName());
            root.addView(name);
            if (homeDetail.getConnectedDevices() != null) {
                TextView devices = new TextView(context);
                devices.setText(homeDetail.getConnectedDevices());
                root.addView(devices);
            }
        } else {
            root.addView(new HostSetupView(context, homeId, productId, analyticsData));
        }
        // The network tile appears only when the details include a router, which its tap opens.
        if (homeDetail != null && homeDetail.getRouter() != null) {
            tile(root, new DashboardTileView(context, homeId, null), NetworkDashboardPresenter::new,
                    v -> router.openRouterInfo(homeDetail.getRouter()));
        }
        // Each tap starts its own load, kept in mDisposables so it is dropped if the view goes
        // away first; a failed load is only logged and nothing opens.
        if (homeDetail != null) {
            // the Wi-Fi as the gateway has it now (its name and password may have changed since the page loaded)
            tile(root, new DashboardTileView(context, homeId, null), WifiDashboardPresenter::new,
                    v -> mDisposables.add(mHgwDataManager.getHomeDetails(homeId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(detail -> router.openEditHgw(homeId, detail, detail.getName(), true, homeId, (HashMap) analytics, productId),
                                    AppLog::logError)));
        }
        // The mesh tile is added even without details; its reference is kept because
        // canSetUpMeshManually() decides the help button further down.
        DashboardTileView mesh = tile(root, new DashboardTileView(context, homeId, null), MeshDashboardPresenter::new,
                v -> router.openMeshSettings(homeId, productId, (HashMap) analytics));
        // Mesh rows follow the mesh tile. The first flag marks the last row and the second the
        // first: for three meshes, index 0 passes (false, true), 1 passes (false, false) and 2
        // passes (true, false). A null view is skipped.
        if (homeDetail != null && homeDetail.getMeshes() != null) {
            List<Mesh> meshes = homeDetail.getMeshes();
            for (int i = 0; i < meshes.size(); i++) {
                ViewGroup meshView = router.createMeshView(context, meshes.get(i), i == meshes.size() - 1, i == 0);
                if (meshView != null) {
                    root.addView(meshView);
                }
            }
        }
        // Only this tile gets a translated title; the other tiles pass null.
        tile(root, new DashboardTileView(context, homeId, mLanguageService.getTranslationString(R.string.hgw_hosts_title)),
                DeviceListDashboardPresenter::new,
                v -> startActivity(SelfCareHgwHostsActivity.newIntent(context, homeId, productId, analyticsData)));
        // Whether the time-rules tile shows depends on the product alone, not on loaded details;
        // without details the home name handed to the time-rule screen is null.
        if (mHgwDashboardDisplayManager.canManageTimeRulesWithoutHomeId(productId)) {
            tile(root, new DashboardTileView(context, homeId, null), ParentalDashboardPresenter::new,
                    v -> startActivity(ManageTimeRuleActivity.newIntent(context, homeId, homeDetail != null ? homeDetail.getName() : null, analyticsData)));
        }
        // The help button shows when the mesh tile allows manual setup or when no details are
        // present.
        if (mesh.canSetUpMeshManually() || homeDetail == null) {
            root.addView(button(context, R.string.hgw_welcome_title, v -> router.openHgwHelpPage(homeId, (HashMap) analytics, productId)));
        }
        // The consent button needs an asset; an asset with no category passes a null category
        // name.
        if (asset != null) {
            root.addView(button(context, R.string.hgw_consent_title, v -> router.openAssetDetail(productId, asset.getCategory() != null
                    ? asset.getCategory().name() : null, homeId, asset.getId(), asset)));
        }
    }

    /** A tile with its presenter; a tap opens what it is about. */
    private DashboardTileView tile(LinearLayout root, DashboardTileView tile, TilePresenterFactory presenter, View.OnClickListener listener) {
        // The presenter gets the tile itself plus the language service and display manager, and is
        // shown before the listener is set and the tile is added to the root.
        tile.show(presenter.create(tile, mLanguageService, mHgwDashboardDisplayManager));
        tile.setOnClickListener(listener);
        root.addView(tile);
        return tile;
    }

    /**
     * label is a string resource id, translated through mLanguageService rather than set directly.
     */
    private Button button(Context context, int label, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(mLanguageService.getTranslationString(label));
        button.setOnClickListener(listener);
        return button;
    }

    /** The constructor of a tile's presenter. */
    private interface TilePresenterFactory {
        /**
         * Method references such as NetworkDashboardPresenter::new must match this order: view,
         * language service, display manager.
         */
        app.ui.DashboardPresenter create(DashboardTileView view, app.ui.LanguageService languageService,
                IHgwDashboardDisplayManager displayManager);
    }
}
