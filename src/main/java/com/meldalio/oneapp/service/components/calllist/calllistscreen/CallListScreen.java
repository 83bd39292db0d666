/*
 * Hosts the call list screen. The fragment inflates its layout, gets its dependencies through the
 * component graph, and sets up the RecyclerView with a wrapped linear layout manager and an
 * endless-scroll listener before asking the presenter for billing cycles. The presenter then
 * drives the screen through the view contract: it hands over the list adapter, toggles the
 * progress bar, wires the toolbar's navigation, and opens or dismisses fragments.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import app.ui.BaseFragment2;
import app.ui.CallListContract;
import app.ui.ComponentProvider;
import app.ui.CrashLogger;
import app.ui.Injected;
import app.ui.ListAdapter;
import app.ui.ListDividerDecoration;
import app.ui.ListItemAnimator;
import app.ui.ResourceIds;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

public class CallListScreen extends BaseFragment2<CallListContract.CallListPresenter> implements CallListContract.CallListView {

    /**
     * The three views are assigned by CallListScreen_ViewBinding from the inflated layout and set
     * to null again on unbind, so they are only usable between those two points.
     */
    @BindView(ResourceIds.ViewIds.list) RecyclerView mList;
    @BindView(ResourceIds.ViewIds.progressBar) AppProgressBar mProgressBar;
    @BindView(ResourceIds.ViewIds.toolbar) AppFullBottomSheetToolbar mToolbar;

    @Injected public Translator mLanguageService;
    @Injected public ScreenFactory2 mServiceBuilder;
    @Injected public CrashLogger mFabricUtil;

    protected final int pageThreshold = 300;

    @Override
    public void logScreenName() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutIds.callListScreen, container, false);
    }

    /**
     * The component pass runs first because bindScreen is then called on mServiceBuilder, which
     * nothing in this class assigns.
     */
    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor)ComponentProvider.getComponent()).process(this);
        ((ServiceBuilder)mServiceBuilder).bindScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = getViewContext();
        // The same manager instance goes to both the RecyclerView and the scroll listener, so the
        // listener reads positions from the manager that actually lays out the list.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            // Index errors thrown during layout are logged instead of crashing
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    // The exception is swallowed after it is recorded, so the rest of that layout
                    // pass does not run.
                    CrashLogger.recordException(e);
                }
            }
        };
        mList.setLayoutManager(linearLayoutManager);
        // The listener is given this screen so it can reach mPresenter and mList directly.
        mList.addOnScrollListener(new CallListScreenScrollListener(this, linearLayoutManager));
        // Call list item views are not kept in the recycled view pool
        mList.getRecycledViewPool().setMaxRecycledViews(ResourceIds.LayoutIds.callListItem, 0);
        // Fetching starts only after the list has its layout manager and scroll listener; the
        // adapter is supplied separately through setAdapter.
        mPresenter.fetchBillingCycles();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mList.setAdapter(adapter);
        // The ListItemAnimator has to be installed before the durations are set and before the
        // cast below reads it back through getItemAnimator.
        mList.setItemAnimator(new ListItemAnimator());

        // Adds, removals, moves and changes all animate for 300 ms.
        mList.getItemAnimator().setAddDuration(300L);
        mList.getItemAnimator().setRemoveDuration(300L);
        mList.getItemAnimator().setMoveDuration(300L);
        mList.getItemAnimator().setChangeDuration(300L);

        mList.addItemDecoration(new ListDividerDecoration(getViewContext()));
        adapter.setAnimator((ListItemAnimator)mList.getItemAnimator());
    }

    @Override
    public Pin getPin() {
        // Needs an arguments bundle; getSerializable returns null when the key is absent, so the
        // cast then yields null.
        return (Pin) getArguments().getSerializable("PIN");
    }

    @Override
    public DetailedProduct getProduct() {
        return (DetailedProduct) getArguments().getSerializable("PRODUCT");
    }

    @Override
    public void setLoading(boolean isLoading) {
        // GONE, not INVISIBLE, so a hidden progress bar takes no layout space.
        mProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNavigationClickListener(View.OnClickListener listener) {
        mToolbar.setNavigationOnClickListener(listener);
    }

    @Override
    public void showError(BaseFragment2 fragment) {
        mFragmentCallback.openBottomSheetFragment(fragment);
    }

    @Override
    public void clearDisplay() {
        mFragmentCallback.dismissTopFragment();
    }
}
