package com.meldalio.oneapp.dashboard.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.dashboard.dashboard.adsense.AdSenseAdapter;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import javax.inject.Inject;

import app.ui.AdapterItem;
import app.ui.ComponentProvider;
import app.ui.ContextBinder;
import app.ui.DashboardComponent;
import app.ui.DialogContent;
import app.ui.EmailEntryView;
import app.ui.PasscodeScreenView;
import app.ui.PromoFragment;
import app.ui.Translator;
import app.ui.WidgetProvider;

/**
 * The home shell's overview tab: the dashboard's sections one below the other, each an adapter of
 * its own (the app rating card while the prompt is due, the company overview of a business
 * customer's companies, the advert row while adverts are on). Its header carries the inbox bell
 * (a PromoFragment).
 */
public class DashboardFragment extends DialogContent<PasscodeScreenView> implements PromoFragment {

    /** The app rating feature's dashboard card. */
    @Inject
    public WidgetProvider mWidgetProvider;

    /** The service feature's dashboard sections. */
    @Inject
    public ContextBinder mContextBinder;

    protected RecyclerView mSections;

    @Override
    protected void initPresenter() {
        ((DashboardComponent) ComponentProvider.getComponent()).injectDashboardFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSections = new RecyclerView(inflater.getContext());
        mSections.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        AdapterItem companies = mContextBinder.provideSection(inflater.getContext());
        ((EmailEntryView) companies).bindToLifecycle(getLifecycleObservable());
        mSections.setAdapter(new ConcatAdapter(
                (RecyclerView.Adapter<? extends RecyclerView.ViewHolder>) mWidgetProvider.provideWidget(inflater.getContext()),
                (RecyclerView.Adapter<? extends RecyclerView.ViewHolder>) companies,
                new AdSenseAdapter(inflater.getContext())));
        setContent(mSections);
        return mSections;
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
