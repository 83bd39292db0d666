/*
 * Builds the page in code: a padded vertical layout with a 20 sp title above a 16 sp description,
 * both read from the ContextualHelpScreen in the arguments. Without arguments or a screen, both
 * texts stay empty. The listener is stored and returned here, and the page itself does not call
 * it.
 */
package com.meldalio.oneapp.core.components.contextualhelp.helpscreen;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.components.contextualhelp.ContextualHelpFragment;
import com.meldalio.oneapp.core.data.entity.ContextualHelpScreen;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;

/**
 * One page of the contextual help sheet: the title and text of a help screen. The sheet it belongs
 * to is its listener.
 */
public class ContextualHelpScreenFragment extends BaseFragment<Object> {

    private ContextualHelpFragment listener;

    public ContextualHelpFragment getListener() {
        return listener;
    }

    public void setListener(ContextualHelpFragment listener) {
        this.listener = listener;
    }

    @Override
    protected void initPresenter() {
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // 24 dp turned into pixels for this screen; at a density of 2.0 that is 48 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        page.setPadding(padding, padding, padding, padding);

        ContextualHelpScreen screen = getScreen();
        TextView title = new TextView(inflater.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setText(screen != null ? screen.getTitle() : null);
        page.addView(title);

        TextView description = new TextView(inflater.getContext());
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Half the padding above the description and the full padding below; with 48 px of padding
        // that is 24 px above and 48 px below.
        description.setPadding(0, padding / 2, 0, padding);
        description.setText(screen != null ? screen.getDescription() : null);
        page.addView(description);

        return page;
    }

    public ContextualHelpScreen getScreen() {
        Bundle arguments = getArguments();
        // Null when the fragment has no arguments; a null screen leaves both texts empty.
        return arguments == null ? null : (ContextualHelpScreen) arguments.getSerializable("contextual_help_screen");
    }
}
