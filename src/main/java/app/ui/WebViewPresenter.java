package app.ui;

import android.webkit.CookieManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the screen's page once, when the screen first starts (its web view is set up by then): a page of a whitelisted domain is loaded
 * with the user's bearer token, a page of a single sign-on domain with a single sign-on token the
 * session gets for the page's system (a page whose token can't be had loads without it), any other
 * as it is. Links that are not web pages (mail, phone,
 * store, intents) open in the app that handles them.
 */
public class WebViewPresenter extends BasePresenter3<WebViewContract.View, Void, WebViewInteractor>
        implements WebViewContract.Presenter {

    private final WebViewContext webViewContext;
    private final WhitelistChecker whitelistChecker;
    private final CookieManager cookieManager;
    private boolean pageOpened;
    /** The single sign-on token the page of a single sign-on domain was loaded with. */
    private String ssoToken;

    public WebViewPresenter(WebViewContract.View view, WebViewContext webViewContext, WebViewInteractor interactor,
                            WhitelistChecker whitelistChecker, CookieManager cookieManager) {
        super(view, null, interactor);
        this.webViewContext = webViewContext;
        this.whitelistChecker = whitelistChecker;
        this.cookieManager = cookieManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pageOpened) {
            return;
        }
        pageOpened = true;
        String url = mView.getUrl();
        if (url != null && !url.isEmpty() && whitelistChecker.matchesSsoWhitelist(url)) {
            mCompositeDisposable.add(mInteractor.requestSsoToken(mView.getTargetSystemId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(token -> {
                        ssoToken = token;
                        mView.loadWhitelistedUrl(url);
                        mView.hideProgressBar();
                    }, error -> {
                        Logger2.logError(error);
                        mView.loadUrl(url);
                        mView.hideProgressBar();
                    }));
            return;
        }
        if (url != null && !url.isEmpty()) {
            if (whitelistChecker.matchesWhitelist(url)) {
                mView.loadWhitelistedUrl(url);
            } else {
                mView.loadUrl(url);
            }
        }
        mView.hideProgressBar();
    }

    @Override
    public Map<String, String> getExtraHeaders(String url) {
        Map<String, String> headers = new HashMap<>();
        if (url != null && ssoToken != null && whitelistChecker.matchesSsoWhitelist(url)) {
            headers.put("Authorization", "Bearer " + ssoToken);
        } else if (url != null && whitelistChecker.matchesWhitelist(url)) {
            String token = mInteractor.getAccessToken();
            if (token != null) {
                headers.put("Authorization", "Bearer " + token);
            }
        }
        return headers;
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        return webViewContext.openExternally(url);
    }

    @Override
    public void onDestroy() {
        // Keeps the pages' session cookies for the next time the web view opens.
        cookieManager.flush();
        super.onDestroy();
    }
}
