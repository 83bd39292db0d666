/*
 * Presents the "more" menu for a presenter that the menu builder attaches after injection, and
 * takes the presenter's commands as its view: the loading state, the profile header and the list
 * of rows. showItems rebuilds the rows and keeps the holders list in the same order as the views
 * in itemsContainer. highlightItem writes the selected state through those holders, and
 * getCurrentTitle reads it back. A row's tap goes from its holder's listener to analytics and then
 * to the presenter, while header and settings taps go through listener objects built around
 * holders that have no row.
 */
package com.meldalio.oneapp.menu.components.moremenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.meldalio.oneapp.menu.components.moremenu.element.menuitem.MoreMenuItemView;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.ComponentProvider;
import app.ui.DialogContent;
import app.ui.EventTracker;
import app.ui.FooterClickListener;
import app.ui.HeaderClickListener;
import app.ui.HeaderFragment;
import app.ui.MenuBuilder;
import app.ui.MenuContract;
import app.ui.MenuInjector;
import app.ui.MenuItemClickTracker;
import app.ui.MessageQueue;
import app.ui.MoreMenuItemVisibilityBinder;
import app.ui.R;
import app.ui.ScreenFactory2;
import app.ui.ScrollChangeListener;
import app.ui.Translator;

/**
 * The "more" tab of the home shell: the signed-in user in its header (with the way to the
 * settings) and a row per menu entry. A tapped row goes to the presenter, which opens the entry.
 * The shell's header offers the logout while it shows.
 */
public class MoreMenuFragment extends DialogContent<MenuContract.MoreMenuPresenter> implements MenuContract.MoreMenuView, HeaderFragment {

    public MenuBuilder mMenuBuilder;
    public ScreenFactory2 mServiceBuilder;
    public EventTracker mAnalyticsUtil;
    public MessageQueue mAlertManager;

    private final List<ViewHolder> holders = new ArrayList<>();
    private LinearLayout itemsContainer;
    private TextView headerTitle;
    private TextView headerSubtitle;
    private View headerView;
    private View progressView;

