package com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.ContactView;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import javax.inject.Inject;

import app.R;
import app.ui.AmountFormatter2;
import app.ui.CallListUseCase;
import app.ui.ComponentProvider;
import app.ui.InfoValueRowView;
import app.ui.ListItemView2;
import app.ui.PhoneNumberHelper;
import app.ui.PlanUpgradeItemData;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.TariffPlanUpgradeListItemClickListener;
import app.ui.Translator;

/**
 * One tariff plan of a tariff change: its head (name, price, period), its details that open and
 * close under it, the usage rows whose info opens on a tap, the zero-rated apps info and the
 * button that chooses the plan. The data is the OfferPlan the row stands for.
 */
public class TariffPlanUpgradeListItemView extends LinearLayout implements ListItemView2 {
    @Inject
    public Translator mLanguageService;
    @Inject
    public CallListUseCase mServiceDataManager;
    @Inject
    public PhoneNumberHelper mPhoneNumberTool;
    @Inject
    public ServiceBuilder mServiceBuilder;

    ViewGroup mContainer;
    FrameLayout mTempContainer;
    ViewGroup mCard;
    TextView mNameText;
    TextView mPriceText;
    TextView mPeriodText;
    TextView mLoyaltyText;
    View mDividerTop;
    View mDividerTopZeroRatedApp;
    LinearLayout mStructDataViewContainer;
    LinearLayout mUsageNameContainer;
    LinearLayout mUsageValueContainer;
    LinearLayout mRowDataContainer;
    TextView mUsageName;
    TextView mUsageValue;
    LinearLayout mPlanDetailsView;
    TextView mPlanDetailText;
    ImageView mUpArrowView;
    View mDividerZeroRatedInfo;
    LinearLayout mZeroRatedAppInfoContainer;
    ImageView mImageViewArrow;
    public AppButton mChoosePlan;
    TextView mDiscountText;
    ContactView mContactView;
    LinearLayout mProductInfoContainer;
    TextView mDiscountDescription;
    FrameLayout mPercentageContainer;
    TextView mBasePriceText;
    LinearLayout mDescriptionContainer;
    FrameLayout mUsageInfoContainer;
    TextView mUsageInfoText;
    ImageView mUsageInfoIcon;
    ImageView mRecommendedBadge;
    LinearLayout mZeroRatedContainer1;
    TextView mHeadingZeroRatedApps;
    ImageView mZeroRatedAppInfoIcon;
    LinearLayout mHeadingZeroRatedAppContainer;
    FrameLayout mZeroRatedInfoTextcontainer;
    TextView mZeroRatedINfoTextView;
    ImageView mZeroRatedUpArrowView;
    LinearLayout mSubsidyContainer;
    TextView mSubsidyDescription;
    LinearLayout mSubsidyNameContainer;
    LinearLayout mSubsidyValueContainer;
    LinearLayout mCustomizedContainer;
    FrameLayout mHeadContainer;
    AppProgressBar mHeadProgressBar;
    LinearLayout mZeroRatedInfoBackgroundContainer;
    TextView mCustomizedLabel;
    AppRadioButton mRadioButton;

    protected OfferPlan mPlan;
    protected RecyclerView mParentForAnimation;
    protected boolean mDescriptionShown;

    public TariffPlanUpgradeListItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        ButterKnife.bind(this, inflate(context, R.layout.list_item_tariff_plan_upgrade, this));
        // The details start closed; a tap on the details line opens or closes them.
        mDescriptionContainer.setVisibility(GONE);
        mUsageInfoContainer.setVisibility(GONE);
        mZeroRatedInfoBackgroundContainer.setVisibility(GONE);
        mPlanDetailsView.setOnClickListener(new TariffPlanUpgradeListItemClickListener(this));
    }

    /**
     * A row outside the plan upgrade widget: choosing the plan calls planSelectionListener and the
     * row reads its services from serviceDataManager. The remaining arguments (selection, names and
     * flags of the upgrade widget) are not used by such a row.
     */
    public TariffPlanUpgradeListItemView(Context context, View.OnClickListener planSelectionListener, boolean selected,
            CallListUseCase serviceDataManager, String currentTariffName, String tariffCode, String productId,
            boolean personalized, Object host, boolean confirmOnly) {
        this(context);
        mServiceDataManager = serviceDataManager;
        mRadioButton.setChecked(selected);
        setOnChoosePlanClickListener(planSelectionListener);
    }

    /** The list the row is in; it is scrolled to keep opened details in sight. */
    public void setParentForAnimation(RecyclerView parent) {
        mParentForAnimation = parent;
    }

    public void setPlanDetailClickListener(View.OnClickListener listener) {
        mPlanDetailsView.setOnClickListener(listener);
    }

    public void setOnChoosePlanClickListener(View.OnClickListener listener) {
        mChoosePlan.setOnClickListener(listener);
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        mContainer.setPadding(left, top, right, bottom);
    }

    @Override
    public void bindItem(Object data) {
        mPlan = (OfferPlan) data;
        mRadioButton.setChecked(false);
        mDescriptionShown = false;
        mDescriptionContainer.setVisibility(GONE);
        mUpArrowView.setRotation(180f);
        mUsageInfoContainer.setVisibility(GONE);
        mNameText.setText(mPlan.getName());
        mPriceText.setText(AmountFormatter2.format(mPlan.getMonthlyFee()));
        mPlanDetailText.setText(mPlan.getDescription());
    }

    public OfferPlan getPlan() {
        return mPlan;
    }

    /** Opens the details when closed, closes them when open; the arrow points the way they go. */
    public void toggleDescription() {
        mDescriptionShown = !mDescriptionShown;
        mDescriptionContainer.setVisibility(mDescriptionShown ? VISIBLE : GONE);
        mUpArrowView.setRotation(mDescriptionShown ? 0f : 180f);
        int position = mParentForAnimation != null ? mParentForAnimation.getChildAdapterPosition(this) : RecyclerView.NO_POSITION;
        if (mDescriptionShown && position != RecyclerView.NO_POSITION) {
            mParentForAnimation.smoothScrollToPosition(position);
        }
    }

    public static void toggleDescriptionFor(TariffPlanUpgradeListItemView view) {
        view.toggleDescription();
    }

    /** Shows the info text of a usage row under the rows; a second tap on it closes it. */
    public static void showUsageInfo(TariffPlanUpgradeListItemView view, PlanUpgradeItemData data) {
        boolean shown = view.mUsageInfoContainer.getVisibility() == VISIBLE
                && data.label != null && data.label.contentEquals(view.mUsageInfoText.getText());
        view.mUsageInfoText.setText(data.label);
        view.mUsageInfoContainer.setVisibility(shown ? GONE : VISIBLE);
    }

    /** As showUsageInfo, with the tapped row marked while its info is shown. */
    public static void showUsageInfoAt(TariffPlanUpgradeListItemView view, PlanUpgradeItemData data, int index,
                                       InfoValueRowView row) {
        showUsageInfo(view, data);
        row.setHighlighted(view.mUsageInfoContainer.getVisibility() == VISIBLE);
    }

    /** Opens or closes the zero-rated apps info of the plan. */
    public static void showZeroRatedInfo(TariffPlanUpgradeListItemView view, OfferPlan plan) {
        boolean shown = view.mZeroRatedInfoBackgroundContainer.getVisibility() == VISIBLE;
        view.mZeroRatedInfoBackgroundContainer.setVisibility(shown ? GONE : VISIBLE);
        view.mZeroRatedUpArrowView.setRotation(shown ? 180f : 0f);
    }

    /** Opens a link of the plan's texts in the browser when it is a web address. */
    public static void openLinkUrl(TariffPlanUpgradeListItemView view, String linkId) {
        openWebLink(view, linkId);
    }

    /** Opens a link of the usage info texts in the browser when it is a web address. */
    public static void openInfoUrl(TariffPlanUpgradeListItemView view, String linkId) {
        openWebLink(view, linkId);
    }

    private static void openWebLink(TariffPlanUpgradeListItemView view, String link) {
        if (link != null && (link.startsWith("http://") || link.startsWith("https://"))) {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
