/*
 * Checks amount formatting under the US locale: a known currency code appears as a symbol before
 * the amount, any other unit follows it with digit grouping, and a null amount gives empty text.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.meldalio.oneapp.core.data.entity.Price;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AmountFormatter2Test {

    private Locale saved;

    /**
     * The default locale is pinned so separators and symbols are predictable. tearDown restores it
     * so other tests are not affected.
     */
    @Before
    public void setUp() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    @Test
    public void knownCurrencyIsShownWithItsSymbol() {
        assertEquals("€12.50", AmountFormatter2.format(12.5, "EUR").toString());
    }

    @Test
    public void otherUnitFollowsTheAmount() {
        assertEquals("1,200.00 points", new Price(1200, "points").format().toString());
    }

    @Test
    public void missingAmountGivesNoText() {
        assertEquals("", AmountFormatter2.format((Number) null, "EUR").toString());
    }
}
