package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.ListItemView2;

/**
 * A row of plain text in a card list (the row of a TextItem).
 */
public class TextItemView extends TextView implements ListItemView2 {

    public TextItemView(Context context) {
        super(context);
    }

    /** The row as a layout declares it (text_card). */
    public TextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(Object data) {
        setText((CharSequence) data);
    }
}
