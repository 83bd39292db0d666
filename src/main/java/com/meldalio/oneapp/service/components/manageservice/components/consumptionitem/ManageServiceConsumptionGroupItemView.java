/*
 * Shows one consumption entry as a row: title, current and maximum value, progress bar, timestamp
 * text, info popup, roaming breakup rows, daily cost, free addon and a transfer button. The row is
 * the passive view of a ConsumptionContract presenter. Construction inflates the layout, binds the
 * child views with ButterKnife, injects the translator and builder through the component provider,
 * and attaches a presenter. bindConsumptionViews can then call mPresenter, so it relies on that
 * attach step having set a presenter. The presenter drives the row through the setters, and clicks
 * go through static handlers either to the presenter or to animated visibility toggles inside
 * mAnimationParent. bind reuses the same instance for new data.
 */
package com.meldalio.oneapp.service.components.manageservice.components.consumptionitem;

import android.content.Context;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextViewStyleApplier;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppSeekBar;
import com.meldalio.oneapp.core.widgets.AppSuperscriptTextView;
import com.meldalio.oneapp.core.widgets.InfoView;
import com.meldalio.oneapp.service.components.manageservice.elements.DailyCostView;
import com.meldalio.oneapp.service.components.manageservice.elements.FreeAddonView;
import com.meldalio.oneapp.service.data.entities.service.DashboardConsumption;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DailyCost;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import app.ui.ComponentProvider;
import app.ui.ConsumptionContract;
import app.ui.ConsumptionToggleContract;
import app.ui.ColorUtils;
import app.ui.EmailEntryView;
import app.ui.LifecycleStep;
import io.reactivex.Observable;
import javax.inject.Inject;
import app.ui.ResourceIds;
import app.ui.ScreenFactory;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Tracer;
import app.ui.Translator;
import app.ui.UserRole;
import app.ui.ViewUtils;

public class ManageServiceConsumptionGroupItemView extends ConstraintLayout implements ConsumptionContract.ConsumptionView, EmailEntryView, ConsumptionToggleContract {

