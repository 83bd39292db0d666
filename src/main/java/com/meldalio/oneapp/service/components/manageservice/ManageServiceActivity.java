/*
 * Drives the screen of one service as the passive view of its presenter. The presenter fills the
 * views bound from activity_manage_service through the screen methods (the show, set, bind and
 * card methods), and reads back what the launching intent carried through the getters, some of
 * which cache the value or let a setter override it. setView wires each view to a listener object
 * or a lambda. The static methods near the end take the activity as an argument and read its
 * private fields, then forward to mPresenter or open a sheet or dialog. mProduct is the state most
 * of the code shares: several methods set it, resetView and removeProduct clear it, and the click
 * paths that need it do nothing while it is null. The two consent flags record whether a consent
 * sheet or the activation dialog is up, which isDisplayed reports and which decides whether
 * closing a sheet reloads the service.
 */
package com.meldalio.oneapp.service.components.manageservice;

import android.content.ClipData;
import android.content.ClipboardManager;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.core.utils.alert.AlertContainerView;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppCardButton;
import com.meldalio.oneapp.core.widgets.AppSeekBar;
import com.meldalio.oneapp.core.widgets.amountinfoview.AmountInfoView;
import com.meldalio.oneapp.core.widgets.detailinfoview.DetailInfoView;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.components.dashboard.serviceonboarding.HgwReviewConsentView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.consents.ConsentFragment;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.elements.ButtonRowView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.ui.ActionKind;
import app.ui.AlertHelper;
import app.ui.ManageServiceButtonAcceptListener;
import com.meldalio.oneapp.service.components.manageservice.components.planinformation.PlanInfoView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.ui.AmountFormatter2;
import app.ui.AssetCategory;
import app.ConsumptionPageCallbacks;
import app.ui.ComponentProvider;
import app.ui.Dialogs;
import app.ui.ResourceIds10;
import app.ui.CryptoHelper;
import app.ui.DateFormatUtil;
import app.ui.Logger2;
import app.ui.ManageServiceCloseClickListener;
import app.ui.ManageServiceContactClickListener;
import app.ui.ManageServiceContracts2;
import app.ui.ManageServiceDetailClickListener;
import app.ui.ManageServiceEditClickListener;
import app.ui.ManageServiceHelpClickListener;
import app.ui.ManageServiceOpenClickListener;
import app.ui.ManageServiceProductActionListener;
import app.ui.ManageServiceProductClickListener;
import app.ui.ManageServiceRetryClickListener;
import app.ui.ManageServiceRunnableListener;
import app.ui.ManageServiceSaveClickListener;
import app.ui.ManageServiceSwitchClickListener;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.ScreenId;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Sha256Hasher;
import app.ui.UserRole;

/**
 * The screen of one service: its header card (name, status, description), the money boxes
 * (monthly fee, actual spending, prepaid and Juvo balances, device instalment), the row of card
 * buttons, the consumption page and, for a home gateway, its onboarding and consent boxes. The
 * presenter decides what is shown; this class only puts it on the views bound from
 * activity_manage_service. The service comes in the intent under ServiceBuilder's EXTRA_* keys.
 */
