/*
 * Row view for one manageable asset, showing its icon, formatted name, label and contact displays,
 * with edit, delete, arrow and loader controls. The constructor binds the layout and then puts the
 * row into a neutral state. bindData fills the row from a ManageableAsset and hides the edit
 * button, and the static applyAssetPermissions then decides whether editing is shown. Delete
 * visibility is set by both setDeletable and setLoading, so whichever runs last wins.
 */
package com.meldalio.oneapp.service.components.landing.elements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import app.ui.AnimationFactory;
import app.ui.AssetItemChangeListener;
import app.ui.CardItem;
import app.ui.CategoryIconResolver;
import app.ui.ListItemView2;
import app.ui.PhoneNumberHelper;
import app.ui.ResourceIds10;
import app.ui.UserRole;

@SuppressLint("ViewConstructor")
public class ManageableAssetListItemView extends LinearLayout implements ListItemView2 {

    protected final PhoneNumberHelper nameFormatter;

    protected final AnimationFactory imageLoader;

    protected final ContactService contactService;

    /**
     * Rename permission given at construction; applyAssetPermissions combines it with the user and
     * asset checks.
     */
    protected boolean canRename;

    /**
     * Starts true and is cleared by applyAssetPermissions; nothing in this class reads it.
     */
    protected boolean initialBind = true;

    @BindView(ResourceIds10.Ids.CONTAINER)
    ViewGroup mContainer;
    @BindView(ResourceIds10.Ids.NAME_TEXT)
    TextView mNameText;
    @BindView(ResourceIds10.Ids.LABEL_TEXT)
    TextView mLabelText;
    @BindView(ResourceIds10.Ids.LABEL_TEXT_CONTACT_NAME)
    TextView mLabelTextContactName;
    @BindView(ResourceIds10.Ids.ICON_IMAGE)
    ImageView mIconImage;
    @BindView(ResourceIds10.Ids.DELETE_BUTTON)
    public FrameLayout mDeleteButton;
    @BindView(ResourceIds10.Ids.DELETE_IMAGE)
    ImageButton mDeleteImage;
    @BindView(ResourceIds10.Ids.EDIT_BUTTON)
    ImageView mEditButton;
    @BindView(ResourceIds10.Ids.ARROW)
    public ImageView mArrow;
    @BindView(ResourceIds10.Ids.LOADER)
    AppProgressBar mLoader;
    @BindView(ResourceIds10.Ids.CONTACT_IMAGE_DISPLAY)
    ContactDisplayView mContactImageDisplayContainer;
    @BindView(ResourceIds10.Ids.CONTACT_NAME_DISPLAY)
    ContactDisplayView mContactNameDisplayContainer;

    public ManageableAssetListItemView(Context context, PhoneNumberHelper nameFormatter, AnimationFactory imageLoader, ContactService contactService, boolean canRename) {
        super(context);
        this.nameFormatter = nameFormatter;
        this.imageLoader = imageLoader;
        this.contactService = contactService;
        this.canRename = canRename;
        ButterKnife.bind(inflate(context, ResourceIds10.Layout.MANAGEABLE_ASSET_ITEM, this));
        // These resets touch bound fields, so they must follow ButterKnife.bind. Afterwards the
        // icon and delete button take no space, the edit button is invisible but keeps its space,
        // and the arrow is hidden.
        setIcon(null);
        setRenamable(false);
        setDeletable(false);
        mArrow.setVisibility(GONE);
        setPadding(0, 0, 0, 0);
    }

    public void setName(CharSequence name) {
        mNameText.setText(name);
    }

    public void setLabel(CharSequence label) {
        mLabelText.setText(label);
    }

    /**
     * A null icon id hides the image instead of loading it. Otherwise imageLoader builds a bitmap
     * from the id, with the PLACEHOLDER and FALLBACK colors passed along.
     */
    public void setIcon(Integer icon) {
        if (icon == null) {
            mIconImage.setVisibility(GONE);
            return;
        }
        mIconImage.setImageBitmap(imageLoader.loadBitmap(icon.intValue(), ResourceIds10.Colors.PLACEHOLDER, ResourceIds10.Colors.FALLBACK));
        mIconImage.setVisibility(VISIBLE);
    }

    public final void setRenamable(boolean renamable) {
        mEditButton.setVisibility(renamable ? VISIBLE : INVISIBLE);
    }

    public final void setDeletable(boolean deletable) {
        mDeleteButton.setVisibility(deletable ? VISIBLE : GONE);
    }

    public void setOnDisconnectButtonClickListener(OnClickListener onClickListener) {
        mDeleteButton.setOnClickListener(onClickListener);
    }

    /**
     * Loading hides delete and shows the animated spinner; ending it makes delete visible whatever
     * setDeletable last set.
     */
    public void setLoading(boolean show) {
        mDeleteButton.setVisibility(show ? GONE : VISIBLE);
        if (show) {
            mLoader.setVisibility(VISIBLE);
            if (mLoader.indicator != null) {
                mLoader.indicator.startAnimation(AnimationFactory.createLoaderAnimation());
            }
        } else {
            mLoader.setVisibility(GONE);
            if (mLoader.indicator != null) {
                mLoader.indicator.clearAnimation();
            }
        }
    }

    public void setOnEditButtonClickListener(OnClickListener onClickListener) {
        mEditButton.setOnClickListener(onClickListener);
    }

    @Override
    public final void bindData(Object asset) {
        ManageableAsset assetItem = (ManageableAsset) asset;
        if (assetItem != null) {
            // The change listener is attached to the name display before bind is called on it, so
            // it is already in place during that bind.
            mContactNameDisplayContainer.setListener(new AssetItemChangeListener(this, assetItem));
            setIcon(CategoryIconResolver.resolve(assetItem.getCategory()));
            setName(assetItem.getFormattedName(nameFormatter));
            setLabel(assetItem.getLabel());
            // Binding always hides editing, so applyAssetPermissions must run after bindData; in
            // the reverse order its result would be overwritten here.
            setRenamable(false);
            mContactNameDisplayContainer.bind(assetItem, null);
            mContactImageDisplayContainer.bind(assetItem, null);
        }
    }

    public static void applyAssetPermissions(ManageableAssetListItemView view, ManageableAsset asset, boolean isReadOnlyUser) {
        view.initialBind = false;
        // Example: a non-read-only user on a view built with canRename true gets the edit button
        // only if the asset's privilege is not READ_ONLY. A READ_ONLY asset, or isReadOnlyUser
        // true, leaves it INVISIBLE.
        boolean canRename = (!isReadOnlyUser && view.canRename) && asset.getPrivilege() != UserRole.READ_ONLY;
        view.setRenamable(canRename);
    }

    public void setContentDescription(String contentDescription) {
    }

    @Override
    public final void onStateChanged(CardItem.CardPosition position) {
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        // Padding goes on the inner container; the row itself keeps the zero padding set in the
        // constructor.
        mContainer.setPadding(left, top, right, bottom);
    }

    @Override
    public final int getItemType() {
        return 0;
    }
}
