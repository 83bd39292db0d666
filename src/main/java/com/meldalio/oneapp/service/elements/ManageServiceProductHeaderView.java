/*
 * A header view with an icon, a second icon, title, subtitle, edit button and two contact
 * containers, all taken from one inflated layout. Callers fill it through setters.
 * setupContactInfo hands one contact to both containers and gives the image container a bitmap
 * transformer. decorateBitmap adds a shadow whose sizes scale with screen density.
 */
package com.meldalio.oneapp.service.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;

import app.ui.AnimationFactory;
import app.ui.ResourceIds10;
import app.ui.ManageServiceHeaderBitmapCallback;

public class ManageServiceProductHeaderView extends FrameLayout {

    @BindView(ResourceIds10.ViewIds.ICON)
    ImageView mIcon;

    @BindView(ResourceIds10.ViewIds.MAGENTA1_ICON)
    ImageView mMagenta1Icon;

    @BindView(ResourceIds10.ViewIds.TITLE)
    TextView mTitle;

    @BindView(ResourceIds10.ViewIds.SUBTITLE)
    TextView mSubtitle;

    @BindView(ResourceIds10.ViewIds.EDIT_BUTTON)
    ImageView mEditButton;

    @BindView(ResourceIds10.ViewIds.CONTACT_NAME_CONTAINER)
    ContactDisplayView mContactNameDisplayContainer;

    @BindView(ResourceIds10.ViewIds.CONTACT_IMAGE_CONTAINER)
    ContactDisplayView mContactImageDisplayContainer;

    public ManageServiceProductHeaderView(Context context) {
        super(context);
        // Each constructor inflates, then binds, because binding searches the children that
        // inflation just added.
        inflate(getContext(), ResourceIds10.LayoutIds.MANAGE_SERVICE_PRODUCT_HEADER, this);
        ButterKnife.bind(this);
    }

    public ManageServiceProductHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), ResourceIds10.LayoutIds.MANAGE_SERVICE_PRODUCT_HEADER, this);
        ButterKnife.bind(this);
    }

    public ManageServiceProductHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), ResourceIds10.LayoutIds.MANAGE_SERVICE_PRODUCT_HEADER, this);
        ButterKnife.bind(this);
    }

    public void setIcon(Bitmap icon) {
        mIcon.setImageBitmap(icon);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        mSubtitle.setText(subtitle);
    }

    public void setEditButtonClickListener(OnClickListener clickListener) {
        mEditButton.setOnClickListener(clickListener);
    }

    public void setEditButtonVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
        mEditButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMagenta1IconVisibility(boolean visible) {
        mMagenta1Icon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setupContactInfo(ContactDisplayView.ContactInfo contactInfo) {

        // The transformer is installed before either setContact call. Only the image container
        // gets it, and both containers receive the same ContactInfo with null as the second
        // argument.
        mContactImageDisplayContainer.setBitmapTransformer(new ManageServiceHeaderBitmapCallback(this));
        mContactImageDisplayContainer.setContact(contactInfo, null);
        mContactNameDisplayContainer.setContact(contactInfo, null);
    }

    public static Bitmap decorateBitmap(ManageServiceProductHeaderView view, Bitmap bitmap) {
        // Math.round(160) is just 160. Dividing xdpi by it turns the 5 and 10 below into pixel
        // sizes: at xdpi 320 they become 10 and 20. xdpi is a float, so fractions survive until
        // rounding; 240 gives 7.5, rounded to 8. The colour string is ARGB, and alpha 0x57 leaves
        // the shadow partly transparent.
        final int dpScale = Math.round(160);

        Bitmap decoratedBitmap = AnimationFactory.applyShadow(bitmap, Math.round(view.getContext().getResources().getDisplayMetrics().xdpi / dpScale * 5), Math.round(view.getContext().getResources().getDisplayMetrics().xdpi / dpScale * 10), Color.parseColor("#57111419"));
        return decoratedBitmap;
    }
}
