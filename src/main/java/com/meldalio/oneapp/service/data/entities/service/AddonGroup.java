package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.service.R;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The add-ons of a service that share a state: those active and those still being ordered.
 */
public class AddonGroup implements Serializable {

    /**
     * Which add-ons the group holds, with the title of its card.
     */
    public enum Type {
        ACTIVE(R.string.addon_group_active),
        /** Add-ons the service can have besides its offers (special add-ons). */
        AVAILABLE(R.string.addon_group_available),
        PENDING(R.string.addon_group_pending);

        private final int cardTitleResId;

        Type(int cardTitleResId) {
            this.cardTitleResId = cardTitleResId;
        }

        public int getCardTitleResId() {
            return cardTitleResId;
        }
    }

    private Type type;
    private List<Addon> addons;

    public Type getType() {
        return type;
    }

    public List<Addon> getAddons() {
        return addons == null ? Collections.<Addon>emptyList() : addons;
    }
}
