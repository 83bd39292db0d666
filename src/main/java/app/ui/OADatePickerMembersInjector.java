/*
 * A static helper that stores the given DateFormatUtil directly in the picker's mDateFormatUtil
 * field.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.OADatePicker;
import dagger.MembersInjector;

public final class OADatePickerMembersInjector {
    public static void injectDateFormatUtil(OADatePicker target, DateFormatUtil dateFormatUtil) {
        target.mDateFormatUtil = dateFormatUtil;
    }
}
