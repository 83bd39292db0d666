package app.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.meldalio.oneapp.service.data.entities.service.Category;

/**
 * The row of an offer category on the add-ons page: the category's name. The list puts the click
 * on the row that opens the category's offers.
 */
public class ServiceViewState extends LinearLayout implements ListItemView2 {

    protected TextView mTitle;

    public ServiceViewState(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, ResourceIds.LayoutIds.category_item, this);
        mTitle = findViewById(R.id.title);
    }

    /**
     * The data must be a Category or null; a null category empties the row.
     */
    @Override
    public void bind(Object data) {
        Category category = (Category) data;
        mTitle.setText(category != null ? category.getName() : null);
    }
}