    @Override
    protected void initPresenter() {
        ((MenuInjector) ComponentProvider.getComponent()).injectMoreMenuFragment(this);
        // mMenuBuilder has no initializer in this class, so this call depends on the injection
        // above having set it.
        mMenuBuilder.attachMoreMenuPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.more_menu_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        itemsContainer = view.findViewById(R.id.more_menu_items);
        headerTitle = view.findViewById(R.id.more_menu_header_title);
        headerSubtitle = view.findViewById(R.id.more_menu_header_subtitle);
        headerView = view.findViewById(R.id.more_menu_header);
        progressView = view.findViewById(R.id.more_menu_progress);
        // The settings tap is handled by a FooterClickListener around a holder with no row; that
        // holder never enters holders.
        view.findViewById(R.id.more_menu_settings).setOnClickListener(new FooterClickListener(new ViewHolder(this)));
        scrollView = view.findViewById(R.id.more_menu_scroll_view);
        scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
        // The views are looked up and wired before super.onViewCreated, so they are in place when
        // the superclass's step runs.
        setContent(itemsContainer);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Action getAction() {
        return Action.LOGOUT;
    }

    @Override
    public boolean isBackMode() {
        return false;
    }

    @Override
    public CharSequence getTitle(Translator translator) {
        return translator.getTranslationString(R.string.menu__more);
    }

    @Override
    public AppMenuItem.MenuItem getMenuItem() {
        return AppMenuItem.MenuItem.MORE;
    }

    /**
     * Both loading methods need onViewCreated to have run first, since progressView is null until
     * then; GONE takes the spinner out of the layout entirely.
     */
    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showProfileName(CharSequence title, CharSequence subtitle) {
        headerTitle.setText(title);
        headerSubtitle.setText(subtitle);
        // Clearing the listener drops any HeaderClickListener that an earlier showProfile set, so
        // this header cannot be tapped.
        headerView.setOnClickListener(null);
    }

    @Override
    public void showProfile(String name, String subtitle, String imageUrl, boolean editable) {
        headerTitle.setText(name);
        headerSubtitle.setText(subtitle);
        // Only an editable profile gets a header tap; a non-editable one clears the listener, as
        // showProfileName does.
        headerView.setOnClickListener(editable ? new HeaderClickListener(new ViewHolder(this)) : null);
    }

    @Override
    public void showItems(List<AppMenuItem> items) {
        // Views and holders are both cleared first, so a repeated call replaces the rows instead
        // of appending, and holders keeps matching the container's children one for one.
        itemsContainer.removeAllViews();
        holders.clear();
        for (AppMenuItem item : items) {
            MoreMenuItemView itemView = new MoreMenuItemView(getViewContext());
            itemView.bind(item);
            holders.add(new ViewHolder(this, itemView));
            itemsContainer.addView(itemView);
            // Only a BILLS row is handed to the presenter through a MoreMenuItemVisibilityBinder;
            // the identity check works because MenuItem is an enum.
            if (item.getMenuItem() == AppMenuItem.MenuItem.BILLS) {
                mPresenter.setVisibilityListener(new MoreMenuItemVisibilityBinder(itemView));
            }
        }
    }

    @Override
    public void highlightItem(AppMenuItem.MenuItem menuItem) {
        // Marks the row whose entry is menuItem and unmarks every other one: highlightItem(HELP)
        // selects only the HELP row, and null or an entry with no row leaves all rows unmarked.
        // Every holder here has a row, since showItems adds only two-argument holders.
        for (ViewHolder holder : holders) {
            holder.itemView.setHighlighted(holder.itemView.getMenuItem().getMenuItem() == menuItem);
        }
    }

    /** The title of the highlighted row; the menu's own title when none is. */
    @Override
    public String getCurrentTitle() {
        // Reads the selection that highlightItem set through setHighlighted, which calls
        // setSelected. With rows SERVICES and HELP, after highlightItem(HELP) this returns the
        // HELP row's text; with no row selected it falls back to the translated menu__more title.
        for (ViewHolder holder : holders) {
            if (holder.itemView.isSelected()) {
                return holder.itemView.getTitle().toString();
            }
        }
        return getTitle(mLanguageService).toString();
    }

    /** The presenter that the header's tap goes to. */
    public static MenuContract.MoreMenuPresenter getHeaderPresenter(MoreMenuFragment fragment) {
        return fragment.mPresenter;
    }

    /** The presenter that the settings entry's tap goes to. */
    public static MenuContract.MoreMenuPresenter getSettingsPresenter(MoreMenuFragment fragment) {
        // Returns the same field as getHeaderPresenter, so header and settings taps reach one
        // presenter.
        return fragment.mPresenter;
    }

    /** A row of the menu: a tap is reported to analytics and goes to the presenter. */
    public static class ViewHolder {

        /**
         * The fragment whose presenter receives the row's tap.
         */
        public final MoreMenuFragment this$0;
        /**
         * Null for header and settings holders; only the two-argument constructor sets a row, and
         * only those holders may go into holders, since highlightItem and getCurrentTitle
         * dereference it.
         */
        public final MoreMenuItemView itemView;

        /** The menu's header or its settings entry, whose taps their own listeners handle. */
        public ViewHolder(MoreMenuFragment fragment) {
            this.this$0 = fragment;
            this.itemView = null;
        }

        public ViewHolder(MoreMenuFragment fragment, MoreMenuItemView itemView) {
            this.this$0 = fragment;
            this.itemView = itemView;
            // One tracker is made per row, before the listener, so every tap on the row reuses it.
            MenuItemClickTracker clickTracker = new MenuItemClickTracker(this);
            // The entry is read at tap time, so both the reported item and the selected item
            // follow the row's latest bind; analytics receives it before the presenter acts.
            itemView.setOnClickListener(v -> {
                clickTracker.accept(itemView.getMenuItem());
                this$0.mPresenter.onMenuItemSelected(itemView.getMenuItem());
            });
        }
    }
}
