package app.ui;

/**
 * The last row of a paged card while more rows can follow: a spinner (LoaderItemView).
 */
public final class LoaderItem extends CardItem<Void> {
  public LoaderItem() {
    super(null, true);
    this.setViewType(R.layout.loader_item);
  }
}
