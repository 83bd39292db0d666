/*
 * Checks that a contextual help response parsed from JSON with Gson gives the help item for a
 * listed place type and null for any type it does not list.
 */
package com.meldalio.oneapp.core.data.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class ContextualHelpResponseTest {

    /**
     * The JSON holds a single INBOX item with one screen titled "Your inbox", so no other type can
     * match.
     */
    private final ContextualHelpResponse response = new Gson().fromJson(
            "{\"items\":[{\"type\":\"INBOX\",\"contextualHelpScreens\":[{\"title\":\"Your inbox\"}]}]}",
            ContextualHelpResponse.class);

    @Test
    public void thePlaceWithHelpGetsItsItem() {
        assertEquals("Your inbox", response.getContextualHelpItem(ContextualHelpItemType.INBOX)
                .getContextualHelpScreens().get(0).getTitle());
    }

    @Test
    public void aPlaceWithoutHelpGetsNone() {
        // TV is absent from the items, so the lookup finds nothing and returns null.
        assertNull(response.getContextualHelpItem(ContextualHelpItemType.TV));
    }
}
