/*
 * Router-based view for the rename screen; it only forwards the context to BaseRouter.
 */
package app.ui;

import android.content.Context;

public final class RenameServiceView extends BaseRouter implements RenameServiceContracts.View {
   public RenameServiceView(Context context) {
      super(context);
   }
}
