/*
 * Binds the six view fields of a TvChangePinFragment by resource id from a source view, and clears
 * them again on unbind. Each lookup through findRequiredViewAsType throws when the view is absent
 * or of the wrong type, so the layout must contain all six ids. The binder holds its target only
 * until unbind, which can succeed just once.
 */
package com.meldalio.oneapp.service.components.tvchangepin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.AppResources;
import butterknife.internal.Utils;

public class TvChangePinFragment_ViewBinding implements Unbinder
{
    private TvChangePinFragment target;
    
    public TvChangePinFragment_ViewBinding(TvChangePinFragment target, View source)
    {
        this.target = target;
        
        // The quoted field name is used in the error message when the lookup fails.
        target.mChangePin = Utils.findRequiredViewAsType(source, AppResources.IdResources.CHANGE_PIN, "field 'mChangePin'", AppEditText.class);
        target.mChangePinCounter = Utils.findRequiredViewAsType(source, AppResources.IdResources.CHANGE_PIN_COUNTER, "field 'mChangePinCounter'", TextView.class);
        target.mRepeatPin = Utils.findRequiredViewAsType(source, AppResources.IdResources.REPEAT_PIN, "field 'mRepeatPin'", AppEditText.class);
        target.mRepeatPinCounter = Utils.findRequiredViewAsType(source, AppResources.IdResources.REPEAT_PIN_COUNTER, "field 'mRepeatPinCounter'", TextView.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, AppResources.IdResources.SUBMIT_BTN, "field 'mSubmitBtn'", SubmitButton.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, AppResources.IdResources.TOOLBAR, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        TvChangePinFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields means any later unbind call fails even though
        // the fields are set to null afterwards.
        this.target = null;
        
        target.mChangePin = null;
        target.mChangePinCounter = null;
        target.mRepeatPin = null;
        target.mRepeatPinCounter = null;
        target.mSubmitBtn = null;
        target.mToolbar = null;
    }
}
