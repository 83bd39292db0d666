package com.meldalio.oneapp.core.widgets.adapters.cardlist;

import android.content.Context;
import android.util.AttributeSet;

import com.meldalio.oneapp.core.widgets.CommonErrorView;

import app.ui.ErrorListItemContent;
import app.ui.ListItemView2;

/**
 * Error row of a card list: the message of what went wrong, with a button that retries.
 */
public class ErrorListItemView extends CommonErrorView implements ListItemView2 {

    public ErrorListItemView(Context context) {
        super(context);
    }

    public ErrorListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param data an {@link ErrorListItemContent.Data}; anything else empties the row
     */
    @Override
    public void setData(Object data) {
        if (data instanceof ErrorListItemContent.Data) {
            ErrorListItemContent.Data content = (ErrorListItemContent.Data) data;
            setContent(content.getMessage(), content.getActionText(), content.getActionListener());
        } else {
            setContent(null, null, null);
        }
    }
}
