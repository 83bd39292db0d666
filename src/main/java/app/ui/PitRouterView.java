/*
 * Router for the company form that adds nothing to BaseRouter beyond handing it the context.
 */
package app.ui;

import android.content.Context;

import app.ui.CompanyPitContract.PitRouter;

public final class PitRouterView extends BaseRouter implements PitRouter {

  public PitRouterView(Context context) {
    super(context);
  }
}
