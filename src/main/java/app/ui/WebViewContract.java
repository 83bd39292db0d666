package app.ui;

import java.util.Map;

/**
 * The in-app web view: shows the page of the url it was opened with. Pages of the whitelisted
 * domains get the user's session with the request; links the web view can't show open outside.
 */
public interface WebViewContract {

    interface View extends PresentableView<Presenter> {
        /** The page the screen was opened with. */
        String getUrl();

        /** The system the page belongs to, when the opener named one. */
        String getTargetSystemId();

        void loadUrl(String url);

        /** Loads a page of a whitelisted domain, with the headers of {@link Presenter#getExtraHeaders}. */
        void loadWhitelistedUrl(String url);

        void hideProgressBar();
    }

    interface Presenter extends PasscodeScreenView {
        /** The headers sent with a page of a whitelisted domain; empty for any other. */
        Map<String, String> getExtraHeaders(String url);

        /** True when the url was handled outside the web view (mail, phone, store links...). */
        boolean shouldOverrideUrl(String url);
    }
}
