/*
 * Holds one row's data for a card list, together with the display state an adapter reads when it
 * binds the row: view type, background, selection, highlight, spacing, and where the row sits
 * within its card. The first and last flags are set from outside, for example by
 * CardRecyclerAdapter.linkItems. Unless an explicit position was set, getPosition turns those
 * flags into a CardPosition.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;

public class CardItem<T> {
    /**
     * Stays null until setBackground is called; bindItem hands it unchanged to
     * CardBackgroundUtils.applyBackground.
     */
    protected CardBackground background;
    protected T data;
    protected boolean first;
    protected boolean highlighted;
    protected boolean last;
    /**
     * Both values start as the PAD_S dimension resource id, not a pixel size. setMargins replaces
     * the whole pair.
     */
    protected Pair<Integer, Integer> margins = new Pair<>(Integer.valueOf(Resources2.Dimens.PAD_S), Integer.valueOf(Resources2.Dimens.PAD_S));
    protected int marginTop = 0;
    protected int paddingBottom = 0;
    protected int paddingTop = 0;
    protected CardPosition position;
    protected float scale = 1.0f;
    /**
     * Besides marking a choice, a selected item is skipped when CardRecyclerAdapter links rows
     * into cards, and bindItem gives it no card background.
     */
    protected boolean selected;
    protected String title;
    protected int viewType;

    public enum CardBackground {
        WHITE,
        DUSK,
        MAGENTA,
        GREY,
        NONE
    }

    public enum CardPosition {
        FIRST,
        MIDDLE,
        LAST,
        SINGLE
    }

    /**
     * The padding a row of a card gives its content (the adapter tells the row of it).
     */
    public static final class ContentPaddingInfo {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public ContentPaddingInfo(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /**
     * All other fields keep their defaults; viewType stays 0 until a subclass or caller sets it.
     */
    public CardItem(T data, boolean selected) {
        this.data = data;
        this.selected = selected;
    }

    public CardBackground getBackground() {
        return this.background;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isFirst() {
        return this.first;
    }

    public final void setFirst(boolean first) {
        this.first = first;
    }

    public final void setLast(boolean last) {
        this.last = last;
    }

    public final boolean isLast() {
        return this.last;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the same title it stores.
     */
    public final String setTitle(String title) {
        this.title = title;
        return title;
    }

    public final void setBackground(CardBackground background) {
        this.background = background;
    }

    public final void setPosition(CardPosition position) {
        this.position = position;
    }

    /** Told after the row's view was bound to this item. */
    public void onBound() {
    }

    /**
     * A position given through setPosition wins. Otherwise the flags decide: first only gives
     * FIRST, last only gives LAST, neither gives MIDDLE, and both give SINGLE, as for a card of
     * one row.
     */
    public final CardPosition getPosition() {
        if (this.position != null) {
            return this.position;
        }
        boolean single = this.first && !this.last;
        if (single) {
            return CardPosition.FIRST;
        }
        boolean last = !this.first && this.last;
        if (last) {
            return CardPosition.LAST;
        }
        // A row with neither flag set sits inside a card. The only case left after this test, both
        // flags set, falls through to SINGLE.
        single = (this.first || this.last) ? false : true;
        if (single) {
            return CardPosition.MIDDLE;
        }
        return CardPosition.SINGLE;
    }

    /**
     * Protected, so only subclasses set the top padding; paddingBottom has no setter here and
     * stays 0 unless a subclass writes the field.
     */
    protected final void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public final void setMargins(Pair<Integer, Integer> margins) {
        this.margins = margins;
    }

    public final int getPaddingTop() {
        return this.paddingTop;
    }

    public final int getMarginTop() {
        return this.marginTop;
    }

    public final void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public final int getPaddingBottom() {
        return this.paddingBottom;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    protected final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Applies the same test getPosition uses for LAST, but ignores any explicit position.
     */
    public final boolean isLastNotFirst() {
        return !this.first && this.last;
    }

    /**
     * True for a card of one row; like isLastNotFirst, it reads only the flags.
     */
    public final boolean isFirstAndLast() {
        return this.first && this.last;
    }
}
