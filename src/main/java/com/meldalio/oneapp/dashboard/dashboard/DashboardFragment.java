package com.meldalio.oneapp.dashboard.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.core.widgets.HomeRecyclerLayoutManager;
import com.meldalio.oneapp.dashboard.dashboard.adsense.AdSenseAdapter;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import java.util.List;

import javax.inject.Inject;

import app.ServiceAdapterContract;
import app.ui.AdapterContract;
import app.ui.AdapterItem;
import app.ui.AdapterKind;
import app.ui.BillsStatusNotifier;
import app.ui.ComponentProvider;
import app.ui.DashboardComponent;
import app.ui.DashboardUIManager;
import app.ui.DashboardView;
import app.ui.DashboardViewModel;
import app.ui.DialogContent;
import app.ui.ListAdapter;
import app.ui.PasscodeScreenView;
import app.ui.PromoFragment;
import app.ui.SalutationFragment;
import app.ui.Translator;

/**
 * The home shell's overview tab: the dashboard's sections one below the other (the view model's,
 * then the advert row while adverts are on; the company overview of a business customer's
 * companies among them). Its header greets the user and carries the inbox bell.
 * It is the DashboardUIManager's view: a service's consumption, once loaded, goes to the section of
 * its kind.
 */
public class DashboardFragment extends DialogContent<PasscodeScreenView> implements PromoFragment, SalutationFragment, DashboardView {

    @Inject
    public DashboardViewModel mViewModel;
    @Inject
    public DashboardUIManager mDashboardUIManager;
    @Inject
    public BillsStatusNotifier mBillsStatusNotifier;

    protected RecyclerView mSections;
    protected List<AdapterItem> sections;

    @Override
    protected void initPresenter() {
        ((DashboardComponent) ComponentProvider.getComponent()).injectDashboardFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSections = new RecyclerView(inflater.getContext());
        HomeRecyclerLayoutManager layoutManager = new HomeRecyclerLayoutManager(inflater.getContext());
        mSections.setLayoutManager(layoutManager);
        sections = mViewModel.createSections(inflater.getContext());
        sections.add(new AdSenseAdapter(inflater.getContext()));
        ListAdapter list = new ListAdapter(sections, getLifecycleObservable());
        for (AdapterItem section : sections) {
            if (section instanceof ServiceAdapterContract) {
                ((ServiceAdapterContract) section).setAdapterWrapper(list);
                ((ServiceAdapterContract) section).setLayoutManager(layoutManager);
            } else if (section instanceof AdapterContract) {
                ((AdapterContract) section).setAdapter(list);
                ((AdapterContract) section).setLayoutManager(layoutManager);
            }
        }
        mSections.setAdapter(list);
        mDashboardUIManager.view = this;
        setContent(mSections);
        return mSections;
    }

    /** The sections follow the screen from here on; the customer's services load for them. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.loadServices(false);
    }

    @Override
    public void onDestroyView() {
        if (mDashboardUIManager.view == this) {
            mDashboardUIManager.view = null;
        }
        super.onDestroyView();
    }

    /** A service's consumption (or a bill card's state) reached the dashboard: its section shows it. */
    @Override
    public void update(AdapterKind adapterType, Object item) {
        for (AdapterItem section : sections) {
            if (section instanceof ServiceAdapterContract && ((ServiceAdapterContract) section).getKind() == adapterType) {
                ((ServiceAdapterContract) section).updatePayload(item);
            }
        }
    }

    @Override
    public CharSequence getTitle(Translator translator) {
        return translator.getTranslationString(AppMenuItem.MenuItem.OVERVIEW.getTitle());
    }

    @Override
    public AppMenuItem.MenuItem getMenuItem() {
        return AppMenuItem.MenuItem.OVERVIEW;
    }
}
