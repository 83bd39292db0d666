/*
 * Keeps the selected menu item and an alternative item in two BehaviorSubjects, so each new
 * subscriber at once receives the latest item held by the subject it subscribed to.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import io.reactivex.Observable;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subjects.BehaviorSubject;

public final class MenuEventEmitter
  implements IMenuEventEmitter
{
  protected BehaviorSubject<AppMenuItem> currentItem;
  protected BehaviorSubject<AppMenuItem> alternativeItem;
  
  public MenuEventEmitter()
  {
    currentItem = BehaviorSubject.create();
    // Seeding OVERVIEW means subscribers and getCurrentMenuItem see an item even before any change
    // is made.
    currentItem.onNext(new AppMenuItem(AppMenuItem.MenuItem.OVERVIEW));
    // No seed here, so subscribers to the alternative stream receive nothing until
    // emitAlternativeMenuItem is first called.
    alternativeItem = BehaviorSubject.create();
  }
  
  @Override
  public final Observable<AppMenuItem> currentMenuItem()
  {
    return currentItem;
  }
  
  @Override
  public final Observable<AppMenuItem> alternativeMenuItemStream()
  {
    return alternativeItem;
  }
  
  @Override
  public final void changeMenuItem(AppMenuItem item)
  {
    currentItem.onNext(item);
  }
  
  @Override
  public final void emitAlternativeMenuItem(AppMenuItem item)
  {
    alternativeItem.onNext(item);
  }
  
  @Override
  public final void resetCurrentMenuItem()
  {
    // Replaces the subject instead of emitting on the old one. Subscriptions taken before the
    // reset stay on the old subject and receive nothing emitted afterwards, while later calls to
    // currentMenuItem return the new, OVERVIEW-seeded subject.
    currentItem = BehaviorSubject.create();
    currentItem.onNext(new AppMenuItem(AppMenuItem.MenuItem.OVERVIEW));
  }
  
  @Override
  public final void resetAlternativeMenuItem()
  {
    // Same replacement as above, but the new alternative subject starts empty.
    alternativeItem = BehaviorSubject.create();
  }
  
  @Override
  public final AppMenuItem getCurrentMenuItem()
  {
    // Reads the subject's current value rather than subscribing.
    Object value = currentItem.getValue();
    // a completed or failed stream holds no current item
    if ((NotificationLite.isComplete(value)) || (NotificationLite.isError(value))) {
      return null;
    }
    return (AppMenuItem)NotificationLite.getValue(value);
  }
}