    /**
     * One second in milliseconds, i.e. 1000.
     */
    public static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1L);
    /**
     * Set only through setPresenter. The click handlers, refreshPresenter and bindToLifecycle all
     * dereference it without a null check.
     */
    protected ConsumptionContract.ConsumptionPresenterContract mPresenter;
    /**
     * Filled by the component's show(this) call in initViews, together with mServiceBuilder. Used
     * to build the transfer button texts.
     */
    @Inject
    public Translator mLanguageService;
    /**
     * Cast to ServiceBuilder in initViews to attach a presenter for mConsumptionGroupType.
     */
    @Inject
    public ScreenFactory2 mServiceBuilder;
    @BindView(ResourceIds.ViewIds.INDETERMINATE_TEXT)
    TextView mIndeterminateText;
    @BindView(ResourceIds.ViewIds.TITLE_TEXT)
    TextView mTitleText;
    @BindView(ResourceIds.ViewIds.CURRENT_VALUE_TEXT)
    AppSuperscriptTextView mCurrentValueText;
    @BindView(ResourceIds.ViewIds.MAX_VALUE_TEXT)
    TextView mMaxValueText;
    @BindView(ResourceIds.ViewIds.TIMESTAMP_EXPIRY_REFILLS_TEXT)
    TextView mTimestampExpiryRefillsText;
    @BindView(ResourceIds.ViewIds.ACTION_BUTTON)
    AppButton mActionButton;
    @BindView(ResourceIds.ViewIds.CURRENTLY_USED_TEXT)
    TextView mCurrentlyUsedText;
    @BindView(ResourceIds.ViewIds.TRANSFER_DATA)
    AppButton mTransferData;
    @BindView(ResourceIds.ViewIds.ROAMING_CONTAINER)
    LinearLayout mRoamingContainer;
    @BindView(ResourceIds.ViewIds.IV_ROAMING_DETAILS)
    ImageView mIvRoamingDetails;
    @BindView(ResourceIds.ViewIds.CONSUMPTION_DOT)
    View mConsumptionDot;
    @BindView(ResourceIds.ViewIds.INFO_IMAGE_VIEW)
    ImageView mInfoImageView;
    @BindView(ResourceIds.ViewIds.ROAMING_IMAGE_VIEW)
    ImageView mRoamingImageView;
    @BindView(ResourceIds.ViewIds.MAGENTA_BONUS_IMAGE_VIEW)
    ImageView mMagentaBonusImageView;
    @BindView(ResourceIds.ViewIds.INFO_VIEW)
    InfoView mInfoView;
    @BindView(ResourceIds.ViewIds.APP_SEEK_BAR)
    AppSeekBar mAppSeekBar;
    @BindView(ResourceIds.ViewIds.DIVIDER)
    View mDivider;
    @BindView(ResourceIds.ViewIds.ROAMING_DETAILS_CONTAINER)
    LinearLayout mRoamingDetailsContainer;
    @BindView(ResourceIds.ViewIds.DAILY_COST_VIEW)
    DailyCostView mDailyCostView;
    @BindView(ResourceIds.ViewIds.FREE_ADDON_VIEW)
    FreeAddonView mFreeAddonView;
    /**
     * May stay null. It is handed to every animated toggle and to each roaming detail row.
     */
    protected ViewGroup mAnimationParent;
    protected Product mProduct;
    protected ConsumptionGroup.Type mConsumptionGroupType;
    protected Consumption mConsumption;
    /**
     * Returned by getRequestParams and passed along with free addon clicks.
     */
    protected UserRole mItemData;
    protected DailyCost mDailyCost;
    protected ServiceType mServiceType;
    /**
     * Always false when the row is built or rebound from a DashboardConsumption.
     */
    protected boolean mShowDivider;
    /**
     * Taken only from a DashboardConsumption; the explicit constructor forces it to false. It
     * gates the roaming icon and isRoamingActive.
     */
    protected boolean roamingEnabled;

    /**
     * Reads the group type, consumption and daily cost from the wrapper, so both the wrapper and
     * its inner consumption must be non-null. Tracer.begin and Tracer.end bracket the whole build,
     * including initViews.
     */
    public ManageServiceConsumptionGroupItemView(Context context, Product product, DashboardConsumption consumption, UserRole itemData, ServiceType serviceType) {
        super(context);
        Tracer.begin("ManageServiceConsumptionGroupItemView::create");
        mProduct = product;
        mConsumptionGroupType = consumption.getConsumption().getConsumptionGroupType();
        mConsumption = consumption.getConsumption();
        mItemData = itemData;
        mShowDivider = false;
        mDailyCost = consumption.getDailyCost();
        mServiceType = serviceType;
        roamingEnabled = consumption.isRoamingEnabled();
        initViews();
        Tracer.end();
    }

    /**
     * The divider is chosen by the caller and roaming is always off. A null consumption is
     * allowed; initViews then skips binding the consumption views.
     */
    public ManageServiceConsumptionGroupItemView(Context context, Product product, ConsumptionGroup.Type consumptionGroupType, Consumption consumption, UserRole itemData, boolean showDivider, DailyCost dailyCost, ServiceType serviceType) {
        super(context);
        Tracer.begin("ManageServiceConsumptionGroupItemView::create");
        mProduct = product;
        mConsumptionGroupType = consumptionGroupType;
        mConsumption = consumption;
        mItemData = itemData;
        mShowDivider = showDivider;
        mDailyCost = dailyCost;
        mServiceType = serviceType;
        roamingEnabled = false;
        initViews();
        Tracer.end();
    }

    /**
     * Layout-inflation constructor. No data fields are set, so the presenter is attached with a
     * null group type and the consumption views stay unbound until bind is called.
     */
    public ManageServiceConsumptionGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ManageServiceConsumptionGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The order matters: inflating comes before ButterKnife.bind so the child ids exist, and
     * injection comes before attach because mServiceBuilder is injected.
     */
    private void initViews() {
        inflate(getViewContext(), ResourceIds.LayoutIds.MANAGE_SERVICE_CONSUMPTION_GROUP_ITEM, this);
        ButterKnife.bind(this);
        // Only the bottom gets padding, sized from a dimension resource; the other sides are 0.
        setPadding(0, 0, 0, getViewContext().getResources().getDimensionPixelSize(ResourceIds.ColorIds.ITEM_PADDING));
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).show(this);
        // A presenter is attached only when none is set yet, so an existing one is kept.
        if (mPresenter == null) {
            ((ServiceBuilder) mServiceBuilder).attach(this, mConsumptionGroupType);
        }
        mActionButton.setOnClickListener(v -> onActionButtonClick(this));
        if (mConsumption != null) {
            bindConsumptionViews();
        }
    }

    /**
     * Requires a non-null mConsumption. The roaming icon needs roamingEnabled, a PRIMARY or
     * SECONDARY service type and the presenter's roaming state. For example, with MANAGE_SERVICE
     * the presenter is never asked, because && short-circuits.
     */
    private void bindConsumptionViews() {
        mInfoImageView.setVisibility(mConsumption.getDescription() != null ? View.VISIBLE : View.GONE);
        mRoamingImageView.setVisibility(roamingEnabled && (mServiceType == ServiceType.PRIMARY_SERVICE || mServiceType == ServiceType.SECONDARY_SERVICE) && mPresenter.isRoamingActive() ? View.VISIBLE : View.GONE);
        updateInfoVisibility();
        if (mConsumption.getDescription() != null) {
            mInfoImageView.setOnClickListener(v -> onInfoImageClick(this));
            String description = mConsumption.getDescription();
            CharSequence infoText;
            if (description == null) {
                infoText = new SpannedString("");
            } else {
                // Map <strong>/<em> to <b>/<i> before rendering the HTML
                String html = description.replace("<strong>", "<b>").replace("</strong>", "</b>").replace("<em>", "<i>")
                        .replace("</em>", "</i>");
                infoText = new HtmlSpanner().fromHtml(html);
            }
            mInfoView.setText(infoText);
            // Anchors the popup to the info icon, shifted by a dimension-resource offset.
            mInfoView.setRelativeViewWithOffset(mInfoImageView, getViewContext().getResources().getDimensionPixelSize(ResourceIds.ColorIds.INFO_VIEW_OFFSET));
        }
        // The popup always starts hidden, also after bind; only the info icon click toggles it.
        mInfoView.setVisibility(View.GONE);
        mDivider.setVisibility(mShowDivider ? View.VISIBLE : View.GONE);
        List<Consumption> breakupConsumption = mConsumption.getConsumptionBreakup();
        // Clears the old detail rows first so that rebinding does not append duplicates.
        mRoamingDetailsContainer.removeAllViews();
        // The container is shown only for a non-empty breakup; otherwise its visibility is not
        // touched here, and bind hides it beforehand.
        if (breakupConsumption != null && !breakupConsumption.isEmpty()) {
            mRoamingContainer.setVisibility(View.VISIBLE);
            // The listener captures this exact list. onRoamingContainerClick indexes it by child
            // position, so the rows are added in the same order as the list.
            mRoamingContainer.setOnClickListener(v -> onRoamingContainerClick(this, breakupConsumption));
            for (Consumption roamingItem : breakupConsumption) {
                ManageServiceConsumptionDetailItemView detailItemView = new ManageServiceConsumptionDetailItemView(getContext());
                detailItemView.setConsumptionDetail(roamingItem);
                // Rows built before setParentForAnimation has been called get no parent here;
                // setParentForAnimation pushes it to them later.
                if (mAnimationParent != null) {
                    detailItemView.setParentForAnimation(mAnimationParent);
                }
                mRoamingDetailsContainer.addView(detailItemView);
            }
        }
    }

    /**
     * Requires an attached presenter.
     */
    public final void refreshPresenter() {
        mPresenter.refresh();
    }

    /**
     * Reuses the view for new data: fields are replaced and the presenter refreshed. The info
     * text, icons, divider and roaming rows are rebuilt from the new consumption.
     */
    public final void bind(Product product, DashboardConsumption consumption, UserRole itemData, ServiceType serviceType) {
        Tracer.begin("ManageServiceConsumptionGroupItemView::bind");
        mProduct = product;
        mConsumptionGroupType = consumption.getConsumption().getConsumptionGroupType();
        mConsumption = consumption.getConsumption();
        mItemData = itemData;
        mShowDivider = false;
        mDailyCost = consumption.getDailyCost();
        mServiceType = serviceType;
        roamingEnabled = consumption.isRoamingEnabled();
        // Resets the roaming container and its listener; bindConsumptionViews only restores them
        // when the new consumption has a breakup.
        mRoamingContainer.setVisibility(View.GONE);
        mRoamingContainer.setOnClickListener(null);
        bindConsumptionViews();
        // Runs last, so the presenter reads the replaced values through the getters.
        refreshPresenter();
        Tracer.end();
    }

    @Override
    public void setPresenter(ConsumptionContract.ConsumptionPresenterContract presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> observable) {
        mPresenter.bindToLifecycle(observable);
    }

    @Override
    public void setAccentColor(int color) {
        ColorUtils.applyAccent(getContext(), color);
        // The dot is visible only when the color equals ResourceIds.Color2.ACCENT exactly.
        mConsumptionDot.setVisibility(color == ResourceIds.Color2.ACCENT ? VISIBLE : GONE);
        mAppSeekBar.setSeekBarProgressLineColor(color);
    }

    @Override
    public void setUnlimited(boolean unlimited) {
        mConsumptionDot.setVisibility(unlimited ? GONE : VISIBLE);
        mCurrentValueText.setVisibility(unlimited ? GONE : VISIBLE);
        mIndeterminateText.setVisibility(unlimited ? VISIBLE : GONE);
        // Fills the bar completely (progress 1). Animation is on for MANAGE_SERVICE or a null
        // type. For PRIMARY or SECONDARY it runs only when the consumption does not ask to stop
        // it; e.g. PRIMARY with stopConsumptionAnimation true gives no animation.
        mAppSeekBar.setProgress(1, !(this.mServiceType == ServiceType.PRIMARY_SERVICE || this.mServiceType == ServiceType.SECONDARY_SERVICE) || !mConsumption.isStopConsumptionAnimation());
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    @Override
    public void setCurrentValue(CharSequence value, CharSequence unit) {
        mCurrentValueText.setValueAndUnit(value, unit);
    }

    @Override
    public void setMaxValue(CharSequence maxValue) {
        mMaxValueText.setText(maxValue);
    }

    @Override
    public void setMaxValueWithoutDelimiter(CharSequence maxValue) {
        // A null value hides the max text instead of clearing it.
        if (maxValue == null) {
            mMaxValueText.setVisibility(GONE);
            return;
        }
        mMaxValueText.setVisibility(VISIBLE);
        mMaxValueText.setText(maxValue);
    }

    @Override
    public void setProgress(float fill, boolean animate) {
        mAppSeekBar.setProgress(fill, animate);
    }

    @Override
    public void setLastUpdateExpiryAndRefill(CharSequence timestamp) {
        mTimestampExpiryRefillsText.setText(timestamp);
    }

    @Override
    public void setType(int type, boolean forceShowSeekbar) {
        // Accepts only 0, 1 or 2 and throws for anything else.
        if (type < 0 || type > 2) {
            throw new IllegalArgumentException("Wrong type argument exception: " + String.valueOf(type));
        }
        // The seek bar shows for type 2 or when forced; e.g. type 1 without forcing hides it.
        mAppSeekBar.setVisibility(type < 2 && !forceShowSeekbar ? GONE : VISIBLE);
        // Type 0 hides the max text and types 1 and 2 show it. The final call leaves the timestamp
        // text visible for every accepted type.
        if (type <= 0) {
            mTimestampExpiryRefillsText.setVisibility(GONE);
            mMaxValueText.setVisibility(GONE);
        } else {
            mTimestampExpiryRefillsText.setVisibility(VISIBLE);
            mMaxValueText.setVisibility(VISIBLE);
        }
        mTimestampExpiryRefillsText.setVisibility(VISIBLE);
    }

    @Override
    public void setActionButtonText(CharSequence params) {
        mActionButton.setText(params);
    }

    @Override
    public void setActionButtonVisibility(boolean visibility) {
        mActionButton.setVisibility(visibility ? VISIBLE : GONE);
    }

    @Override
    public void setLastUpdateVisibility(boolean visibility) {
        mTimestampExpiryRefillsText.setVisibility(visibility ? VISIBLE : GONE);
    }

    @Override
    public final Product getProduct() {
        return mProduct;
    }

    @Override
    public final ConsumptionGroup.Type getGroupType() {
        return mConsumptionGroupType;
    }

    @Override
    public final Consumption getConsumption() {
        return mConsumption;
    }

    @Override
    public final UserRole getRequestParams() {
        return mItemData;
    }

    @Override
    public final boolean isBoostAllowed() {
        // True only for PRIMARY_SERVICE and SECONDARY_SERVICE; MANAGE_SERVICE and null give false.
        return mServiceType == ServiceType.PRIMARY_SERVICE || mServiceType == ServiceType.SECONDARY_SERVICE;
    }

    @Override
    public final void showBoostState() {
        mInfoView.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Asks the seek bar for a fresh layout once the row is attached to a window.
        mAppSeekBar.requestLayout();
    }

    @Override
    public final boolean checkVisibility() {
        // Only an unlimited max toggles the row's own visibility, and a null max skips it. The
        // result is read after any toggle.
        if (mConsumption.getMax() != null && mConsumption.getMax().isUnlimited()) {
            ViewUtils.toggleVisibilityAnimated(this, mAnimationParent);
        }
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public final void setDividerHidden(boolean hidden) {
        mDivider.setVisibility(hidden ? GONE : VISIBLE);
    }

    @Override
    public void setActiveBackground(boolean isActive) {
        // Active sets a color of 0; inactive removes the background resource instead.
        if (isActive) {
            setBackgroundColor(0);
        } else {
            setBackgroundResource(0);
        }
    }

    @Override
    public final void hideBoostState() {
        mCurrentlyUsedText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setBoostEnabled(boolean enabled) {
        mTransferData.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // The listener is set only when enabling. Disabling hides the button and keeps any
        // listener it already has.
        if (enabled) {
            mTransferData.setOnClickListener(v -> onTransferDataClick(this));
        }
    }

    @Override
    public void setActiveTransfersCount(Integer count) {
        // Null or non-positive counts show the fixed translation; e.g. 3 is formatted into the
        // count translation.
        if (count == null || count <= 0) {
            mTransferData.setText(mLanguageService.getTranslationString(ResourceIds.StringIds.NO_ACTIVE_TRANSFERS));
        } else {
            mTransferData.setText(mLanguageService.getFormattedTranslation(ResourceIds.StringIds.ACTIVE_TRANSFERS_COUNT, count));
        }
    }

    @Override
    public void setSeekBarColor(int color) {
        // Tints the seek bar background, not the progress line that setAccentColor colors.
        mAppSeekBar.setBackgroundTintList(ColorUtils.getTintList(getViewContext(), color));
    }

    @Override
    public void setMagentaBonusView() {
        // Restyles the title with a style resource and shows the bonus icon.
        new TextViewStyleApplier(this.mTitleText).apply(ResourceIds.DialogStyleIds.TITLE_STYLE);
        this.mMagentaBonusImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFreeAddonView(ExtraData extraDataItem, CharSequence title, CharSequence dueSoon, CharSequence buttonText) {
        // Hides the divider while the addon is shown. dueSoon must be non-null because toString is
        // called on it.
        this.mFreeAddonView.setVisibility(VISIBLE);
        this.mDivider.setVisibility(GONE);
        this.mFreeAddonView.setData(title, dueSoon.toString(), buttonText);
        this.mFreeAddonView.setOnClickListener(v -> onFreeAddonClick(this, extraDataItem));
    }

    @Override
    public void setupROR() {
        // The daily cost appears only when one was given; the DEFAULT view type is used only for
        // MANAGE_SERVICE, otherwise NONE.
        if (mDailyCost != null) {
            mDailyCostView.setVisibility(VISIBLE);
            mDailyCostView.setViewType(mServiceType == ServiceType.MANAGE_SERVICE ? DailyCostView.Companion.getVIEW_TYPE_DEFAULT() : DailyCostView.Companion.getVIEW_TYPE_NONE());
            mDailyCostView.setData(mDailyCost);
        }
        // For non-PRIMARY and non-SECONDARY types, bucket counter data replaces the bar and max
        // text with a single value.
        if (!(mServiceType == ServiceType.PRIMARY_SERVICE || mServiceType == ServiceType.SECONDARY_SERVICE)
                && mConsumption.getBucketCounterData() != null) {
            mAppSeekBar.setVisibility(GONE);
            mMaxValueText.setVisibility(GONE);
            // A null or empty label falls back to the value and unit; otherwise the label is shown
            // with an empty unit.
            if (mConsumption.getBucketCounterData().getValueLabel() == null || mConsumption.getBucketCounterData().getValueLabel().isEmpty()) {
                mCurrentValueText.setValueAndUnit(mConsumption.getBucketCounterData().getValue(), mConsumption.getBucketCounterData().getUnit());
            } else {
                mCurrentValueText.setValueAndUnit(mConsumption.getBucketCounterData().getValueLabel(), "");
            }
        }
    }

    @Override
    public void setupPercentageForRoamingDetails() {
    }

    private boolean isRoamingActive() {
        // The same condition that bindConsumptionViews uses for the roaming icon.
        return roamingEnabled && (mServiceType == ServiceType.PRIMARY_SERVICE || mServiceType == ServiceType.SECONDARY_SERVICE) && mPresenter.isRoamingActive();
    }

    private void updateInfoVisibility() {
        if ((mConsumption.getDescription() == null || !isRoamingActive()) && (mConsumption.getDescription() != null || isRoamingActive())) {
            isRoamingActive();
        }
    }

    /**
     * Kept for detail rows created later by bindConsumptionViews.
     */
    public void setParentForAnimation(ViewGroup animationParent) {
        mAnimationParent = animationParent;
        // Passes the parent on to the roaming rows that already exist. Rows built later take it
        // when they are added.
        for (int detailsCounter = 0; detailsCounter < mRoamingDetailsContainer.getChildCount(); detailsCounter++) {
            ((ManageServiceConsumptionDetailItemView) mRoamingDetailsContainer.getChildAt(detailsCounter)).setParentForAnimation(animationParent);
        }
    }

    /**
     * The handlers are static and take the row explicitly; the lambdas pass this.
     */
    public static void onActionButtonClick(ManageServiceConsumptionGroupItemView view) {
        view.mPresenter.onActionClicked();
    }

    /** The row's details (ManageServiceConsumptionGroupItemViewEditListener). */
    public static void onServiceDetailsClick(ManageServiceConsumptionGroupItemView view) {
        // Forwards to the presenter's details handler.
        view.mPresenter.onDetailsClick();
    }

    public static void onInfoImageClick(ManageServiceConsumptionGroupItemView view) {
        // Shows or hides the info popup, animated within the row's animation parent.
        ViewUtils.toggleVisibilityAnimated(view.mInfoView, view.mAnimationParent);
    }

    // Expands or collapses the roaming breakup; percentages are refreshed when expanding
    public static void onRoamingContainerClick(ManageServiceConsumptionGroupItemView view, List list) {
        // Reads the state before toggling: visible means collapsing, so the arrow returns to 0
        // degrees. Hidden means expanding, so the arrow turns 180 degrees and each row gets the
        // list item at its own index.
        if (view.mRoamingDetailsContainer.getVisibility() == View.VISIBLE) {
            view.mIvRoamingDetails.setRotation(0.0F);
        } else {
            view.mIvRoamingDetails.setRotation(180.0F);
            for (int detailsCounter = 0; detailsCounter < view.mRoamingDetailsContainer.getChildCount(); detailsCounter++) {
                ((ManageServiceConsumptionDetailItemView) view.mRoamingDetailsContainer.getChildAt(detailsCounter))
                        .setupPercentage((Consumption) list.get(detailsCounter));
            }
        }
        ViewUtils.toggleVisibilityAnimated(view.mRoamingDetailsContainer, view.mAnimationParent);
    }

    public static void onTransferDataClick(ManageServiceConsumptionGroupItemView view) {
        // Forwards transfer clicks to the presenter.
        view.mPresenter.onTransferDataClicked();
    }

    public static void onFreeAddonClick(ManageServiceConsumptionGroupItemView view, ExtraData extraDataItem) {
        // Sends the product and item data held at click time, which may have been replaced by
        // bind.
        view.mPresenter.onFreeAddonClick(extraDataItem, view.mProduct, view.mItemData);
    }

    /**
     * PRIMARY and SECONDARY enable the roaming icon, boost and the stop-animation flag.
     * MANAGE_SERVICE selects the default daily cost view type.
     */
    public enum ServiceType {
        PRIMARY_SERVICE,
        SECONDARY_SERVICE,
        MANAGE_SERVICE
    }
}
