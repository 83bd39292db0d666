package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.service.R;

/**
 * The kind of SIM a service runs on, with the icon and title the SIM screen shows for it.
 */
public enum SimType {
    PHYSICAL(R.drawable.ic_sim_type_physical, R.string.sim_type_physical),
    ESIM(R.drawable.ic_sim_type_esim, R.string.sim_type_esim),
    UNKNOWN(R.drawable.ic_sim_type_physical, R.string.sim_type_unknown);

    private final int drawableResId;
    private final int titleResId;

    SimType(int drawableResId, int titleResId) {
        this.drawableResId = drawableResId;
        this.titleResId = titleResId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
