/*
 * Adapter item-click callback bound to one AppAutoCompleteText at construction; each click passes
 * that widget plus the adapter view, clicked view, position and id to handleItemClick.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.meldalio.oneapp.core.widgets.AppAutoCompleteText;

public final class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {

    private final AppAutoCompleteText text;

    public AutoCompleteItemClickListener(AppAutoCompleteText text) {
        this.text = text;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AppAutoCompleteText.handleItemClick(text, adapterView, view, position, id);
    }

}
