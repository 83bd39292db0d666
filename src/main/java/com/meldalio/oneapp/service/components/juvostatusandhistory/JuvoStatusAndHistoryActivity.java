/*
 * Shows the status-and-history screen as a RecyclerView list and serves the status passed in its
 * intent. onCreate gives the list a linear layout, dividers and an endless-scroll listener.
 * setAdapter attaches the adapter with a shared item animator, and initPresenter injects and
 * registers this screen. The status comes from the "EXTRA_JUVO_STATUS" extra, read anew on each
 * call.
 */
package com.meldalio.oneapp.service.components.juvostatusandhistory;

import android.view.View;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.service.data.entities.service.details.JuvoStatusContainer;

import app.ui.ComponentProvider;
import app.ui.ListItemAnimator;
import app.ui.Injected;
import app.ui.ListAdapter;
import app.ui.JuvoHistoryCardContract;
import app.ui.ListDividerDecoration;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ResourceIds10;

public class JuvoStatusAndHistoryActivity extends BaseActivity<JuvoHistoryCardContract.CardView> implements JuvoHistoryCardContract.Presenter {
    @Injected
    public ScreenFactory2 mBuilder;
    @BindView(ResourceIds10.ViewIds.list)
    RecyclerView mList;
    /**
     * Milliseconds, because RecyclerView item animator durations are in milliseconds.
     */
    protected final int animationDuration = 300;

    @Override
    public void setView() {
        setContentView(ResourceIds10.LayoutIds.activity_juvo_status_and_history);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mList is used right after this call, so it must already be bound by then.
        super.onCreate(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getViewContext());
        this.mList.setLayoutManager(layoutManager);
        this.mList.addItemDecoration(new ListDividerDecoration(getViewContext()));
        this.mList.setVisibility(View.VISIBLE);
        // The listener gets this activity and the same layout manager, which lets it find the
        // presenter and the scroll position.
        this.mList.addOnScrollListener(new JuvoStatusAndHistoryScrollListener(this, layoutManager));
    }

    /**
     * This installs a ListItemAnimator and sets its four durations to animationDuration (300). The
     * same animator is then passed to the adapter, so animateFrom in the adapter drives this list.
     */
    @Override
    public final void setAdapter(ListAdapter adapter) {
        this.mList.setAdapter(adapter);
        this.mList.setItemAnimator(new ListItemAnimator());
        this.mList.getItemAnimator().setAddDuration((long) this.animationDuration);
        this.mList.getItemAnimator().setRemoveDuration((long) this.animationDuration);
        this.mList.getItemAnimator().setMoveDuration((long) this.animationDuration);
        this.mList.getItemAnimator().setChangeDuration((long) this.animationDuration);
        adapter.setAnimator((ListItemAnimator) this.mList.getItemAnimator());
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).attach(this);
        ((ServiceBuilder) this.mBuilder).register((JuvoHistoryCardContract.Presenter) this);
    }

    @Override
    public final JuvoStatusContainer getStatusContainer() {
        // Returns null when the intent has no such extra.
        return (JuvoStatusContainer) getIntent().getSerializableExtra("EXTRA_JUVO_STATUS");
    }

    @Override
    public final String getStatusId() {
        // Returns the status id, or "" when the extra is absent, so callers never get null from a
        // missing extra.
        if (((JuvoStatusContainer) getIntent().getSerializableExtra("EXTRA_JUVO_STATUS")) != null) {
            return ((JuvoStatusContainer) getIntent().getSerializableExtra("EXTRA_JUVO_STATUS")).getId();
        }
        return "";
    }
}
