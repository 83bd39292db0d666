package app;

import android.content.Context;
import android.widget.TextView;

import app.ui.ListItemView2;

/**
 * A row of plain text in a card list (the row of a TextItem).
 */
public class TextItemView extends TextView implements ListItemView2 {

    public TextItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data) {
        setText((CharSequence) data);
    }
}
