package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The row at the end of a paged list (a FooterItem): its text, such as "load more"; a tap runs the
 * listener the list gives it.
 */
public class RetryItemView extends AppCompatTextView implements ClickableItemView, ListItemView2 {

    public RetryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    public void bind(Object data) {
        setText((CharSequence) data);
    }
}
