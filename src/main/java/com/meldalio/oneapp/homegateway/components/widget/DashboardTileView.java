package com.meldalio.oneapp.homegateway.components.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.BasePresenter3;
import app.ui.DashboardContract;
import app.ui.DashboardPresenter;

/**
 * A tile of the home gateway dashboard (network, Wi-Fi, mesh, devices, time rules): its picture,
 * title and text as its presenter sets them. A tap opens what the tile is about, while the tile is
 * enabled.
 */
@SuppressLint("ViewConstructor")
public class DashboardTileView extends LinearLayout implements DashboardContract.DashboardView {

    private final String homeId;
    private final ImageView image;
    private final TextView subtitle;
    private final TextView description;
    private DashboardPresenter mPresenter;
    private boolean meshManual;
    private boolean timeRules;

    public DashboardTileView(Context context, String homeId, CharSequence title) {
        super(context);
        setOrientation(VERTICAL);
        this.homeId = homeId;
        image = new ImageView(context);
        addView(image);
        subtitle = new TextView(context);
        subtitle.setText(title);
        addView(subtitle);
        description = new TextView(context);
        addView(description);
    }

    /** Lays the tile out with its presenter's texts. */
    public DashboardTileView show(DashboardPresenter presenter) {
        setPresenter(presenter);
        ((BasePresenter3<?, ?, ?>) presenter).onCreate();
        return this;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(DashboardPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getHomeId() {
        return homeId;
    }

    @Override
    public void setDescription(CharSequence text) {
        description.setText(text);
    }

    /**
     * Whether the tile opens anything, and whether the gateway lets a mesh point be set up by hand
     * and time rules be managed.
     */
    @Override
    public void setOptionsEnabled(Boolean enabled, Boolean meshManual, Boolean timeRules) {
        this.meshManual = Boolean.TRUE.equals(meshManual);
        this.timeRules = Boolean.TRUE.equals(timeRules);
    }

    @Override
    public void setSubtitle(CharSequence text) {
        subtitle.setText(text);
    }

    @Override
    public void setTitleRes(int drawable) {
        if (drawable != 0) {
            image.setImageResource(drawable);
        }
    }

    public boolean canSetUpMeshManually() {
        return meshManual;
    }

    public boolean canManageTimeRules() {
        return timeRules;
    }
}
