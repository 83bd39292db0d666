package com.meldalio.oneapp.service.elements;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import app.ui.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A view that binds its children through ButterKnife gets them from its _ViewBinding (ButterKnife's Utils
 * lookups): without it the bound fields stay empty and the setters fail.
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonRowViewTest {

    @Test
    public void theRowShowsTheLabelAndButtonTextsItIsGiven() {
        ButtonRowView row = new ButtonRowView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        row.setLabelText("Roaming limit");
        row.setButtonText("Change");

        assertEquals("Roaming limit", ((TextView) row.findViewById(R.id.label_text)).getText().toString());
        assertEquals("Change", ((TextView) row.findViewById(R.id.button)).getText().toString());
    }
}
