package app.ui;

import com.meldalio.oneapp.core.utils.Pair;

/**
 * Card row model that also says how its row looks: the layout it is drawn with (its view type),
 * whether it takes clicks, whether it is enabled and selectable, and its background colours.
 * The item adapter applies these when it binds the row.
 */
public class BaseListItem<T> extends CardItem<T> {

    protected boolean clickable;
    protected boolean enabled = true;
    public boolean selectable;
    /** Colour resource id of the row background, 0 for none. */
    protected int color;
    /** Colour resource ids for the normal and the selected row. */
    protected Pair<Integer, Integer> colors;

    public BaseListItem(T data) {
        super(data, false);
    }

    /**
     * @param layoutId the layout the row is drawn with; it is also the row's view type
     */
    public BaseListItem(T data, Integer layoutId) {
        super(data, false);
        if (layoutId != null) {
            setViewType(layoutId);
        }
    }

    public final int getLayoutId() {
        return getViewType();
    }

    public final void setLayoutId(int layoutId) {
        setViewType(layoutId);
    }

    public final void setLayout(int layoutId) {
        setViewType(layoutId);
    }

    public final void setLayoutRes(int layoutId) {
        setViewType(layoutId);
    }

    public final void setLayoutResId(int layoutId) {
        setViewType(layoutId);
    }

    public final boolean isClickable() {
        return clickable;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isSelectable() {
        return selectable;
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public final int getColor() {
        return color;
    }

    public final void setColor(int colorRes) {
        this.color = colorRes;
    }

    public final void setBackgroundColor(int colorRes) {
        this.color = colorRes;
    }

    public final void setBackgroundColorRes(int colorRes) {
        this.color = colorRes;
    }

    public final Pair<Integer, Integer> getColors() {
        return colors;
    }

    public final void setColors(Pair<Integer, Integer> colors) {
        this.colors = colors;
    }
}
