/*
 * Robolectric loads the app's merged resources, so the test can map ids back to their type and
 * entry names. One test checks numeric ids held as constants, plus a raw literal, against expected
 * names or types, and inflates one of those layouts. The other inflates a library layout under a
 * library theme to show that library resources still resolve.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The numeric resource ids written in the code keep their values next to the libraries' resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void numericHolderIdsResolveToResourcesOfTheirType() {
    // name joins the type and entry name, so a failure shows which resource the id now points to.
    assertEquals("layout/ids_layout18", name(ResourceIds.LayoutIds.layout18));
    assertNotNull(LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.layout18, null));
    assertEquals("attr/labelText", name(2130969135));
    // Whatever its holder name suggests, this constant must resolve to a string resource.
    assertEquals("string", res.getResourceTypeName(ResourceIds11.StyleIds.STYLE_7F12000F));
  }

  @Test
  public void libraryResourcesStillResolve() {
    // The library layout is inflated under a library theme so its theme attributes have values.
    Context themed = new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light);
    View view = LayoutInflater.from(themed).inflate(R.layout.abc_action_bar_title_item, null);
    assertNotNull(view.findViewById(R.id.action_bar_title));
  }

  private String name(int id) {
    return res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
  }
}
