// Stand-in for the Facebook login library's resource ids (sign-in service): its "title" attribute
// is the app's own attr/title, as in the R class a build makes for a library.
package com.facebook.login;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int title = app.ui.R.attr.title;

        private attr() {
        }
    }
}
