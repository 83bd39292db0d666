/*
 * Checks both ways TemplateFormatter.format fills a template: from a map of named values and from
 * positional arguments.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class TemplateFormatterTest {

    @Test
    public void namedPlaceholdersTakeTheirValues() {
        assertEquals("500 points left",
                TemplateFormatter.format("{points} points left", Collections.singletonMap("points", 500)));
    }

    @Test
    public void positionalPlaceholdersFollowStringFormat() {
        // Explicit indexes pick the first and second argument in order.
        assertEquals("Top-up of 10 for 0660", TemplateFormatter.format("Top-up of %1$s for %2$s", "10", "0660"));
    }
}
