/*
 * Summary item that carries no data and uses the void item layout.
 */
package app.ui;

public final class VoidRequest extends BaseSummaryItem<Void> {
  public VoidRequest() {
    super(null, ResourceIds10.LayoutIds.VOID_ITEM);
  }
}