public class ManageServiceActivity extends BaseActivity<ManageServiceContracts2.ManageServicePresenter>
        implements ManageServiceContracts2.ManageServiceScreen, ConsumptionPageCallbacks {

    /** Set when the screen was opened for an action on the service (add-ons, self-settings). */
    public static final String EXTRA_ACTION_KIND = "ManageServiceContract.ActionKind";
    /** The product type string of the service (e.g. "ProductType.FixedTV"). */
    public static final String EXTRA_PRODUCT_TYPE = "ManageServiceContract.ProductType";
    /** The currency the screen shows amounts in when the product names none. */
    public static final String EXTRA_CURRENCY = "ManageServiceContract.Currency";
    /** The home gateway product of the service, when the screen was opened for its home gateway. */
    public static final String EXTRA_HGW_PRODUCT_ID = "ManageServiceContract.HgwProductId";
    /** Extra parameters for the home gateway section. */
    public static final String EXTRA_HGW_EXTRAS = "ManageServiceContract.HgwExtras";

    // Set by ManageServiceMembersInjector.
    public ServiceBuilder mServiceBuilder;
    public PhoneNumberHelper mPhoneNumberTool;
    /**
     * Formats the expected completion date of a pending tariff change in showTariffChangeOrder.
     */
    public DateFormatUtil mDateFormatUtil;
    public CryptoHelper mCoreCipherTool;
    public Sha256Hasher mHashTool;

    // Bound by ManageServiceActivity_ViewBinding.
    TextView mProductStatusChip;
    /**
     * Holds the service's notifications; it is shown as soon as one is added and hidden again
     * whenever clearList empties it.
     */
    LinearLayout mServiceDetailNotificationContainer;
    /**
     * Both setEditable and setInteractive set this button's visibility, so whichever of them runs
     * last decides whether it shows.
     */
    AppButton mMoreNotificationBtn;
    LinearLayout mHgwIconContainer;
    ImageView mHgwIconImage;
    /**
     * Holds the onboarding seek bar plus at most one onboarding view, which toggleContainer swaps
     * in.
     */
    LinearLayout mHgwOnboardingContainer;
    /**
     * The footer and its buttons and seek bar are null-checked wherever they are used, so the
     * screen still works when the layout has none of them.
     */
    FrameLayout mHgwOnboardingFooter;
    AppButton mHgwOnboardingFooterNextBtn;
    AppSeekBar mHgwOnboardingSeekBar;
    AppButton mHgwOnboardingFooterCancelBtn;
    FrameLayout mBannerContainer;
    LinearLayout mContainer;
    LinearLayout mHeaderContainer;
    /**
     * Shimmer placeholder shown while loading, in place of mContainer.
     */
    ShimmerFrameLayout mShimmerFrameLayout;
    LinearLayout mProductPricesContainer;
    TextView mAddonsText;
    LinearLayout mMonthlyFeeContainer;
    AmountInfoView mMonthlyFeeView;
    View mMonthlyFeeDivider;
    LinearLayout mActualSpendingContainer;
    AmountInfoView mActualSpendingView;
    View mActualSpendingDivider;
    ButtonRowView mPrepaidContainer;
    AppButton mPayBackButton;
    LinearLayout mCreditBalanceContainer;
    AmountInfoView mCreditBalanceView;
    View mCreditBalanceDivider;
    LinearLayout mJuvoBalanceContianer;
    AmountInfoView mJuvoBalanceView;
    TextView mJuvoBalanceDueDate;
    LinearLayout mJuvoStatusContainer;
    DetailInfoView mJuvoStatusView;
    TextView mJuvoPoints;
    LinearLayout mSubscriptionServiceHeaderView;
    TextView mSubscriptionServiceDescription;
    TextView mSubscriptionServiceRenewDate;
    LinearLayout mDeviceInstallmentContainer;
    DetailInfoView mDeviceInstallmentView;
    View mDeviceInstallmentDivider;
    /**
     * Holds the single gateway view given to attachContainer; the onboarding and this container
     * take turns on screen.
     */
    LinearLayout mHgwDeviceContainer;
    AlertContainerView mAlertContainerView;
    /**
     * The main row of card buttons; setChecked reads its last child as the settings button.
     */
    LinearLayout mCardButtonContainer;
    /**
     * The second row, shown by expand and hidden by collapse, independent of the main row.
     */
    LinearLayout mCardButtonContainerExtra;
    /**
     * Hosts the consumption fragment that showDetail replaces on each load;
     * onConsumptionVisibilityChanged shows or hides it.
     */
    FrameLayout mConsumptionParentContainer;
    TextView mTextServiceDescription;
    HgwReviewConsentView mHgwReviewConsentContainer;
    LinearLayout mMagentaBadge;

    /**
     * The product the screen currently shows. The click handlers, onCardButtonClicked and
     * contactSupport read it and do nothing while it is null.
     */
    private DetailedProduct mProduct;
    /**
     * Set by setFocusedProduct, and by setProductChecked, which clears it to null when the product
     * is unchecked.
     */
    private DetailedProduct mFocusedProduct;
    /**
     * Read lazily from the intent by getStatusInfo. A setter or a card may replace it, and setting
     * it to null makes the next read go back to the intent.
     */
    private AssetCategory mStatusInfo;
    /**
     * When non-null it overrides the privilege the intent carried; getStatusType never caches the
     * intent's value.
     */
    private UserRole mStatus;
    /**
     * Read lazily from the intent and cached, falling back to ScreenId.NONE when the extra is
     * missing or of another type.
     */
    private ScreenId mViewState;
    /**
     * Used twice: onPrepare makes it the title, and showWarning uses it as the alert text.
     */
    private String mMessage;
    private String mHeader;
    private String mSummary;
    private String mSubtitle;
    /**
     * Flipped by toggleSwitch, and each new value is handed to the presenter.
     */
    private boolean mExpanded;
    /**
     * Starts true, so isAvailable reports the screen as available before the presenter ever calls
     * setEnabled.
     */
    private boolean mEnabled = true;
    private boolean mEditable;
    private boolean mInteractive = true;
    private boolean mChecked;
    private boolean mBusy;
    /**
     * True from showContent until resetView clears it for the next load.
     */
    private boolean mLoaded;
    /**
     * Written by setFlags, showProductFlags and showOrder (which forces it true), and read by
     * isPending.
     */
    private boolean mPending;
    private boolean mPendingUpdate;
    /**
     * Tracks what setVisible and showContent last did to mContainer, and is reported by isVisible.
     */
    private boolean mDisplayed;
    /**
     * True from the moment the activation dialog is created until its dismiss listener runs.
     */
    private boolean mConsentDialogShown;
    /** The gateway's consents were opened in a sheet not closed since (the service may load twice before it shows). */
    private boolean mConsentSheetShown;

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        mServiceBuilder.attachManageService(this);
    }

    @Override
    public void setView() {
        // The listeners below are set on the bound view fields, so the layout has to be in place
        // before any of them is touched.
        setContentView(R.layout.activity_manage_service);
        mMonthlyFeeView.setOnClickListener(new ManageServiceDetailClickListener(this));
        mPayBackButton.setOnClickListener(new ManageServiceOpenClickListener(this));
        // The more-notifications button asks the presenter to show its loader.
        mMoreNotificationBtn.setOnClickListener(v -> mPresenter.showLoader());
        mJuvoStatusView.setOnClickListener(new ManageServiceHelpClickListener(this));
        // The spending's details where the CMS offers them for the category.
        mActualSpendingView.setOnClickListener(v -> {
            // Needs a loaded product that carries spending, and a presenter that is still
            // attached; a tap before the first load does nothing.
            if (mProduct != null && mProduct.getActualSpending() != null && mPresenter.isAttached()) {
                mPresenter.showSpendingData(mProduct.getActualSpending());
            }
        });
        // A prepaid credit's details where the CMS offers the account balance's.
        mCreditBalanceView.setOnClickListener(v -> {
            // Opens the balance details screen only when the presenter reports it is ready;
            // ServiceBuilder builds the intent from the current product.
            if (mProduct != null && mPresenter.isReady()) {
                startActivity(ServiceBuilder.createBalanceDetailsIntent(this, mProduct));
            }
        });
        // The loan's status and history.
        mJuvoStatusContainer.setOnClickListener(v -> {
            // Needs both a product and its loan status; the product's name goes along with the
            // status to the presenter.
            if (mProduct != null && mProduct.getJuvoStatus() != null) {
                mPresenter.showJuvoStatus(mProduct.getJuvoStatus(), mProduct.getName());
            }
        });
        if (mHgwOnboardingFooterNextBtn != null) {
            mHgwOnboardingFooterNextBtn.setOnClickListener(new ManageServiceSaveClickListener(this));
        }
        if (mHgwOnboardingFooterCancelBtn != null) {
            mHgwOnboardingFooterCancelBtn.setOnClickListener(new ManageServiceCloseClickListener(this));
        }
        mAlertContainerView.setOnClickListener(new ManageServiceRetryClickListener(this));
        // Until a product is bound, the chip uses the switch listener. bindProduct replaces it
        // with a listener that carries the product.
        mProductStatusChip.setOnClickListener(new ManageServiceSwitchClickListener(this));
        mDeviceInstallmentView.setOnClickListener(new ManageServiceContactClickListener(this));
    }

    /** The service's menu: its renaming, its removal and who else can see it. */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        addMenuEntry(menu, R.string.service_menu_rename, new ManageServiceEditClickListener(this));
        addMenuEntry(menu, R.string.service_menu_remove, new app.ui.ManageServiceDeleteClickListener(this));
        addMenuEntry(menu, R.string.service_menu_shared_access, v -> showSharedAccess());
        return true;
    }

    private void addMenuEntry(android.view.Menu menu, int title, View.OnClickListener listener) {
        // Both the item id and the title are the string resource id, so each entry's id is unique
        // as long as its title is. The click goes to a View.OnClickListener with mContainer as the
        // view, which lets the same listener classes serve both menu items and views.
        menu.add(android.view.Menu.NONE, title, android.view.Menu.NONE, title).setOnMenuItemClickListener(item -> {
            listener.onClick(mContainer);
            return true;
        });
    }

    /** The customer's services that others can see, and who they are, in a sheet; each can lose its access. */
    private void showSharedAccess() {
        com.meldalio.oneapp.service.components.sharedservice.SharedServiceAccessPage page =
                new com.meldalio.oneapp.service.components.sharedservice.SharedServiceAccessPage(this);
        page.bindToLifecycle(getLifecycleObservable());
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        sheet.setContentView(page);
        sheet.show();
    }

    // ---- What the intent says about the service

    @Override
    public String getLabel() {
        // The service id as the intent carried it; for a deep link it is still encrypted, as
        // isExpanded describes.
        return getIntent().getStringExtra(ServiceBuilder.EXTRA_SERVICE_ID);
    }

    @Override
    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is also used as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    @Override
    public void openWifiSettings() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @Override
    public String getCode() {
        // A raw key, not one of ServiceBuilder's constants; isHomeGatewayEnabled also depends on
        // it.
        return getIntent().getStringExtra("EXTRA_HOME_ID");
    }

    @Override
    public AssetCategory getStatusInfo() {
        // Only the first read, or the first read after a null was set, goes to the intent.
        if (mStatusInfo == null) {
            mStatusInfo = (AssetCategory) getIntent().getSerializableExtra(ServiceBuilder.EXTRA_SERVICE_CATEGORY);
        }
        return mStatusInfo;
    }

    @Override
    public void setStatusInfo(AssetCategory status) {
        mStatusInfo = status;
    }

    @Override
    public UserRole getStatusType() {
        // Rereads the intent on every call until setStatus gives a non-null role.
        return mStatus != null ? mStatus : (UserRole) getIntent().getSerializableExtra(ServiceBuilder.EXTRA_PRIVILEGE);
    }

    @Override
    public void setStatus(UserRole status) {
        mStatus = status;
    }

    @Override
    public ScreenId getViewState() {
        if (mViewState == null) {
            Serializable screen = getIntent().getSerializableExtra("EXTRA_FRAGMENT");
            // A missing extra or one of another type becomes NONE, which onBottomSheetDismissed
            // treats as the service's own screen.
            mViewState = screen instanceof ScreenId ? (ScreenId) screen : ScreenId.NONE;
        }
        return mViewState;
    }

    @Override
    public void setViewState(ScreenId state) {
        mViewState = state;
    }

    @Override
    public OfferGroupsInfo.Type getPageType() {
        // A missing extra gives null; an extra of another type would make the cast throw.
        return (OfferGroupsInfo.Type) getIntent().getSerializableExtra("EXTRA_OFFER_TYPE");
    }

    @Override
    public OfferGroup.Category getPageCategory() {
        return (OfferGroup.Category) getIntent().getSerializableExtra("EXTRA_SERVICE_CATEGORY");
    }

    @Override
    public String getKey() {
        return getIntent().getStringExtra("EXTRA_CATEGORY_ID");
    }

    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("EXTRA_CATEGORY_OFFER_LIST_TITLE");
    }

    @Override
    public ActionKind getActionKind() {
        return (ActionKind) getIntent().getSerializableExtra(EXTRA_ACTION_KIND);
    }

    @Override
    public String getSubtitle() {
        // The presenter's subtitle wins; before one is set, this falls back to the product type
        // the intent carried.
        return mSubtitle != null ? mSubtitle : getIntent().getStringExtra(EXTRA_PRODUCT_TYPE);
    }

    @Override
    public void setSubtitle(String text) {
        mSubtitle = text;
    }

    @Override
    public String getCurrency() {
        return getIntent().getStringExtra(EXTRA_CURRENCY);
    }

    /**
     * Opened from a deep link: the service id then comes encrypted and the presenter decrypts it.
     */
    @Override
    public boolean isExpanded() {
        // A missing flag counts as false, meaning the service id is used as given.
        return getIntent().getBooleanExtra("is_deep_link_flag", false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, String> getAnalyticsParams() {
        Serializable params = getIntent().getSerializableExtra("EXTRA_ANALYTICS_DATA");
        // A missing or non-HashMap extra gives a new empty map on each call, so callers never get
        // null, but any changes they make to that map are lost.
        return params instanceof HashMap ? (HashMap<String, String>) params : new HashMap<>();
    }

    @Override
    public String getName() {
        return mProduct != null ? mProduct.getName() : null;
    }

    @Override
    public String getDescription() {
        return mProduct != null ? mProduct.getDescription() : null;
    }

    /** Set when the screen was opened for a free add-on of a consumption row (its extra data). */
    @Override
    public String getFooter() {
        // Reads the intent twice and returns the extra data's toString, or null when the screen
        // was not opened with one.
        return getExtraData() != null ? getExtraData().toString() : null;
    }

    @Override
    public com.meldalio.oneapp.service.data.entities.service.details.ExtraData getExtraData() {
        // A missing extra gives null; any other type would make the cast throw.
        return (com.meldalio.oneapp.service.data.entities.service.details.ExtraData) getIntent().getSerializableExtra("EXTRA_ACTION_DATA");
    }

    // ---- Screen state

    @Override
    public void setMessage(String message) {
        mMessage = message;
    }

    /** The gateway's header (cleared when the gateway is set up again); the title stays the service's name. */
    @Override
    public void setHeader(String text) {
        mHeader = text;
    }

    @Override
    public void setSummary(String text) {
        // The text is always stored, even when the layout lacks the view.
        mSummary = text;
        if (mTextServiceDescription != null) {
            mTextServiceDescription.setText(text);
            // Both null and an empty string hide the description, so "" never leaves an empty row.
            mTextServiceDescription.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setDescription(CharSequence description) {
        mSubscriptionServiceDescription.setText(description);
        // Only null hides the header; an empty description leaves an empty header on screen.
        mSubscriptionServiceHeaderView.setVisibility(description == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLink(String link) {
        mSubscriptionServiceRenewDate.setText(link);
        // As with the description, only null hides the row; an empty string shows it blank.
        mSubscriptionServiceRenewDate.setVisibility(link == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        // View.setEnabled changes only the row itself, not the buttons inside it, and the flag is
        // stored for isAvailable.
        mCardButtonContainer.setEnabled(enabled);
    }

    @Override
    public boolean isAvailable() {
        return mEnabled;
    }

    @Override
    public void setEditable(boolean editable) {
        mEditable = editable;
        // setInteractive sets the same button, so the two calls overwrite each other's visibility.
        mMoreNotificationBtn.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /** With more than one notification the first shows, and the "more" button the others. */
    @Override
    public void setInteractive(boolean value) {
        mInteractive = value;
        mMoreNotificationBtn.setVisibility(value ? View.VISIBLE : View.GONE);
        if (value) {
            // The count shown is the presenter's page index minus one: with a page index of 3 the
            // button offers 2 more.
            mMoreNotificationBtn.setText(getString(R.string.service_more_notifications, mPresenter.getPageIndex() - 1));
        }
    }

    /** Whether the card button of the service's own settings (the last one) shows. */
    @Override
    public void setChecked(boolean value) {
        mChecked = value;
        // Skipped on an empty row. With four buttons, the child at index 3 is shown or hidden. The
        // buttons setButtons adds later are not affected, so the order of these calls matters.
        if (mCardButtonContainer.getChildCount() > 0) {
            mCardButtonContainer.getChildAt(mCardButtonContainer.getChildCount() - 1).setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A null leaves the chip as it is.
     */
    @Override
    public void setSwitch(Boolean value) {
        // Only a non-null value changes the chip's selected state.
        if (value != null) {
            mProductStatusChip.setSelected(value);
        }
    }

    /**
     * The onboarding progress; a null hides the seek bar.
     */
    @Override
    public void setProgress(Float progress) {
        // Nothing to do when the layout has no seek bar.
        if (mHgwOnboardingSeekBar == null) {
            return;
        }
        if (progress == null) {
            // Hidden for a null progress, but shown again by the next non-null one.
            mHgwOnboardingSeekBar.setVisibility(View.GONE);
            return;
        }
        mHgwOnboardingSeekBar.setVisibility(View.VISIBLE);
        // The second argument asks the bar to animate to the new value.
        mHgwOnboardingSeekBar.setProgress(progress, true);
    }

    @Override
    public void setBusy(boolean isLoading) {
        mBusy = isLoading;
        // showLoading also hides mContainer, while hideLoading only stops the shimmer, so clearing
        // the busy state leaves the content hidden until something shows it.
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void setFlags(boolean hasPending, boolean c2) {
        // The second argument is stored as the pending-update flag, whatever the caller calls it.
        mPending = hasPending;
        mPendingUpdate = c2;
    }

    @Override
    public boolean isPending() {
        return mPending;
    }

    @Override
    public boolean hasPendingUpdate() {
        return mPendingUpdate;
    }

    @Override
    public boolean isLoaded() {
        return mLoaded;
    }

    @Override
    public boolean isVisible() {
        return mDisplayed;
    }

    @Override
    public void setVisible(boolean visible) {
        mDisplayed = visible;
        // Hides the container with GONE, not INVISIBLE, so it also gives up its space in the
        // layout.
        mContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only shows or hides the placeholder; unlike showLoading it neither starts the shimmer
        // nor hides the content.
        mShimmerFrameLayout.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    // ---- Loading, content, errors

    @Override
    public void showLoading() {
        // The placeholder replaces the content: the shimmer starts and mContainer is hidden.
        mShimmerFrameLayout.setVisibility(View.VISIBLE);
        mShimmerFrameLayout.startShimmer();
        mContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Leaves mContainer as it is; each caller that wants the content back (hideProgress,
        // showContent, showNoData) shows it itself.
        mShimmerFrameLayout.stopShimmer();
        mShimmerFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
        mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        hideLoading();
        // Marks the service as loaded and displayed, which isLoaded and isVisible report until
        // resetView.
        mLoaded = true;
        mDisplayed = true;
        mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoad() {
        showContent();
        // The service's settings: its self-care page, with its home gateway.
        openBottomSheetFragment(mPresenter.getFragment());
    }

    @Override
    public void onPrepare() {
        mHeaderContainer.setVisibility(View.VISIBLE);
        // The stored message becomes the title only when one was set; otherwise the current title
        // stays.
        if (mMessage != null) {
            setTitle(mMessage);
        }
    }

    @Override
    public void showNoData() {
        hideLoading();
        mContainer.setVisibility(View.VISIBLE);
        // The content area comes back without the consumption page.
        mConsumptionParentContainer.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        showNoData();
        // Like showNoData, but also hides the price boxes.
        mProductPricesContainer.setVisibility(View.GONE);
    }

    /** The service was loaded: its notifications are built again after this. */
    @Override
    public void showSuccess() {
        // The order matters: content first, then the error alert goes, the old notifications are
        // removed and the more button is hidden, so the presenter can add fresh notifications
        // afterwards.
        showContent();
        mAlertContainerView.dismiss();
        clearList();
        setInteractive(false);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is logged before the loader stops. Its message, which may be null, becomes
        // the alert's text.
        Logger2.log(throwable);
        hideLoading();
        mAlertContainerView.show(throwable.getMessage(), 0, null, null, false, true);
    }

    @Override
    public void showWarning() {
        // Shows mMessage, so setMessage should come first; otherwise the alert has no text.
        mAlertContainerView.show(mMessage, 0, null, null, false, true);
    }

    @Override
    public void closeAll() {
        // Closes both the alert and any open sheet; through the override below, this also clears
        // the consent sheet flag.
        mAlertContainerView.dismiss();
        dismissBottomSheet();
    }

    @Override
    public void resetView() {
        // Clears the header and both button rows, forgets the product and the loaded state, and
        // hides the content behind the placeholder.
        clearCards();
        mProduct = null;
        mLoaded = false;
        showLoading();
    }

    @Override
    public void refreshAll() {
        resetView();
        // The view is reset before the presenter reloads, so the old service never shows next to
        // the new one.
        mPresenter.onRefresh();
    }

    @Override
    public void invalidateContent() {
        // Only asks both containers to redraw; it changes no data or visibility.
        mContainer.invalidate();
        mHeaderContainer.invalidate();
    }

    @Override
    public void updateViews() {
        // Binds the current product again; this does nothing before the first product arrives or
        // after it has been removed.
        if (mProduct != null) {
            bindProduct(mProduct);
        }
    }

    @Override
    public void expand() {
        mCardButtonContainerExtra.setVisibility(View.VISIBLE);
    }

    @Override
    public void collapse() {
        mCardButtonContainerExtra.setVisibility(View.GONE);
    }

    /** Without a container given, the home gateway onboarding is the one shown or closed. */
    @Override
    public void toggleContainer(boolean isMyVodafone, ViewGroup manageSubscription) {
        // A view that already has a parent would make addView throw IllegalStateException, so only
        // an unattached view is moved in; one already attached keeps its place.
        if (manageSubscription != null && manageSubscription.getParent() == null) {
            // The home gateway onboarding goes below its progress bar, in place of one shown before.
            for (int i = mHgwOnboardingContainer.getChildCount() - 1; i >= 0; i--) {
                if (mHgwOnboardingContainer.getChildAt(i) != mHgwOnboardingSeekBar) {
                    mHgwOnboardingContainer.removeViewAt(i);
                }
            }
            mHgwOnboardingContainer.addView(manageSubscription);
        }
        // Without a view given, the whole onboarding container is the one shown or hidden.
        ViewGroup container = manageSubscription != null ? manageSubscription : mHgwOnboardingContainer;
        container.setVisibility(isMyVodafone ? View.VISIBLE : View.GONE);
        if (manageSubscription != null) {
            // The onboarding and the gateway's device container take turns, so only one of them
            // shows.
            mHgwOnboardingContainer.setVisibility(isMyVodafone ? View.VISIBLE : View.GONE);
            // the onboarding takes the place of the gateway's header
            mHgwDeviceContainer.setVisibility(isMyVodafone ? View.GONE : View.VISIBLE);
        }
    }

    // ---- Containers and lists

    @Override
    public void addServiceNotificationView(View actionView) {
        // Notifications pile up until clearList; this method never removes any.
        mServiceDetailNotificationContainer.addView(actionView);
        mServiceDetailNotificationContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void attachContainer(ViewGroup container) {
        // A null container leaves the current one in place.
        if (container != null) {
            // in place of the one an earlier load attached
            mHgwDeviceContainer.removeAllViews();
            mHgwDeviceContainer.addView(container);
            mHgwDeviceContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearCards() {
        // Clears the header and both button rows, but not the notifications, which clearList
        // handles.
        mHeaderContainer.removeAllViews();
        mCardButtonContainer.removeAllViews();
        mCardButtonContainerExtra.removeAllViews();
    }

    @Override
    public void clearList() {
        mServiceDetailNotificationContainer.removeAllViews();
        mServiceDetailNotificationContainer.setVisibility(View.GONE);
    }

    /**
     * Each button is told on its own tap; the row only lays them out.
     */
    @Override
    public void setButtons(List<AppCardButton> buttons) {
        // The row is rebuilt from the list; buttons from an earlier call are dropped.
        mCardButtonContainer.removeAllViews();
        // One shared listener serves every button that arrives without a listener of its own.
        ManageServiceButtonAcceptListener cardClicks = new ManageServiceButtonAcceptListener(this);
        for (AppCardButton button : buttons) {
            mCardButtonContainer.addView(button);
            // A button that already has its own action keeps it.
            if (!button.hasOnClickListeners()) {
                button.setOnClickListener(v -> cardClicks.accept(v));
            }
        }
        // An empty list hides the row.
        mCardButtonContainer.setVisibility(buttons.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // ---- The product

    @Override
    public void setProduct(DetailedProduct product) {
        mProduct = product;
    }

    @Override
    public void setFocusedProduct(DetailedProduct product) {
        mFocusedProduct = product;
    }

    @Override
    public void bindProduct(DetailedProduct product) {
        // Stores the product first so the click handlers and updateViews see it. It then fills
        // each box from the product, and every box whose value is missing is hidden rather than
        // left with stale text.
        mProduct = product;
        setTitle(product.getName());
        mProductStatusChip.setText(product.getStatusDescription());
        // A null status description hides the chip instead of showing it empty.
        mProductStatusChip.setVisibility(product.getStatusDescription() == null ? View.GONE : View.VISIBLE);
        // The chip now carries this product, replacing the switch listener set in setView.
        mProductStatusChip.setOnClickListener(new ManageServiceProductClickListener(this, product));
        if (product.getMonthlyFee() != null) {
            mMonthlyFeeView.setLeftValue(getString(R.string.monthly_fee_label));
            mMonthlyFeeView.setRightValue(AmountFormatter2.format(product.getMonthlyFee()));
            mMonthlyFeeContainer.setVisibility(View.VISIBLE);
        } else {
            mMonthlyFeeContainer.setVisibility(View.GONE);
        }
        // The balance needs both its object and its total; if either is missing, the box is
        // hidden.
        if (product.getCreditBalance() != null && product.getCreditBalance().getTotal() != null) {
            mCreditBalanceView.setLeftValue(getString(R.string.balance_type_credit));
            mCreditBalanceView.setRightValue(AmountFormatter2.format(product.getCreditBalance().getTotal()));
            mCreditBalanceContainer.setVisibility(View.VISIBLE);
        } else {
            mCreditBalanceContainer.setVisibility(View.GONE);
        }
        // The labels are written only when a total exists. Otherwise the old text stays, but
        // refreshAmountInfo hides the box just below.
        if (product.getActualSpending() != null && product.getActualSpending().getTotal() != null) {
            mActualSpendingView.setLeftValue(getString(R.string.actual_spending_label));
            mActualSpendingView.setRightValue(AmountFormatter2.format(product.getActualSpending().getTotal()));
        }
        refreshAmountInfo(this, product.getActualSpending() != null && product.getActualSpending().getTotal() != null);
        // The loan row needs a status with a name, and the same test guards the lookup of the
        // name's title resource.
        mJuvoStatusContainer.setVisibility(product.getJuvoStatus() != null && product.getJuvoStatus().getName() != null ? View.VISIBLE : View.GONE);
        if (product.getJuvoStatus() != null && product.getJuvoStatus().getName() != null) {
            mJuvoStatusView.setValue(getString(product.getJuvoStatus().getName().getTitleResId()));
        }
        mPrepaidContainer.setVisibility(product.isPrepaid() ? View.VISIBLE : View.GONE);
        // The listener is set even when the row is hidden, so it already carries this product if a
        // later bind shows the row.
        mPrepaidContainer.setButtonClickListener(new ManageServiceProductActionListener(this, product));
    }

    /** The loaded service: its header and its consumption page (made again for each load). */
    @Override
    public void showDetail(DetailedProduct detailedProduct) {
        bindProduct(detailedProduct);
        showContent();
        // commitNow throws once the state is saved, so the fragment is skipped while the activity
        // is finishing or stopped, rather than crashing.
        if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.consumption_parent_container, mPresenter.getConsumptionFragment())
                    .commitNow();
        }
    }

    @Override
    public void hideDetail(DetailedProduct detailedProduct) {
        // Compared by reference, so a different object equal in content to mProduct leaves the
        // header alone.
        if (detailedProduct == mProduct) {
            mHeaderContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateProduct(DetailedProduct product) {
        bindProduct(product);
    }

    @Override
    public void removeProduct(DetailedProduct detailedProduct) {
        // The same reference test; removing another product changes nothing.
        if (detailedProduct == mProduct) {
            mProduct = null;
            mHeaderContainer.removeAllViews();
        }
    }

    /** A service of a Magenta bundle shows the bundle's badge. */
    @Override
    public void setProductChecked(DetailedProduct product, boolean value) {
        // Checking focuses the product and shows the badge; unchecking clears both.
        mFocusedProduct = value ? product : null;
        mMagentaBadge.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateProductFlags(DetailedProduct product, boolean hasNeedUpdate, boolean c2) {
        // Replaces the current product without binding it, so the views keep the old product's
        // data until a bind.
        mProduct = product;
        setFlags(hasNeedUpdate, c2);
    }

    @Override
    public void showProductFlags(DetailedProduct detailedProduct, boolean isLastChild, boolean hasNeedUpdate) {
        // The arguments swap places: hasNeedUpdate becomes the pending flag and isLastChild the
        // pending-update flag. So showProductFlags(p, true, false) leaves isPending false and
        // hasPendingUpdate true.
        updateProductFlags(detailedProduct, hasNeedUpdate, isLastChild);
        mAddonsText.setVisibility(hasNeedUpdate ? View.VISIBLE : View.GONE);
    }

    /**
     * The screen opened on the service's offer list (SERVICE_OFFER_LIST_SCREEN): the add-ons of
     * the offer type in a sheet.
     */
    @Override
    public void showExtras(DetailedProduct detailedProduct, Serializable offerType, Serializable screen) {
        mProduct = detailedProduct;
        // An offer type of any other class reaches the list as null, together with the current
        // role from getStatusType.
        openBottomSheetFragment(ServiceBuilder.createOfferListFragment(detailedProduct,
                offerType instanceof OfferGroupsInfo.Type ? (OfferGroupsInfo.Type) offerType : null, getStatusType()));
    }

    @Override
    public void showOrder(app.ui.FreezeState freezeState, app.ui.AdditionalInfoItem item, DetailedProduct currentDetailedProduct) {
        mProduct = currentDetailedProduct;
        // Marks an order as pending and shows the chip without binding the product.
        mPending = true;
        mProductStatusChip.setVisibility(View.VISIBLE);
    }

    // ---- The header cards: every variant shows the product in the header with its status

    private void showCard(String title, AssetCategory category, DetailedProduct product, UserRole role) {
        // Null arguments keep the previous category and role, so a card built without them does
        // not wipe earlier values.
        mStatusInfo = category != null ? category : mStatusInfo;
        mStatus = role != null ? role : mStatus;
        if (product != null) {
            bindProduct(product);
        }
        // Set after bindProduct, so the card's title replaces the product's name.
        if (title != null) {
            setTitle(title);
        }
        mHeaderContainer.setVisibility(View.VISIBLE);
        showContent();
    }

    @Override
    public void showAssetCard(ManageableAsset asset, DetailedProduct detailedProduct, UserRole userRole, boolean canShowMore) {
        // A null asset keeps the product's name as the title; the category comes from
        // getStatusInfo, which may read it from the intent.
        showCard(asset != null ? asset.getName() : null, getStatusInfo(), detailedProduct, userRole);
        mMoreNotificationBtn.setVisibility(canShowMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateAssetCard(ManageableAsset asset, DetailedProduct detailedProduct, UserRole roleInfo, boolean showDetails) {
        showAssetCard(asset, detailedProduct, roleInfo, showDetails);
    }

    @Override
    public void bindAsset(ManageableAsset asset, DetailedProduct detailedProduct, UserRole roleInfo, boolean showDetails) {
        showAssetCard(asset, detailedProduct, roleInfo, showDetails);
    }

    @Override
    public void showOfferCard(String offerName, AssetCategory status, String array, boolean isActive, DetailedProduct currentDetailedProduct, UserRole userRole, OfferGroupsInfo.Type pageType) {
        showCard(offerName, status, currentDetailedProduct, userRole);
        // The chip's selected state follows the offer's active flag, set after showCard's bind.
        mProductStatusChip.setSelected(isActive);
    }

    @Override
    public void showDetailCard(String serviceId, AssetCategory costTypeInfo, String name, String label, boolean balancing, DetailedProduct detailedProduct, UserRole userRole) {
        showCard(name, costTypeInfo, detailedProduct, userRole);
        // The label becomes the service description, which is hidden when the label is null or
        // empty.
        setSummary(label);
        mPayBackButton.setVisibility(balancing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFullCard(String serviceId, AssetCategory costTypeInfo, String name, boolean balancing, DetailedProduct detailedProduct, UserRole userRole, OfferGroupsInfo.Type pageType, OfferGroup.Category pageCategory) {
        showCard(name, costTypeInfo, detailedProduct, userRole);
        mPayBackButton.setVisibility(balancing ? View.VISIBLE : View.GONE);
    }

    /**
     * The screen opened on the service's offers (CATEGORY_OFFER_LIST_SCREEN), of one category
     * when it names one: the add-ons page in a sheet.
     */
    @Override
    public void showSimpleCard(String label, AssetCategory status, String title, DetailedProduct detailedProduct, UserRole userRole, String categoryId) {
        // No title is passed, so the product's name, when a product is given, stays as the title.
        showCard(null, status, detailedProduct, userRole);
        openBottomSheetFragment(ServiceBuilder.createCategoryOfferListFragment(categoryId, detailedProduct, title));
    }

    // ---- The listeners' entries

    public static void openDetails(ManageServiceActivity activity) {
        // Does nothing until a product is loaded.
        if (activity.mProduct != null) {
            activity.mPresenter.showProduct(activity.mProduct);
        }
    }

    public static void openProduct(ManageServiceActivity activity, DetailedProduct product) {
        activity.mPresenter.selectProduct(product);
    }

    public static void performProductAction(ManageServiceActivity activity, DetailedProduct product) {
        // The second argument is always true for this entry.
        activity.mPresenter.updateProduct(product, true);
    }

    public static void toggleSwitch(ManageServiceActivity activity) {
        // The screen keeps the new state itself, so the next tap flips it back.
        activity.mExpanded = !activity.mExpanded;
        activity.mPresenter.setExpanded(activity.mExpanded);
    }

    /** The service's removal, once the customer confirms it. */
    public static void onDeleteClicked(ManageServiceActivity activity) {
        Dialogs.DialogBuilder builder = new Dialogs.DialogBuilder(activity, ResourceIds10.StyleIds.ALERT);
        builder.params.title = activity.getString(R.string.service_remove_title);
        builder.params.message = activity.getString(R.string.service_remove_message);
        builder.params.positiveButtonText = activity.getString(R.string.service_remove_confirm);
        // The confirm button hands the removal to the presenter's onCancel; the close button only
        // closes the dialog.
        builder.params.positiveButtonListener = (dialog, which) -> activity.mPresenter.onCancel();
        builder.params.negativeButtonText = activity.getString(R.string.login_close);
        builder.create().show();
    }

    /** The onboarding footer's next: the step went well (on the last step, the activation). */
    public static void onSaveClicked(ManageServiceActivity activity) {
        // The footer's next button always reports true to the presenter, and the back button
        // reports false.
        activity.mPresenter.setExpanded(true);
    }

    public static void onConfirmClicked(ManageServiceActivity activity) {
        activity.mPresenter.onConfirm();
    }

    public static void onRetryClicked(ManageServiceActivity activity) {
        activity.mPresenter.onRetry();
    }

    public static void onEditClicked(ManageServiceActivity activity) {
        activity.mPresenter.onEdit();
    }

    /**
     * The help of the service's kind opens: the TV's (releaseResources) or the credit balance's
     * (onConfirm).
     */
    public static void onHelpClicked(ManageServiceActivity activity) {
        // The choice depends only on the category, possibly read from the intent: TV takes one
        // presenter call, and every other category takes onConfirm.
        if (activity.getStatusInfo() == AssetCategory.TV) {
            activity.mPresenter.releaseResources();
        } else {
            activity.mPresenter.onConfirm();
        }
    }

    /**
     * Copies the service's number to the clipboard so the customer can quote it to support.
     */
    public static void contactSupport(ManageServiceActivity activity) {
        // Nothing is copied without a product that has a phone number.
        if (activity.mProduct == null || activity.mProduct.getPhoneNumber() == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The product's name becomes the clip's label and the phone number its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(activity.mProduct.getName(), activity.mProduct.getPhoneNumber()));
    }

    public static void openService(ManageServiceActivity activity) {
        activity.mPresenter.reloadContent();
    }

    public static void runDeferredAction(ManageServiceActivity activity) {
        activity.mPresenter.refreshView();
    }

    public static void navigateBack(ManageServiceActivity activity) {
        // The presenter handles back while it can; otherwise the screen closes.
        if (activity.mPresenter.canNavigateBack()) {
            activity.mPresenter.onBack();
        } else {
            activity.finish();
        }
    }

    /** The onboarding footer's back: a step back (on the first step, the onboarding closes). */
    public static void onCloseClicked(ManageServiceActivity activity) {
        activity.mPresenter.setExpanded(false);
    }

    /**
     * A card button without an action of its own (the plan's): the plan information of the
     * service in a sheet, whose buttons change the tariff or prolong the contract.
     */
    public static void onCardButtonClicked(ManageServiceActivity activity, AppCardButton button) {
        DetailedProduct product = activity.mProduct;
        // Nothing opens before a product is loaded. The product is read once, so both callbacks
        // below use that same product, even if mProduct changes while the sheet is open.
        if (button == null || product == null) {
            return;
        }
        PlanInfoView planInfo = new PlanInfoView(activity, product, false, false, new RxPermissions(activity),
                activity.getSupportFragmentManager(), v -> activity.mPresenter.updateProduct(product, true),
                v -> activity.mPresenter.selectProduct(product), new AlertHelper());
        // Its documents load with the screen's lifecycle.
        planInfo.bindToLifecycle(activity.getLifecycleObservable());
        // The class name is passed along with the sheet, presumably so it can be found again; see
        // openBottomSheetView.
        activity.openBottomSheetView(planInfo, PlanInfoView.class.getName());
    }

    /**
     * The monthly fee box hides its divider when it has no amount.
     */
    public static void updateAmountInfo(ManageServiceActivity activity, boolean hasAmount) {
        activity.mMonthlyFeeDivider.setVisibility(hasAmount ? View.VISIBLE : View.GONE);
    }

    /**
     * The actual spending box shows only with an amount.
     */
    public static void refreshAmountInfo(ManageServiceActivity activity, boolean hasAmount) {
        // The box and its divider always share the same visibility.
        activity.mActualSpendingContainer.setVisibility(hasAmount ? View.VISIBLE : View.GONE);
        activity.mActualSpendingDivider.setVisibility(hasAmount ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted, so the runnable runs after onResume returns and the current work on the main
        // thread ends, not in the middle of the resume.
        mContainer.post(new ManageServiceRunnableListener(this));
    }

    /**
     * What was done in a sheet of the service's own screen (a credit transfer, a switch) shows on
     * the service once the sheet closes; a screen opened on a page would open that page again.
     */
    @Override
    public void onBottomSheetDismissed() {
        // the consents' sheet closed unanswered changes nothing: it is not offered again at once
        if (!mConsentSheetShown && getViewState() == ScreenId.NONE && getActionKind() == null) {
            mContainer.post(new ManageServiceRunnableListener(this));
        }
        // Cleared in every case, so the next sheet starts counted as a non-consent sheet.
        mConsentSheetShown = false;
    }

    // ---- Help, home gateway and dialogs

    @Override
    public void setClickable(boolean clickable) {
        mTextServiceDescription.setClickable(clickable);
        // Turning it off removes the listener as well; turning it on again creates a new help
        // listener.
        mTextServiceDescription.setOnClickListener(clickable ? new ManageServiceHelpClickListener(this) : null);
    }

    @Override
    public String getHgwProductId() {
        return getIntent().getStringExtra(EXTRA_HGW_PRODUCT_ID);
    }

    @Override
    public String getHgwExtras() {
        return getIntent().getStringExtra(EXTRA_HGW_EXTRAS);
    }

    /**
     * The section needs a home gateway to show: a home (its code) or a home gateway product.
     */
    @Override
    public boolean isHomeGatewayEnabled() {
        // Either extra is enough to enable the section.
        return getCode() != null || getHgwProductId() != null;
    }

    @Override
    public void setDevicesWithEmiText(CharSequence text) {
        mDeviceInstallmentView.setValue(text);
        // Only null hides the box and its divider; they always share the same visibility.
        mDeviceInstallmentContainer.setVisibility(text != null ? View.VISIBLE : View.GONE);
        mDeviceInstallmentDivider.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAddons() {
        mAddonsText.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetHgwViews() {
        // Removes the gateway view and hides every gateway section, including the footer when the
        // layout has one.
        mHgwDeviceContainer.removeAllViews();
        mHgwDeviceContainer.setVisibility(View.GONE);
        mHgwOnboardingContainer.setVisibility(View.GONE);
        if (mHgwOnboardingFooter != null) {
            mHgwOnboardingFooter.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHgwContent() {
        // The gateway's own view replaces the onboarding and its footer.
        mHgwOnboardingContainer.setVisibility(View.GONE);
        if (mHgwOnboardingFooter != null) {
            mHgwOnboardingFooter.setVisibility(View.GONE);
        }
        mHgwDeviceContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOnboardingHeaderVisible(Boolean visible) {
        if (mHgwIconContainer != null) {
            // A null is treated like false, hiding the header.
            mHgwIconContainer.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The onboarding shows its footer (next, or activate on the last step, and back); the short onboarding goes without
     * the progress bar.
     */
    @Override
    public void showOnboardingStep(boolean activation, boolean shortOnboarding) {
        mHgwOnboardingContainer.setVisibility(View.VISIBLE);
        if (mHgwOnboardingFooter != null) {
            mHgwOnboardingFooter.setVisibility(View.VISIBLE);
            // On the last step, the next button says activate; the back button's text is set the
            // same way on every step.
            mHgwOnboardingFooterNextBtn.setText(getString(activation ? R.string.hgw_onboarding_activate : R.string.hgw_onboarding_next));
            mHgwOnboardingFooterCancelBtn.setText(getString(R.string.hgw_onboarding_back));
        }
        // The short onboarding hides the bar; for the long one this call leaves the bar as it was,
        // and setProgress shows it again.
        if (mHgwOnboardingSeekBar != null && shortOnboarding) {
            mHgwOnboardingSeekBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPasswordProgress(boolean inProgress) {
        // Password progress reuses only the placeholder's visibility; the content and the shimmer
        // animation are left as they are.
        setRefreshing(inProgress);
    }

    /** The activation dialog, or the sheet of the gateway's consents, is on screen (a second one would stack on it). */
    @Override
    public boolean isDisplayed() {
        return mConsentDialogShown || mConsentSheetShown;
    }

    @Override
    public void openBottomSheetFragment(@androidx.annotation.NonNull androidx.fragment.app.Fragment fragment) {
        // The |= keeps the flag set when a later sheet of another kind opens on top; only
        // dismissBottomSheet and onBottomSheetDismissed clear it.
        mConsentSheetShown |= fragment instanceof ConsentFragment;
        super.openBottomSheetFragment(fragment);
    }

    /** The screen closes the sheet (the consents' once answered): what it changed loads again. */
    @Override
    public void dismissBottomSheet() {
        // Cleared before the sheet closes, so when onBottomSheetDismissed runs it no longer sees
        // the consents' sheet and reloads the service.
        mConsentSheetShown = false;
        super.dismissBottomSheet();
    }

    /**
     * Asks whether the customer goes on without the home gateway; yes shows the service without
     * the onboarding.
     */
    @Override
    public void showActivationDialog() {
        Dialogs.DialogBuilder builder = new Dialogs.DialogBuilder(this, ResourceIds10.StyleIds.ALERT);
        builder.params.title = getString(R.string.hgw_activation_dialog_title);
        builder.params.message = getString(R.string.hgw_activation_dialog_message);
        builder.params.positiveButtonText = getString(R.string.hgw_activation_dialog_skip);
        // Skipping tells the presenter to set editable to false; the close button only closes the
        // dialog.
        builder.params.positiveButtonListener = (dialog, which) -> mPresenter.setEditable(false);
        builder.params.negativeButtonText = getString(R.string.login_close);
        // Set before the dialog shows and cleared by its dismiss listener, which runs for either
        // button and for a cancel alike.
        mConsentDialogShown = true;
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> mConsentDialogShown = false);
        dialog.show();
    }

    /** The reconnection of the suspended service, once the customer confirms it. */
    @Override
    public void showReconnectConfirmation() {
        Dialogs.DialogBuilder builder = new Dialogs.DialogBuilder(this, ResourceIds10.StyleIds.ALERT);
        builder.params.title = getString(R.string.reconnect_confirmation_title);
        builder.params.message = getString(R.string.reconnect_confirmation_message);
        builder.params.positiveButtonText = getString(R.string.reconnect_confirm);
        // Only the confirm button starts the reconnection.
        builder.params.positiveButtonListener = (dialog, which) -> mPresenter.reconnect();
        builder.params.negativeButtonText = getString(R.string.login_close);
        builder.create().show();
    }

    /** The pending tariff change: when it takes effect; the customer may cancel it. */
    @Override
    public void showTariffChangeOrder(DetailedProduct product) {
        String date = product.getExpectedCompletionDate();
        Dialogs.DialogBuilder builder = new Dialogs.DialogBuilder(this, ResourceIds10.StyleIds.ALERT);
        builder.params.title = getString(R.string.tariff_change_order_title);
        // With a date, the message names the formatted date. Without one, the message repeats the
        // title.
        builder.params.message = date != null ? getString(R.string.tariff_change_order_message, mDateFormatUtil.formatDate(getString(R.string.expected_date_label), date))
                : getString(R.string.tariff_change_order_title);
        builder.params.positiveButtonText = getString(R.string.login_close);
        builder.params.negativeButtonText = getString(R.string.tariff_order_cancel);
        // Here the cancel action sits on the negative button, and the positive one only closes.
        builder.params.negativeButtonListener = (dialog, which) -> mPresenter.cancelTariffOrder(product);
        builder.create().show();
    }

    @Override
    public void showPrepaidSuspendedInfo() {
        // The same plain dialog as any other info message: a title, a message and a close button.
        showInfoDialog(getString(R.string.prepaid_suspended_title), getString(R.string.prepaid_suspended_info_message));
    }

    private void showInfoDialog(CharSequence title, CharSequence message) {
        Dialogs.DialogBuilder builder = new Dialogs.DialogBuilder(this, ResourceIds10.StyleIds.ALERT);
        builder.params.title = title;
        builder.params.message = message;
        builder.params.positiveButtonText = getString(R.string.login_close);
        builder.create().show();
    }

    // ---- The consumption page

    /** The consumption page shows only while it has a row to show. */
    @Override
    public void onConsumptionVisibilityChanged(boolean visible) {
        // The page's own callback decides; this only shows or hides its host container.
        mConsumptionParentContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A boost changes the service's counters, so the service is loaded again. */
    @Override
    public void onBoostChanged(boolean boosted) {
        // The boost's value is not used here: either way, the presenter refreshes the view.
        mPresenter.refreshView();
    }
}
