/*
 * Static setters that write a DateFormatUtil and a LocalizedNumberFormat directly into an
 * AppBarChart's fields; they keep no state and can be called in either order.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppBarChart;
import dagger.MembersInjector;

public final class AppBarChartInjector {

    public static void setDateFormatUtil(AppBarChart instance, DateFormatUtil dateFormatUtil) {
        instance.mDateFormatUtil = dateFormatUtil;
    }

    public static void setLocaleBasedDecimalSeparator(AppBarChart instance, LocalizedNumberFormat localeBasedDecimalSeparator) {
        instance.mLocaleBasedDecimalSeparator = localeBasedDecimalSeparator;
    }

}
