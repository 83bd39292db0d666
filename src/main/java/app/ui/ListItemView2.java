package app.ui;

/**
 * A row view of a card list. The adapter gives it the padding of the card's content, the row's data
 * and its place in the card, and asks it for its view type.
 * <p>
 * Rows implement these hooks under the names that suit them (a row shows its data in {@code bind},
 * another in {@code bindData}...). Each default passes the call on to the next name, so the adapter
 * reaches whichever one a row implements; a row that implements none ignores the call.
 */
public interface ListItemView2 {

    default void setContentPadding(int left, int top, int right, int bottom) {
    }

    // The view type (0 for rows of one kind).

    default int getViewType() {
        return getItemType();
    }

    default int getItemType() {
        return getDisplayType();
    }

    default int getDisplayType() {
        return getType();
    }

    default int getType() {
        return getItemViewType();
    }

    default int getItemViewType() {
        return getLayoutResId();
    }

    default int getLayoutResId() {
        return getLayoutId();
    }

    default int getLayoutId() {
        return getDefaultHeight();
    }

    default int getDefaultHeight() {
        return getExtraSpacing();
    }

    default int getExtraSpacing() {
        return getMessageSpacing();
    }

    default int getMessageSpacing() {
        return getMarginTop();
    }

    default int getMarginTop() {
        return getTopOffset();
    }

    default int getTopOffset() {
        return getCardLayoutMode();
    }

    default int getCardLayoutMode() {
        return getContentPadding();
    }

    default int getContentPadding() {
        return getContentType();
    }

    default int getContentType() {
        return getDisplayMode();
    }

    default int getDisplayMode() {
        return 0;
    }

    // The data of the row.

    default void setData(Object data) {
        bind(data);
    }

    default void bind(Object data) {
        bindData(data);
    }

    default void bindData(Object data) {
        bindItem(data);
    }

    default void bindItem(Object data) {
        bindService(data);
    }

    default void bindService(Object data) {
    }

    // The place of the row in its card (its corners and spacing follow from it).

    default void setPosition(CardItem.CardPosition position) {
        onStateChanged(position);
    }

    default void onStateChanged(CardItem.CardPosition position) {
        handleState(position);
    }

    default void handleState(CardItem.CardPosition position) {
        setViewStyle(position);
    }

    default void setViewStyle(CardItem.CardPosition position) {
        onItemEvent(position);
    }

    default void onItemEvent(CardItem.CardPosition position) {
        onConfigChanged(position);
    }

    default void onConfigChanged(CardItem.CardPosition position) {
        onLayoutFinished(position);
    }

    default void onLayoutFinished(CardItem.CardPosition position) {
        setListener(position);
    }

    default void setListener(CardItem.CardPosition position) {
        setItemListener(position);
    }

    default void setItemListener(CardItem.CardPosition position) {
        onItemBound(position);
    }

    default void onItemBound(CardItem.CardPosition position) {
        setItemCallback(position);
    }

    default void setItemCallback(CardItem.CardPosition position) {
        bindState(position);
    }

    default void bindState(CardItem.CardPosition position) {
        onEvent(position);
    }

    default void onEvent(CardItem.CardPosition position) {
        setPosition(position == null ? null : CardPosition.valueOf(position.name()));
    }

    default void setPosition(CardPosition position) {
        handleEvent(position);
    }

    default void handleEvent(CardPosition position) {
        setViewState(position);
    }

    default void setViewState(CardPosition position) {
        setListener(position);
    }

    default void setListener(CardPosition position) {
        onItemAction(position);
    }

    default void onItemAction(CardPosition position) {
    }

    /** The padding of the card's content, as an event. */
    default void onEvent(CardItem.ContentPaddingInfo info) {
        setContentPadding(info.left, info.top, info.right, info.bottom);
    }
}
