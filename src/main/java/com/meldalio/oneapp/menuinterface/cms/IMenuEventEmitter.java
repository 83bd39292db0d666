package com.meldalio.oneapp.menuinterface.cms;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import io.reactivex.Observable;

/**
 * Carries the menu selection between the screens: the item the home shell shows (current) and an
 * item opened beside the tabs (alternative).
 */
public interface IMenuEventEmitter {

    Observable<AppMenuItem> currentMenuItem();

    Observable<AppMenuItem> alternativeMenuItemStream();

    void changeMenuItem(AppMenuItem item);

    void emitAlternativeMenuItem(AppMenuItem item);

    void resetCurrentMenuItem();

    void resetAlternativeMenuItem();

    /** The item last chosen; null when none can be read. */
    AppMenuItem getCurrentMenuItem();
}
