/*
 * Shows one shared asset as a list row: its formatted name, its label, a category icon and two
 * contact displays. setData takes a ManageableAsset and fills every part; the name is formatted
 * with an injected PhoneNumberHelper and the icon comes from the loader the adapter passes in.
 */
package com.meldalio.oneapp.service.components.sharedservice.elements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import app.ui.AnimationFactory;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import javax.inject.Inject;
import app.ui.ListItemView2;
import app.ui.PhoneNumberHelper;
import app.ui.ResourceIds10;
import app.ui.ServiceComponent;

@SuppressLint("ViewConstructor")
public class SharedServiceListItemView extends LinearLayout implements ListItemView2 {

    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    @BindView(ResourceIds10.ViewIds.CONTAINER)
    ViewGroup mContainer;

    @BindView(ResourceIds10.ViewIds.NAME_TEXT)
    TextView mNameText;

    @BindView(ResourceIds10.ViewIds.LABEL_TEXT)
    TextView mLabelText;

    @BindView(ResourceIds10.ViewIds.ICON_IMAGE)
    ImageView mIconImage;

    @BindView(ResourceIds10.ViewIds.CONTACT_IMAGE_DISPLAY_CONTAINER)
    ContactDisplayView mContactImageDisplayContainer;

    @BindView(ResourceIds10.ViewIds.CONTACT_NAME_DISPLAY_CONTAINER)
    ContactDisplayView mContactNameDisplayContainer;

    protected final AnimationFactory iconLoader;

    /**
     * Constructor
     *
     * @param pContext The context
     * @param pLoader The icon loader
     */
    public SharedServiceListItemView(final Context pContext, final AnimationFactory pLoader) {
        // Injection runs before inflation so mPhoneNumberTool is ready for setData; binding must
        // come before setIcon(null), which touches mIconImage and would throw on an unbound field.
        super(pContext);
        //Get mPhoneNumberTool
        ((ServiceComponent) ComponentProvider.getComponent()).visit(this);
        //Set icon loader
        this.iconLoader = pLoader;
        //Inflate view
        ButterKnife.bind(inflate(pContext, ResourceIds10.LayoutIds.SHARED_SERVICE_LIST_ITEM, this));
        //Reset fields
        setIcon(null);
        // Zeroes the row's own padding, so spacing comes only from setContentPadding on
        // mContainer.
        setPadding(0,0,0,0);

    }

    @Override
    public void setContentPadding(final int pLeft, final int pTop, final int pRight, final int pBottom) {
        mContainer.setPadding(pLeft, pTop, pRight, pBottom);
    }

    public void setName(final CharSequence pText){
        mNameText.setText(pText);
    }

    public void setLabel(final CharSequence pText){
        mLabelText.setText(pText);
    }

    public void setIcon(final Bitmap pBitmap){
        // A null bitmap hides the icon and frees its space instead of showing an empty image; a
        // non-null one is set and made visible again.
        if (pBitmap == null) mIconImage.setVisibility(GONE);
        else{
            mIconImage.setImageBitmap(pBitmap);
            mIconImage.setVisibility(VISIBLE);
        }
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void setData(final Object data) {
        // Anything other than a ManageableAsset throws ClassCastException; null leaves the row as
        // it was, including a previous asset's content.
        final ManageableAsset pData = (ManageableAsset) data;
        if (pData != null) {
            setName(pData.getFormattedName(mPhoneNumberTool));
            setLabel(pData.getLabel());
            // The loader gets the category's icon resource and two color ids; if it returns null,
            // setIcon hides the icon.
            setIcon(iconLoader.load(
                    pData.getCategory().getIconResId(),
                    ResourceIds10.ColorIds.ICON_PLACEHOLDER,
                    ResourceIds10.ColorIds.ICON_FALLBACK));
            // Both contact displays receive the same asset and a null second argument.
            mContactImageDisplayContainer.setContact(pData, null);
            mContactNameDisplayContainer.setContact(pData, null);
        }
    }

    @Override
    public final void setPosition(final CardItem.CardPosition pPosition) {}
}
