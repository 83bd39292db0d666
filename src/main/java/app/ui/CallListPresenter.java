/*
 * Drives the paged call list card. It requests pages through the interactor, turns each page of
 * calls into date headers and call rows, and tells the bills status notifier about each state
 * change; the presenter is registered with the notifier between onStart and onStop. pageNumber,
 * itemIndex and lastDate carry over from page to page so that numbering and date grouping
 * continue, and showEmptyState resets them before refresh(true). Each filter callback sets
 * skipNextUpdate and hides the panel, so the next hideLoading does not fetch another page. The
 * month filter card is built once and reused.
 */
package app.ui;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.snackbar.AppSnackbar;
import com.meldalio.oneapp.service.data.entities.calllist.BillingCycle;
import com.meldalio.oneapp.service.data.entities.calllist.CallItem;
import com.meldalio.oneapp.service.data.entities.calllist.CallListMonth;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class CallListPresenter<T> extends BasePresenter3<CallListFilterContract.CallListFilterScreen, Object, CallListFilterContract.CallListFilterPresenter>
  implements CallListFilterContract.CallListFilterView, BillsHistoryContract, ResultCallback3<T> {
  private final IServiceCmsSettings cmsSettings;
  protected Translator languageService;
  protected DateFormatUtil dateFormatUtil;
  protected EventTracker analyticsTracker;
  /**
   * Set by each filter callback and cleared by hideLoading or showItems; while it is set,
   * hideLoading does nothing else.
   */
  private boolean skipNextUpdate = false;
  /**
   * Set to DONE by showItems or by a failed first page; the notifier is told after each change so
   * that observers read the new value through getLoadingState.
   */
  protected LoadingState loadingState = LoadingState.LOADING;
  /**
   * True once hideLoading has asked for a later page. In showItems it leaves out the filter card
   * and picks setItems over appendItems.
   */
  protected boolean isLoadingMore = false;
  /**
   * Zero-based number of the last page requested. hideLoading increments it before refresh, and a
   * failed later page decrements it again.
   */
  protected int pageNumber = 0;
  /**
   * Running count of call rows across all pages, so row indexes continue from one page to the
   * next.
   */
  protected int itemIndex = 0;
  /**
   * Day of the last date header added. A call on the same day adds no new header, even when it
   * arrives on the next page.
   */
  protected DateTime lastDate;
  /**
   * Chosen by the filter callbacks. It is passed to addFilter when the first page is empty and
   * gates the first-page analytics event.
   */
  protected EmptyStateItem.EmptyReason emptyState = EmptyStateItem.EmptyReason.EMPTY_MONTH_FILTER;
  protected BillsStatusNotifier streamManager;
  protected CryptoHelper sidService;
  protected Sha256Hasher sidHasher;
  private String searchQuery;
  private MonthListGroup<T> monthGroup;

  public CallListPresenter(CallListFilterContract.CallListFilterScreen view, CallListFilterContract.CallListFilterPresenter interactor,
                                        Translator languageService, DateFormatUtil dateFormatUtil, BillsStatusNotifier streamManager,
                                        EventTracker analyticsTracker, CryptoHelper sidService, Sha256Hasher sidHasher,
                                        IServiceCmsSettings cmsSettings) {
    super(view, null, interactor);
    this.languageService = languageService;
    this.dateFormatUtil = dateFormatUtil;
    this.streamManager = streamManager;
    this.analyticsTracker = analyticsTracker;
    this.sidService = sidService;
    this.sidHasher = sidHasher;
    this.cmsSettings = cmsSettings;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    this.mInteractor.subscribe();
    this.mView.showFilterPanel();
  }

  @Override
  public final void onStart() {
    super.onStart();
    this.streamManager.register(this);
  }

  @Override
  public final void onStop() {
    this.streamManager.unregister(this);
    super.onStop();
  }

  @Override
  public final void showLoading() {
    // A load-more cycle keeps the rows shown and the loader after them, as a fresh load does: the
    // card waits for the page (starting the card over here asked for the first page again).
    this.mView.resetFilters();

    this.loadingState = LoadingState.LOADING;
    this.streamManager.notifyStateChanged();
  }

  @Override
  public final void hideLoading() {
    if (this.skipNextUpdate) {
      this.skipNextUpdate = false;
    } else {
      // After a failed later page its loader row is still there and serves the retry.
      if (!this.isLoadingMore) this.mView.addItem(new BillSeparatorStartAction());
      this.isLoadingMore = true;
      // Example: after the first page pageNumber is 0, so this asks for page 1 with
      // refresh(false), and the following showItems builds its rows without the filter card.
      ++this.pageNumber;
      this.mInteractor.refresh(false);
      this.mView.resetFilters();
    }
  }

  /**
   * Page, row numbering and date grouping start over, so the next rows are numbered from 1 and
   * open with a new date header.
   */
  @Override
  public final void showEmptyState() {
    this.pageNumber = 0;
    this.itemIndex = 0;
    this.lastDate = null;
    this.mInteractor.refresh(true);
  }

  @Override
  public final LoadingState getLoadingState() {
    return this.loadingState;
  }

  @Override
  public final String getNonce() {
    return this.mView.getProductId();
  }

  @Override
  public final String getProductId() {
    return this.mView.getSearchQuery();
  }

  @Override
  public final int getCurrentPage() {
    return this.pageNumber;
  }

  @Override
  public final void showError() {
    // A failed first page ends loading with a refreshed list. A failed later page keeps the rows
    // already shown with the loader after them and reports a load-more error with a retry snackbar.
    if (this.pageNumber == 0) {
      this.mView.clearItems();
      this.isLoadingMore = false;
      this.loadingState = LoadingState.DONE;
      this.streamManager.notifyStateChanged();
    } else {
      AppSnackbar snackBar = new AppSnackbar(((Activity)this.mView.getViewContext()).findViewById(android.R.id.content), this.languageService.getTranslationString(R.string.error_load_failed));
      snackBar.setDuration(Snackbar.LENGTH_INDEFINITE);
      // The action's listener has an empty onClick. The retry goes through the decremented
      // pageNumber, not through this listener.
      snackBar.setAction(R.string.action_retry, SnackbarDismissListener.INSTANCE);
      snackBar.show();
      // The failed page is asked for again by the next scroll to the end.
      --this.pageNumber;
      this.mView.showLoadMoreError();
    }
  }

  /**
   * Built on the first call from the view's adapter list, with the first entry as the initial
   * selection and this presenter as both the result callback and the search callback. Later calls
   * return the same card, so its selection survives reloads. The adapter list needs at least one
   * entry.
   */
  @Override
  public final MonthListGroup<T> getFilterState() {
    if (this.monthGroup == null) {
      this.monthGroup = new MonthListGroup<>(new MonthListGroup.MonthListGroupData<>((List<T>) this.mView.getAdapters(), this, this, this.mView.getCardListener(), (T) this.mView.getAdapters().get(0), this.mView.isFilterVisible(), cmsSettings.getCallList().isBillingCycleFlowEnabled()));
    }

    return this.monthGroup;
  }

  @Override
  public final void showItems(List<CallItem> items, boolean reset) {
    this.skipNextUpdate = false;
    // An empty first page shows the empty state for the current reason instead of rows. An empty
    // later page still reaches the analytics and state updates below.
    if (items.isEmpty() && this.pageNumber == 0) {
      this.mView.addFilter(this.emptyState);
    } else {
      List<CardItem> newItems = new ArrayList<>();
      if (!this.isLoadingMore) {
        CardItem<MonthListGroup.MonthListGroupData<T>> filterCard = this.getFilterState();
        filterCard.setBackground(CardItem.CardBackground.WHITE);
        filterCard.setPosition(CardItem.CardPosition.SINGLE);
        newItems.add(filterCard);
      }

      CallItemListItem txItem = null;
      boolean first = false;

      // Calls are grouped by calendar day. The time of day is dropped, so calls at 09:00 and 18:30
      // on the same day map to the same midnight value, and only the first of them adds a header.
      for (CallItem item : items) {
        int year = item.getDate().year().get();
        int month = item.getDate().monthOfYear().get();
        int day = item.getDate().dayOfMonth().get();
        DateTime itemDate = new DateTime(year, month, day, 0, 0);
        if (this.lastDate == null || !itemDate.toDate().equals(this.lastDate.toDate())) {
          this.lastDate = itemDate;
          String dateText = this.dateFormatUtil.formatDate(this.dateFormatUtil.languageService.getTranslationString(R.string.date_header_pattern).toString(), this.lastDate);
          DateHeaderListItem dateItem = new DateHeaderListItem(new DateHeaderListItem.DateHeaderData(dateText));
          dateItem.setBackground(CardItem.CardBackground.NONE);
          dateItem.setPosition(CardItem.CardPosition.SINGLE);
          newItems.add(dateItem);
          if (txItem != null) {
            txItem.resetBackground();
          }

          first = true;
        }

        // Pre-increment: the first row after showEmptyState gets index 1.
        ++this.itemIndex;
        txItem = new CallItemListItem(new CallItemListItem.CallItemData(item, this.itemIndex));
        txItem.setBackground(CardItem.CardBackground.WHITE);
        if (first) {
          txItem.setPosition(CardItem.CardPosition.FIRST);
          // At this point the list ends with the new header, so the entry two back is the last
          // call of the previous day. Example: with filter, header A, call1 FIRST, call2 MIDDLE,
          // header B, the entry two back is call2 and it becomes LAST; a lone FIRST call becomes
          // SINGLE.
          if (newItems.size() >= 2) {
            CardItem current = newItems.get(newItems.size() - 2);
            // The previous call row closes its date group, so its corner shape is adjusted
            if (current instanceof CallItemListItem) {
              if (current.getPosition() == CardItem.CardPosition.FIRST) {
                newItems.get(newItems.size() - 2).setPosition(CardItem.CardPosition.SINGLE);
              } else {
                newItems.get(newItems.size() - 2).setPosition(CardItem.CardPosition.LAST);
              }
            }
          }

          first = false;
        } else {
          txItem.setPosition(CardItem.CardPosition.MIDDLE);
        }
        newItems.add(txItem);
      }

      if (this.isLoadingMore) {
        this.mView.setItems(newItems, reset);
      } else {
        this.mView.appendItems(newItems, reset);
      }

      // The first page sends an event only for the month reason, with scrolledThrough False when
      // reset is true. A later page without reset sends the event below with True.
      if (this.emptyState.equals(EmptyStateItem.EmptyReason.EMPTY_MONTH_FILTER) && this.pageNumber == 0) {
        AnalyticsEvent event = this.createAnalyticsEvent();
        event.params.put("label", this.getPeriodLabel());
        event.params.put("MonthYearDisplayed", this.getPeriodLabel());
        event.params.put("scrolledThrough", reset ? "False" : "True");
        this.analyticsTracker.submit("call_list_page", event);
      }

      if (this.pageNumber != 0 && !reset) {
        AnalyticsEvent event = this.createAnalyticsEvent();
        event.params.put("label", this.getPeriodLabel());
        event.params.put("MonthYearDisplayed", this.getPeriodLabel());
        event.params.put("scrolledThrough", "True");
        this.analyticsTracker.submit("call_list_page", event);
      }
    }

    // Reached on both paths, including an empty first page, so every showItems call ends with DONE
    // and a notification.
    this.isLoadingMore = false;
    this.loadingState = LoadingState.DONE;
    this.streamManager.notifyStateChanged();
  }

  /**
   * Returns the month card's selection once the card exists, and otherwise the first adapter
   * entry, which is also the card's initial selection.
   */
  @Override
  public final Object getCurrentItem() {
    return this.monthGroup != null && this.monthGroup.getData() != null ? this.monthGroup.getData().selectedItem : this.mView.getAdapters().get(0);
  }

  @Override
  public final void onResult(T period) {
    this.emptyState = EmptyStateItem.EmptyReason.EMPTY_MONTH_FILTER;
    // The panel change starts a loading cycle (the card goes back to its first rows and asks for
    // the first page of the period), and the flag keeps the following hideLoading from fetching
    // another page.
    this.skipNextUpdate = true;
    this.mView.hideFilterPanel();
  }

  /**
   * A null or empty term counts as clearing the search: the month reason returns and the filters
   * go back to their defaults. A non-empty term switches to the search message and logs a search
   * event.
   */
  @Override
  public final void onSearchSubmitted(String searchTerm) {
    this.searchQuery = searchTerm;
    if (searchTerm == null || searchTerm.isEmpty()) {
      this.emptyState = EmptyStateItem.EmptyReason.EMPTY_MONTH_FILTER;
      CallListFilters.selectDefaults();
    } else {
      this.emptyState = EmptyStateItem.EmptyReason.EMPTY_SEARCH;
      this.analyticsTracker.submit("call_list_searched", this.createAnalyticsEvent());
    }

    this.skipNextUpdate = true;
    this.mView.hideFilterPanel();
  }

  @Override
  public final String getSearchTerm() {
    return this.searchQuery;
  }

  /**
   * Each text change switches to the filter message and logs the three filter values read from the
   * interactor.
   */
  @Override
  public final void onSearchTextChanged(String searchTerm) {
    this.searchQuery = searchTerm;
    this.emptyState = EmptyStateItem.EmptyReason.EMPTY_FILTER;
    AnalyticsEvent event = this.createAnalyticsEvent();
    event.params.put("TypeFilter", this.mInteractor.getFirstFilterValue(false, true));
    event.params.put("DirectionFilter", this.mInteractor.getSecondFilterValue(false, true));
    event.params.put("LocationFilter", this.mInteractor.getThirdFilterValue(false, true));
    this.analyticsTracker.submit("call_list_filtered", event);
    this.skipNextUpdate = true;
    this.mView.hideFilterPanel();
  }

  /**
   * Marks the month card selected again. The query becomes an empty string, not null.
   */
  @Override
  public final void onFilterCleared() {
    if (this.monthGroup != null && this.monthGroup.getData() != null) {
      this.monthGroup.getData().selected = true;
    }

    this.searchQuery = "";
    this.emptyState = EmptyStateItem.EmptyReason.EMPTY_MONTH_FILTER;
    this.analyticsTracker.submit("call_list_filter_cleared", this.createAnalyticsEvent());
    this.skipNextUpdate = true;
    CallListFilters.selectDefaults();
    this.mView.hideFilterPanel();
  }

  /**
   * Reads the CMS call-list flag, the same flag the month card receives, not a choice made by the
   * user.
   */
  @Override
  public final boolean isBillingCycleSelected() {
    return this.cmsSettings.getCallList().isBillingCycleFlowEnabled();
  }

  /**
   * Each event carries the service category name, the product id encrypted through CryptoSafe, and
   * its SHA-256 hash.
   */
  private AnalyticsEvent createAnalyticsEvent() {
    AnalyticsEvent event = AnalyticsEvent.create();
    event.params.put("service", this.mView.getCategory().mapToAnalyticsCategory().name());
    event.params.put("sid", CryptoSafe.encryptSafe(this.sidService, this.mView.getProductId(), Boolean.TRUE));
    event.params.put("sid_hash", Sha256Hasher.hashSha256(this.mView.getProductId()));
    return event;
  }

  /**
   * A billing cycle gives its name. A pair whose first element has month m and year y gives "m -
   * y". Anything else gives an empty string.
   */
  private String getPeriodLabel() {
    if (this.getCurrentItem() instanceof BillingCycle) {
      return ((BillingCycle)this.getCurrentItem()).getName();
    } else if (this.getCurrentItem() instanceof Pair) {
      Pair pair = (Pair)this.getCurrentItem();
      return ((CallListMonth) pair.first).getMonth() + " - " + ((CallListMonth) pair.first).getYear();
    } else {
      return "";
    }
  }
}
