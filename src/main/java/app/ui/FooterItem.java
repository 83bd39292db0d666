package app.ui;

/**
 * The row at the end of a paged list: it stands for what comes after the loaded items (more to
 * load), with an optional text such as "load more".
 */
public class FooterItem extends CardItem<CharSequence> {

    public FooterItem() {
        this(null);
    }

    public FooterItem(CharSequence text) {
        super(text, false);
        setViewType(R.layout.retry_view_type);
    }
}
