/*
 * Click handler for a service action: the page, enabled flag, name, label and parameter map are
 * fixed at construction, and each click passes them to the static
 * ServicesListsPage.onServiceActionClick, with name before label; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.serviceslists.serviceslistspage.ServicesListsPage;

import java.util.Map;

public final class ServicesPageClickListener2 implements View.OnClickListener {
   private final String label;
   private final Map params;
   private final ServicesListsPage page;
   private final boolean enabled;
   private final String name;

   @Override
   public final void onClick(View view) {
      ServicesListsPage.onServiceActionClick(page, enabled, name, label, params);
   }

   public ServicesPageClickListener2(ServicesListsPage listsPage, boolean enabled, String nameValue, String labelValue, Map paramsMap) {
      this.page = listsPage;
      this.enabled = enabled;
      this.name = nameValue;
      this.label = labelValue;
      this.params = paramsMap;
   }
}
