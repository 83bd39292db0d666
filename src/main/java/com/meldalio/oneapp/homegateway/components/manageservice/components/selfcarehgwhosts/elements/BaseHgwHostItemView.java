package com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import javax.inject.Inject;

import app.ui.Translator;

/**
 * A row of the home gateway's hosts (connected devices) list, built in code with its layout: the
 * subclass decides how the row's subtext (a text, or a connection time in seconds) is shown.
 */
public abstract class BaseHgwHostItemView extends LinearLayout {

    @Inject
    public Translator mLanguageService;

    public BaseHgwHostItemView(Context context, int layoutRes) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    /**
     * Shows the row's subtext; how null and empty are shown is the subclass's choice.
     */
    public abstract void setSubtext(CharSequence subtext);

    /**
     * Listens to the rows of the hosts list.
     */
    public interface Listener {
    }

    /**
     * The header of a group of hosts: its label, how many hosts it has, whether it is expanded,
     * and when a host of it was last connected (null hides that line).
     */
    public static final class HeaderData {
        public final String text;
        public final int deviceCount;
        public final boolean expanded;
        public final String lastConnected;

        public HeaderData(String text, int deviceCount, boolean expanded, String lastConnected) {
            this.text = text;
            this.deviceCount = deviceCount;
            this.expanded = expanded;
            this.lastConnected = lastConnected;
        }
    }
}
