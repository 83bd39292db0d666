package app.ui;

import com.meldalio.oneapp.core.base.BaseFragment;

/**
 * A tab of the tabbed inbox (NotificationsTabPresenter): a fragment with the title its tab shows.
 */
public abstract class NotificationTab<P> extends BaseFragment<P> {

    public abstract CharSequence getTitle(Translator translator);
}
