package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import app.R;

/**
 * Row of a Juvo card that shows the blacklist code that keeps the service from a Juvo loan. The
 * data is the code, or a string resource id of its text; a null code hides the row.
 */
public class JuvoBlacklistCodeListItemView extends LinearLayout implements ListItemView {
    @Inject
    public Translator mLanguageService;

    protected LinearLayout mContainer;
    protected TextView mCodeText;

    public JuvoBlacklistCodeListItemView(Context context) {
        super(context);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        inflate(context, R.layout.list_item_juvo_blacklist_code, this);
        mContainer = findViewById(R.id.container);
        mCodeText = findViewById(R.id.text);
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
            mCodeText.setText(mLanguageService.getTranslationString((Integer) data));
        } else if (data != null) {
            mCodeText.setText(String.valueOf(data));
        }
        setVisibility(data == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getViewType() {
        return R.layout.list_item_juvo_blacklist_code;
    }
}
