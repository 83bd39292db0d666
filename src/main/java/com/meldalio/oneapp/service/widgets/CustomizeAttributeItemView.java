/*
 * Shows one customizable offer attribute as a labelled dropdown with a message line under it. Each
 * constructor binds the view to the app component, then inflates the item layout into itself and
 * binds the view fields. bindAttribute turns the attribute's values into (value, display text)
 * pairs for the spinner. When there are no values or the attribute is disabled, it shows a single
 * placeholder entry and disables the spinner instead. applyTheme only recolours views that are
 * already bound, so it can run any time after construction.
 */
package com.meldalio.oneapp.service.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.AppSpinner;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import java.util.ArrayList;
import java.util.List;

import app.ui.ComponentProvider;
import javax.inject.Inject;
import app.ui.ResourceIds10.Color2;
import app.ui.ResourceIds10.Drawable2;
import app.ui.ResourceIds10.LayoutIds;
import app.ui.ResourceIds10.StringIds;
import app.ui.ResourceIds10.ViewIds;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

public class CustomizeAttributeItemView extends LinearLayout {

    @BindView(ViewIds.CONTAINER_ITEM)
    LinearLayout containerItem;

    @BindView(ViewIds.ITEM_DROPDOWN)
    public AppSpinner<OfferPlan.AttributeValue> mItemDropdown;

    @BindView(ViewIds.MESSAGE_TEXT)
    TextView mMessageText;

    /**
     * Every translated label in bindAttribute is read through this field, so it must be set before
     * bindAttribute runs.
     */
    @Inject
    public Translator mLanguageService;

    /**
     * Kept so applyTheme can resolve colour resources.
     */
    protected Context mContext;

    /**
     * All three constructors run the same two steps: bind to the component first, then inflate and
     * bind the views.
     */
    public CustomizeAttributeItemView(Context context) {
        super(context);
        mContext = context;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        // View.inflate with this as root attaches the layout and returns this view, so ButterKnife
        // binds this view's own fields.
        ButterKnife.bind(View.inflate(context, LayoutIds.CUSTOMIZE_ATTRIBUTE_ITEM, this));
    }

    public CustomizeAttributeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        ButterKnife.bind(View.inflate(context, LayoutIds.CUSTOMIZE_ATTRIBUTE_ITEM, this));
    }

    public CustomizeAttributeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        ButterKnife.bind(View.inflate(context, LayoutIds.CUSTOMIZE_ATTRIBUTE_ITEM, this));
    }

    public final void bindAttribute(OfferPlan.CustomizableAttribute customizableAttribute) {
        boolean isDropdownEnabled = customizableAttribute.isEnabled();
        List<Pair<OfferPlan.AttributeValue, String>> items = new ArrayList<>();
        // The name is the fallback label; a non-null, non-empty label replaces it on the next
        // line.
        mItemDropdown.setLabel(customizableAttribute.getName());
        if (!(customizableAttribute.getLabel() == null || customizableAttribute.getLabel()
                .isEmpty())) {
            mItemDropdown.setLabel(customizableAttribute.getLabel());
        }
        // A disabled attribute with values is treated like an empty one. Example: three values
        // with isEnabled() false still give one null-valued placeholder entry and a disabled
        // spinner.
        if (customizableAttribute.getAttributeValues()
                .size() == 0 || !isDropdownEnabled) {
            String label = mLanguageService.getTranslationString(StringIds.NO_VALUE_TEXT)
                    .toString();
            items.add(new Pair<OfferPlan.AttributeValue, String>(null,
                    label));
            isDropdownEnabled = false;
        } else {
            for (OfferPlan.AttributeValue attributeValue : customizableAttribute.attributeValues) {
                // The text is the bare value when there is no unit. Otherwise it is the value, a
                // space, and the unit from getOnlyUnit. Example: value "10" with a unit gives "10
                // " followed by that unit text.
                String label = attributeValue.getUnitOfMeasure() == null || attributeValue.getUnitOfMeasure()
                        .isEmpty() ? attributeValue.getValue()
                        : attributeValue.getValue() + " " + attributeValue.getOnlyUnit(mLanguageService);
                // Without a label, the special value strings "0" and "-1" replace the text with
                // translated wording. Any other value keeps the text built above. getValue() must
                // not be null here.
                if (attributeValue.getLabel() == null || attributeValue.getLabel()
                        .isEmpty()) {

                    if (attributeValue.getValue()
                            .equals("0")) {
                        label = mLanguageService.getTranslationString(StringIds.ZERO_VALUE_TEXT)
                                .toString();
                    }
                    if (attributeValue.getValue()
                            .equals("-1")) {
                        label = mLanguageService.getTranslationString(StringIds.MINUS_ONE_VALUE_TEXT)
                                .toString();
                    }
                } else {
                    // With a label, the label replaces the value text, and the "0"/"-1" checks
                    // look at the label instead of the value.
                    label = attributeValue.getLabel();
                    if (attributeValue.getLabel()
                            .equals("0")) {
                        label = mLanguageService.getTranslationString(StringIds.ZERO_VALUE_TEXT)
                                .toString();
                    }
                    if (attributeValue.getLabel()
                            .equals("-1")) {
                        label = mLanguageService.getTranslationString(StringIds.MINUS_ONE_VALUE_TEXT)
                                .toString();
                    }
                }
                items.add(new Pair<>(attributeValue, label));

            }
        }
        // The enabled state is applied after the items are set, so the placeholder list is always
        // shown in a disabled spinner.
        mItemDropdown.setItems(items);
        mItemDropdown.setEnabled(isDropdownEnabled);
        if (!isDropdownEnabled) {
            // In the disabled case the message text itself is not set here, so it keeps whatever
            // text the view already had.
            mMessageText.setVisibility(VISIBLE);
        } else {
            // When enabled, the message is shown only for a non-null, non-empty description. An
            // empty description hides it.
            mMessageText.setVisibility(customizableAttribute.getDescription() == null || customizableAttribute.getDescription()
                    .isEmpty() ? GONE : VISIBLE);
            mMessageText.setText(customizableAttribute.getDescription());
        }
    }

    public final void applyTheme() {

        mItemDropdown.setSpinnerBackgroundResource(Drawable2.SPINNER_BACKGROUND);
        mItemDropdown.getTextView()
                .setTextColor(mContext.getResources()
                        .getColor(Color2.DROPDOWN_TEXT));

        mMessageText.setTextColor(mContext.getResources()
                .getColor(Color2.TEXT_SECONDARY));
    }
}
