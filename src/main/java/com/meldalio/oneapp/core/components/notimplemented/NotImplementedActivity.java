package com.meldalio.oneapp.core.components.notimplemented;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;

/**
 * Opened for a screen that this build does not have: says so, with the name of the missing part
 * when the intent gives it ({@link NotImplementedFragment#EXTRA_COMPONENT_NAME}). Back closes it.
 */
public class NotImplementedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        setContentView(createContent(this, getIntent().getStringExtra(NotImplementedFragment.EXTRA_COMPONENT_NAME)));
    }

    /**
     * The "Not implemented" text, with the component name under it when there is one.
     */
    static View createContent(Context context, String componentName) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER);
        title.setText("Not implemented");
        content.addView(title);
        if (componentName != null) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(componentName);
            content.addView(name);
        }
        return content;
    }
}
