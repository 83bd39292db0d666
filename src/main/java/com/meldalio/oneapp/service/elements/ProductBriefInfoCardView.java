/*
 * A card showing a service's category icon, label, formatted name and contact display, bound from
 * an IService through bindService. Construction injects the phone-number helper, inflates and
 * binds the layout, creates the icon renderer and installs a contact listener on the name
 * container. bindService fills the views and hides empty texts. onSelectionChanged may then move a
 * contact's phone number into an empty label and hide the name, or show the name again.
 */
package com.meldalio.oneapp.service.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import app.ui.ComponentProvider;
import app.ui.AnimationFactory;
import app.ui.PhoneNumberHelper;
import app.ui.ContactSelectionListener;
import app.ui.CardItem;
import app.ui.ContentView;
import app.ui.CategoryIconResolver;
import app.ui.ResourceIds10;
import app.ui.ServiceComponentVisitor;
import app.ui.ProductBriefInfoContactListener;
import javax.inject.Inject;

public class ProductBriefInfoCardView extends LinearLayout implements ContentView, ContactSelectionListener {

    /**
     * Set by the attach call in the constructors and read by bindService to format the service
     * name.
     */
    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    @BindView(ResourceIds10.ViewIds.CONTAINER)
    protected ViewGroup mContainer;

    @BindView(ResourceIds10.ViewIds.PRODUCT_CATEGORY_ICON)
    protected ImageView mProductCategoryIconImage;

    @BindView(ResourceIds10.ViewIds.PRODUCT_LABEL_TEXT)
    protected TextView mProductLabelText;

    @BindView(ResourceIds10.ViewIds.PRODUCT_NAME_TEXT)
    protected TextView mProductNameText;

    @BindView(ResourceIds10.ViewIds.CONTACT_IMAGE_CONTAINER)
    ContactDisplayView mContactImageDisplayContainer;

    @BindView(ResourceIds10.ViewIds.CONTACT_NAME_CONTAINER)
    ContactDisplayView mContactNameDisplayContainer;

    protected AnimationFactory iconRenderer;

    public ProductBriefInfoCardView(Context context) {
        super(context);
        ((ServiceComponentVisitor) ComponentProvider.get()).attach(this);

        // attach runs before init, so the injected helper is present before any binding can
        // happen.
        init(context);
    }

    public ProductBriefInfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((ServiceComponentVisitor) ComponentProvider.get()).attach(this);
        init(context);
    }

    private void init(Context context) {
        // With this view as root, inflate returns the card itself, so ButterKnife binds against
        // it.
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.PRODUCT_BRIEF_INFO_CARD, this));

        // The renderer must exist before bindService, which draws the category icon with it.
        iconRenderer = AnimationFactory.create(context);
        mContactNameDisplayContainer.setListener(new ProductBriefInfoContactListener(this));
    }

    @Override
    public final void onStateChanged(CardItem.CardPosition paddingInfo) {
    }

    @Override
    public final int getDisplayMode() {
        return 0;
    }

    @Override
    public final void bindService(Object dataObj) {
        // A non-IService argument fails with ClassCastException. Null passes the cast and hides
        // the whole card, leaving its earlier content in the views.
        IService service = (IService) dataObj;
        if (null == service) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        Bitmap categoryIcon = iconRenderer.loadIcon(CategoryIconResolver.resolve(service.getCategory()), ResourceIds10.Color2.ICON_TINT, ResourceIds10.Color2.ICON_BACKGROUND);
        mProductCategoryIconImage.setImageBitmap(categoryIcon);

        setTextOrHide(mProductLabelText, service.getLabel());

        setTextOrHide(mProductNameText, service.getFormattedName(mPhoneNumberTool));
        // Each container gets its own NameContact built from the unformatted service name, while
        // the name text above uses the formatted one.
        mContactImageDisplayContainer.setContact(new ContactDisplayView.NameContact(service.getName()), null);
        mContactNameDisplayContainer.setContact(new ContactDisplayView.NameContact(service.getName()), null);
    }

    private static void setTextOrHide(TextView textView, String text) {
        // Text is set in both branches, so a hidden view keeps no stale text that could reappear
        // when onSelectionChanged makes it visible.
        boolean isAbsent = null == text || text.isEmpty();
        if (isAbsent) {
            textView.setText(text);
            textView.setVisibility(GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        mContainer.setPadding(left, top, right, bottom);
    }

    @Override
    public final void onSelectionChanged(ContactDisplayView.ContactInfo contactInfo, boolean isNameNumberDisplay) {
        // Example: with an empty label and a contact whose number is "0123", the label shows
        // "0123" and the name is hidden. A later call with isNameNumberDisplay true shows the name
        // again but leaves the label as it is. If the contact is null or the label already has
        // text, nothing changes.
        if (!isNameNumberDisplay) {
            String labelText = mProductLabelText.getText().toString();

            boolean isLabelTextEmpty = labelText == null || labelText.isEmpty();
            if (isLabelTextEmpty && contactInfo != null) {
                setTextOrHide(mProductLabelText, contactInfo.getPhoneNumber());
                mProductNameText.setVisibility(GONE);
            }
        } else {
            mProductNameText.setVisibility(VISIBLE);
        }
    }
}
