/*
 * Displays one consumption group of a product as a card with a translated title, a container of
 * consumption item views, an empty-list label and a group action button. The constructor inflates
 * the layout, binds the child views, lets the component graph and injector fill the injected
 * fields, and attaches a click listener to the action button. Clicks come back through the static
 * handle methods to the presenter. Callers should call bindToLifecycle before
 * addConsumptionItemView, because each added child receives the lifecycle this view holds at that
 * moment. updateChildrenState uses the group's consumptions and the children's visibility to
 * decide whether the card shows and which item hides its divider.
 */
package com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionGroupItemView;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import javax.inject.Inject;

import app.ui.AnimationFactory;
import app.ui.ComponentProvider;
import app.ui.ConsumptionGroupContentView;
import app.ui.ConsumptionGroupContract;
import app.ui.ConsumptionGroupViewActionListener;
import app.ui.ConsumptionGroupViewClickListener;
import app.ui.ConsumptionGroupViewToggleListener;
import app.ui.ConsumptionToggleContract;
import app.ui.EmailEntryView;
import io.reactivex.Observable;
import app.ui.LanguageService;
import app.ui.LifecycleStep;
import app.ui.ResourceIds;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ServiceViewInjector;
import app.ui.UserRole;

public class ManageServiceConsumptionGroupView extends FrameLayout implements ConsumptionGroupContract.ConsumptionGroupView,
    EmailEntryView, ConsumptionGroupContentView {
    /**
     * Stored by bindToLifecycle and null until then; it is passed as-is to each EmailEntryView
     * child added afterwards.
     */
    protected Observable<LifecycleStep> lifecycle;

    /**
     * bindToLifecycle and the three static click handlers read this without a null check, so it
     * must be set before those run.
     */
    protected ConsumptionGroupContract.ConsumptionGroupPresenterContract presenter;

    @Inject
    public ScreenFactory2 mServiceBuilder;

    @BindView(ResourceIds.ViewIds.CHILDREN_CONTAINER)
    ViewGroup mChildrenContainer;

    @Inject
    public LanguageService mLanguageService;

    @BindView(ResourceIds.ViewIds.TITLE_TEXT)
    TextView mTitleText;

    @BindView(ResourceIds.ViewIds.EMPTY_OPTIONS_LIST_LABEL)
    TextView mEmptyOptionsListLabel;

    @BindView(ResourceIds.ViewIds.CNT_INNER)
    LinearLayout mCntInner;

    @BindView(ResourceIds.ViewIds.GROUP_ACTION_ADDON_CTA)
    AppButton mGroupActionAddonCta;

    protected AnimationFactory themeHelper;
    protected ViewGroup parentForAnimation;
    protected DetailedProduct product;
    protected ConsumptionGroup group;
    protected UserRole groupCallbacks;
    protected boolean expanded = false;
    protected boolean allowCollapse;

    public ManageServiceConsumptionGroupView(Context context, DetailedProduct detailedProduct,
            ConsumptionGroup consumptionGroup,
            UserRole requestParams, boolean allowCollapse) {
        super(context);
        this.product = detailedProduct;
        this.group = consumptionGroup;
        this.groupCallbacks = requestParams;
        this.allowCollapse = allowCollapse;
        // Passing this as root with attachToRoot false gives the inflated root FrameLayout layout
        // params, and addView then attaches it as this view's child.
        View inflatedView = LayoutInflater.from(getContext()).inflate(ResourceIds.Layouts.CONSUMPTION_GROUP, this, false);
        addView(inflatedView);
        // Fills the @BindView fields through the generated binding class; it must run before the
        // click listener is set on mGroupActionAddonCta below.
        ButterKnife.bind(this);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).attach(this);
        // inject the presenter unless one has already been set
        if (presenter == null){
            ((ServiceViewInjector) mServiceBuilder).inject(this);
        }
        themeHelper = AnimationFactory.getInstance(getContext());
        mGroupActionAddonCta.setOnClickListener(new ConsumptionGroupViewClickListener(this));
    }

    @Override
    public void setPresenter(ConsumptionGroupContract.ConsumptionGroupPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        this.lifecycle = lifecycle;
        // Forwards the same stream, so the presenter and the children added later share one
        // lifecycle.
        presenter.bindToLifecycle(lifecycle);
    }

    @Override
    public void setTitle(int titleId) {
        mTitleText.setText(mLanguageService.getTranslationString(titleId));
    }

    @Override
    public final void addConsumptionItemView(View personalItemsView) {
        ViewGroup childrenContainer = mChildrenContainer;
        Observable<LifecycleStep> lifecycle = this.lifecycle;
        // Only children that implement EmailEntryView get the lifecycle, and they get it before
        // being added; it is null if bindToLifecycle has not run yet.
        if (personalItemsView instanceof EmailEntryView)
            ((EmailEntryView) personalItemsView).bindToLifecycle(lifecycle);
        childrenContainer.addView(personalItemsView);
        // Item views get this card's own parent, read at call time, so if this view is not yet
        // attached they receive null.
        if (personalItemsView instanceof ManageServiceConsumptionGroupItemView){
            ((ManageServiceConsumptionGroupItemView) personalItemsView).setParentForAnimation((ViewGroup) getParent());
        }
    }

    public void setParentForAnimation(ViewGroup parentForAnimation) {
        this.parentForAnimation = parentForAnimation;
    }

    @Override
    public void setEmptyOptionsListLabelVisibility(boolean isVisible) {
        final int visibility;
        // GONE rather than INVISIBLE, so a hidden label takes no space in the layout.
        if (isVisible) visibility = View.VISIBLE;
        else visibility = View.GONE;
        mEmptyOptionsListLabel.setVisibility(visibility);
    }

    @Override
    public void setEmptyOptionsListLabelText(int emptyOptionsListTextId) {
        mEmptyOptionsListLabel.setText(mLanguageService.getTranslationString(emptyOptionsListTextId));
    }

    @Override
    public final DetailedProduct getDetailedProduct() {
        return product;
    }

    @Override
    public final ConsumptionGroup getConsumptionGroup() {
        return group;
    }

    @Override
    public final UserRole getRequestParams() {
        return groupCallbacks;
    }

    @Override
    public void setGroupActionButtonText(CharSequence text) {
        mGroupActionAddonCta.setText(text);
    }

    @Override
    public void setGroupActionButtonVisibility(boolean isVisible) {
        mGroupActionAddonCta.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupContentDescription(ConsumptionGroup.Type type) {
    }

    @Override
    public final ConsumptionGroup.Type getGroupType() {
        // Unlike updateChildrenState, this assumes group is non-null.
        return group.getType();
    }

    @Override
    public final void showMobileDataHelpButton() {
        // Puts the help icon on the right of the title and makes the whole title clickable; a view
        // holds one click listener, so whichever show method runs last decides the click target.
        mTitleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getViewContext().getDrawable(ResourceIds.Drawables.ICON_HELP), null);
        mTitleText.setOnClickListener(new ConsumptionGroupViewActionListener(this));
    }

    @Override
    public final void showRoamingHelpButton() {
        mTitleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getViewContext().getDrawable(ResourceIds.Drawables.ICON_HELP), null);
        mTitleText.setOnClickListener(new ConsumptionGroupViewToggleListener(this));
    }

    @Override
    public final void updateChildrenState(boolean isExpanded) {
        // The container is null after the binding is unbound, and then nothing changes.
        if (mChildrenContainer != null) {
            // True when group is null or its list is non-null but empty, while a null list counts
            // as non-empty. Example: an empty list makes the method a no-op, while a null list
            // skips the loop below and only toggles the card's visibility.
            boolean isCardEmpty = group != null && (group.getConsumptions() == null || !group.getConsumptions().isEmpty())
                    ? false : true;
            if (!isCardEmpty) {
                boolean hasLimitedConsumption = false;
                if (group != null && group.getConsumptions() != null) {
                    for (Consumption consumption : group.getConsumptions()) {
                        // Reduces to "max is null or not unlimited", so a consumption with no max
                        // counts as limited, and only a group where every max is unlimited reaches
                        // the else branch.
                        if (!(consumption.getMax() != null && (consumption.getMax() == null || consumption.getMax().isUnlimited()))) {
                            hasLimitedConsumption = true;
                            break;
                        }
                    }
                }
                // Index of the last visible item; it stays 0 when no item is visible or when no
                // consumption is limited.
                int checkedView = 0;
                if (hasLimitedConsumption) {
                    // find the last visible child
                    for (int i = 0; i < mChildrenContainer.getChildCount(); i++) {
                        if (mChildrenContainer.getChildAt(i) instanceof ConsumptionToggleContract) {
                            if (((ConsumptionToggleContract) mChildrenContainer.getChildAt(i)).checkVisibility())
                                checkedView = i;
                        }
                    }
                } else {
                    // With only unlimited consumptions, isExpanded shows or hides this whole card,
                    // not just its children, and checkedView stays 0.
                    setVisibility(isExpanded ? VISIBLE : GONE);
                }
                // Exactly the item at checkedView hides its divider. Example: with items at 0..3
                // and 1 and 3 visible, only 3 hides it. With none visible, child 0 hides it if it
                // is an item.
                for (int i = 0; i < mChildrenContainer.getChildCount(); i++) {
                    if (mChildrenContainer.getChildAt(i) instanceof ConsumptionToggleContract) {
                        ((ConsumptionToggleContract) mChildrenContainer.getChildAt(i)).setDividerHidden(checkedView == i);
                    }
                }
            }
        }
    }

    // Entry points used by the click listeners to forward clicks to the presenter.
    public static void handleGroupActionClick(ManageServiceConsumptionGroupView view) {
        // Forwards to onOpenCategoryClick; like the two handlers below, it needs a non-null
        // presenter.
        view.presenter.onOpenCategoryClick();
    }

    public static void handleMobileDataHelpClick(ManageServiceConsumptionGroupView view) {
        view.presenter.onMobileDataHelpClick();
    }

    public static void handleRoamingHelpClick(ManageServiceConsumptionGroupView view) {
        view.presenter.onRoamingHelpClick();
    }
}
