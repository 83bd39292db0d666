package app.ui;

/**
 * The view type is the layout resource id, which getItemViewType uses to pick the view.
 */
public final class TextCardItem extends BaseSummaryItem<CharSequence> {
    public TextCardItem(CharSequence text) {
        super(text);
        setViewType(Resources2.Layouts.TEXT_CARD);
    }

    /** A text drawn with the given layout, which is also its view type. */
    public TextCardItem(CharSequence text, int layoutId) {
        super(text, layoutId);
    }
}
