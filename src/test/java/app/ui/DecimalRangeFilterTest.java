/*
 * Tests DecimalRangeFilter, built with 100, 1 and a comma, as an Android InputFilter: a null
 * return keeps the edit, and an empty string drops it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalRangeFilterTest {
  private final DecimalRangeFilter filter = new DecimalRangeFilter(100, 1, ',');

  @Test
  public void keepsEditsInsideTheBoundsWhateverTheirOrder() {
    // Each case appends one character to the shown text. Here 1, plus 5 gives 1,5 and 10 plus 0
    // gives 100, and both are kept.
    assertNull(filter.filter("5", 0, 1, new SpannedString("1,"), 2, 2));
    assertNull(filter.filter("0", 0, 1, new SpannedString("10"), 2, 2));
  }

  @Test
  public void dropsEditsOutsideTheBoundsOrNotANumber() {
    // Here 100 plus 1 gives 1001, which is out of bounds, and 1 plus x is not a number, so both
    // are dropped.
    assertEquals("", filter.filter("1", 0, 1, new SpannedString("100"), 3, 3));
    assertEquals("", filter.filter("x", 0, 1, new SpannedString("1"), 1, 1));
  }
}
