/*
 * Sizes an empty view to a divider's height: the bound data must be an Integer dimension resource
 * id, converted here to whole pixels.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The row of a DividerItem: an empty view as high as the item's dimension.
 */
public class DividerItemView extends View implements ListItemView2 {

    public DividerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindItem(Object data) {
        int height = getResources().getDimensionPixelSize((Integer) data);
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view not yet in a parent may have no layout params, so full-width ones are made.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        setLayoutParams(params);
    }
}
