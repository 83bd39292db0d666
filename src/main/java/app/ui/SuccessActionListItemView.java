package app.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of a success screen offering a next action. Its data is the string resource of the action's
 * label; the adapter handles the click.
 */
public class SuccessActionListItemView extends LinearLayout implements ListItemView2 {

    @Injected
    public Translator mLanguageService;

    protected final TextView mTitle;

    public SuccessActionListItemView(Context context) {
        super(context);
        inflate(context, R.layout.success_action_item, this);
        mTitle = findViewById(R.id.title);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
    }

    /**
     * A null label leaves the row as it was.
     */
    @Override
    public void bindItem(Object data) {
        if (data != null) {
            mTitle.setText(mLanguageService.getTranslationString((Integer) data));
        }
    }
}
