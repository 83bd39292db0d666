/*
 * Abstract dialog fragment that shows ProductView pages in a ViewPager with a tab strip. setTabs
 * copies the pages into the shared list, installs a new TabPagerAdapter, rebuilds the tabs and
 * fires PageChangeListener by hand, which loads the selected page and unloads the rest. Pages are
 * found only by the "page-N" tag the adapter sets, so lookups see only pages already instantiated.
 * The static bind helpers copy a page's scroll view and content into the fragment.
 */
package com.meldalio.oneapp.homeinterface.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.BasePagerAdapter;
import app.ui.DialogContent;
import app.ui.EmailEntryView;
import app.ui.HomeResources;
import app.ui.PasscodeScreenView;
import app.ui.ProductView;
import app.ui.ScrollChangeListener;
import app.ui.PageReadyCallback;
import app.ui.PageSelectCallback;
import app.ui.TabbedHomeView;

public abstract class TabbedHomeFragment<P extends PasscodeScreenView > extends DialogContent<P> implements TabbedHomeView<P> {

  /**
   * One listener per fragment: registered with the pager in onViewCreated and also called directly
   * from setTabs.
   */
  final TabbedHomeFragment<P>.PageChangeListener pageChangeListener = new PageChangeListener();
  /**
   * Backing list for TabPagerAdapter; setTabs replaces its contents, not the list, so adapter and
   * listener keep seeing the same object.
   */
  final List<ProductView> pages = new ArrayList<>();
  @BindView(HomeResources.Id.TAB_LAYOUT) TabLayout mTabLayout;
  @BindView(HomeResources.Id.VIEW_PAGER) ViewPager mViewPager;
  @BindView(HomeResources.Id.PARENT_CONTAINER) public LinearLayout mParentContainer;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(HomeResources.Layout.TABBED_HOME, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mViewPager.addOnPageChangeListener(pageChangeListener);
    // Finds the current page by its "page-N" tag; if the adapter has not added it yet the lookup
    // is null and no load happens.
    if(mViewPager.findViewWithTag(String.format("page-%d", mViewPager.getCurrentItem())) != null)
    ((ProductView)mViewPager.findViewWithTag(String.format("page-%d", mViewPager.getCurrentItem()))).load(new PageReadyCallback(this));
  }

  @Override public final void refreshCurrentPage() {
    ProductView page = (ProductView) mViewPager.findViewWithTag(String.format("page-%d", mViewPager.getCurrentItem()));
    if(page != null)
    page.refresh();
  }

  @Override public final void setTabs(List<ProductView> pages) {
    this.pages.clear();
    if (! pages.isEmpty()) {
      this.pages.addAll(pages);
    }
    mViewPager.setAdapter(new TabbedHomeFragment.TabPagerAdapter());
    mTabLayout.removeAllTabs();
    mTabLayout.setupWithViewPager(mViewPager);
    // Tabs show only for two or more pages: 0 or 1 page gives GONE, 2 gives VISIBLE.
    mTabLayout.setVisibility(1 < this.pages.size() ? View.VISIBLE : View.GONE);
    if (! this.pages.isEmpty()) {
      // Calls the listener directly so the current item is loaded and the rest unloaded as soon as
      // the tabs are set.
      pageChangeListener.onPageSelected(mViewPager.getCurrentItem());
    }
  }

  /**
   * Returns null when the current item has no tagged view; bindCurrentPage dereferences the
   * result, so it needs that page instantiated.
   */
  private ProductView getCurrentPage() {
    return (ProductView)mViewPager.findViewWithTag(String.format("page-%d", mViewPager.getCurrentItem()));
  }

  /**
   * With a scroll view present, stores it in the fragment's scrollView and listens to its
   * scrolling; the content is set from the page either way.
   */
  public static void bindCurrentPage(TabbedHomeFragment page) {
    NestedScrollView scrollView = page.getCurrentPage().getScrollView();
    if (null != scrollView) {
      page.scrollView = scrollView;
      scrollView.setOnScrollChangeListener(new ScrollChangeListener(page));
    }

    page.setContent(page.getCurrentPage().getContent());
  }

  public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    protected PageChangeListener() {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
      int size = pages.size();

      for (int i = 0; i < size; i++) {
        final ProductView page = pages.get(i);
        if (i == position) {
          page.load(new PageSelectCallback(this, page));
        }
        else
        {
          page.unload();
        }
      }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    /**
     * Same binding as bindCurrentPage, but for the given ProductView, reaching the fragment
     * through getOuter.
     */
    public static void bindPage(TabbedHomeFragment.PageChangeListener page, ProductView productView) {
      final DialogContent outerAbstract = page.getOuter();
      NestedScrollView view = productView.getScrollView();
      if (null != view) {
        outerAbstract.scrollView = view;
        view.setOnScrollChangeListener(new ScrollChangeListener(outerAbstract));
      }

      page.getOuter().setContent(productView.getContent());
    }

    private TabbedHomeFragment getOuter() {
      return TabbedHomeFragment.this;
    }

  }

  protected final class TabPagerAdapter extends BasePagerAdapter {
    @Override
    public final int getCount() {
      return pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
      View page = (View) pages.get(position);
      page.setTag(String.format("page-%d", position));
      if(page instanceof EmailEntryView){
        ((EmailEntryView) page).bindToLifecycle(getLifecycleObservable());
      }
      container.addView(page);
      return page;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
      return pages.get(position).getTitle();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
      // Only the view is detached; the page stays in pages so instantiateItem can add it again.
      container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
      // Identity works because instantiateItem returns the page view itself as the key object.
      return view == object;
    }

  }
}
