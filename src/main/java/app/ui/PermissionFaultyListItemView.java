package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import app.R;

/**
 * Row that tells that a permission the service needs was not granted or is faulty. The data is the
 * message, or a string resource id of it; a null message hides the row.
 */
public class PermissionFaultyListItemView extends LinearLayout implements ListItemView {
    @Inject
    public Translator mLanguageService;

    protected LinearLayout mContainer;
    protected TextView mMessage;

    public PermissionFaultyListItemView(Context context) {
        super(context);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        inflate(context, R.layout.list_item_permission_faulty, this);
        mContainer = findViewById(R.id.container);
        mMessage = findViewById(R.id.message);
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        mContainer.setPadding(left, top, right, bottom);
    }

    @Override
    public void setPosition(CardItem.CardPosition position) {
    }

    @Override
    public void setData(Object data) {
        if (data instanceof Integer) {
            mMessage.setText(mLanguageService.getTranslationString((Integer) data));
        } else if (data != null) {
            mMessage.setText(String.valueOf(data));
        }
        setVisibility(data == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getViewType() {
        return R.layout.list_item_permission_faulty;
    }
}
