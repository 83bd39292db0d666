/*
 * A card row telling why the call list has nothing to show. Each EmptyReason supplies a title and
 * a subtitle string resource through its own overrides. The presenter picks EMPTY_SEARCH after a
 * submitted search, EMPTY_FILTER after text changes, and EMPTY_MONTH_FILTER otherwise.
 */
package app.ui;

public final class EmptyStateItem extends CardItem<EmptyStateItem.EmptyStateData> {
  public EmptyStateItem(EmptyStateData data) {
    // False is passed to CardItem here, while the call and header rows pass true.
    super(data, false);
    this.setViewType(R.layout.empty_state_item);
  }

  public static enum EmptyReason {
    EMPTY_FILTER {
      @Override
      public final int getReasonText() {
        return R.string.empty_filter_title;
      }

      @Override
      public final int getReasonSubText() {
        return R.string.empty_filter_subtitle;
      }
    },
    EMPTY_SEARCH {
      @Override
      public final int getReasonText() {
        return R.string.empty_search_title;
      }

      @Override
      public final int getReasonSubText() {
        return R.string.empty_search_subtitle;
      }
    },
    EMPTY_MONTH_FILTER {
      @Override
      public final int getReasonText() {
        return R.string.empty_month_title;
      }

      @Override
      public final int getReasonSubText() {
        return R.string.empty_month_subtitle;
      }
    };

    public abstract int getReasonText();

    public abstract int getReasonSubText();
  }

  public static final class EmptyStateData {
    public EmptyReason reason;

    public EmptyStateData(EmptyReason reason) {
      this.reason = reason;
    }

    public final EmptyReason getReason() {
      return this.reason;
    }
  }
}
