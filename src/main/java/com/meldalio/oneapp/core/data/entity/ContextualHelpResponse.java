package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The contextual help loaded from the app configuration: one item per place of the app that offers
 * help.
 */
public class ContextualHelpResponse implements Serializable {

    private List<ContextualHelpItem> items;

    /**
     * The help item of the given place, or null when the configuration has none for it (then the
     * help button stays hidden).
     */
    public ContextualHelpItem getContextualHelpItem(ContextualHelpItemType type) {
        if (items == null || type == null) {
            return null;
        }
        for (ContextualHelpItem item : items) {
            if (item != null && type == item.getType()) {
                return item;
            }
        }
        return null;
    }
}
