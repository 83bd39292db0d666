package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The contextual help of one place of the app: its type and the pages shown in the help sheet, in
 * order.
 */
public class ContextualHelpItem implements Serializable {

    private ContextualHelpItemType type;
    private List<ContextualHelpScreen> contextualHelpScreens;

    public ContextualHelpItemType getType() {
        return type;
    }

    /**
     * The pages of the help; empty when the item has none.
     */
    public List<ContextualHelpScreen> getContextualHelpScreens() {
        return contextualHelpScreens != null ? contextualHelpScreens : new ArrayList<>();
    }
}
