/*
 * Background task that waits up to one second for owner.pendingRequest, stores its result in
 * owner.response, and builds a URL from owner. Back in onPostExecute, it loads that URL into
 * owner.webView when both the view and the URL exist.
 */
package app.ui;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.zzazw;
import com.google.android.gms.internal.ads.zzdt;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits briefly for the pending request, then loads the built URL into the web view.
 */
final class UrlLoadTask extends AsyncTask {
  private final WebViewHolder owner;

  UrlLoadTask(WebViewHolder owner) {
    this.owner = owner;
  }

  private final String fetchUrl(Void... voids) {
    try {
      // A timeout, interrupt or failed request is logged and ignored, so buildUrl still runs with
      // whatever response owner already held.
      owner.response = (zzdt) owner.pendingRequest.get(1000, TimeUnit.MILLISECONDS);
    }
    catch (InterruptedException | ExecutionException | TimeoutException e) {
      zzazw.zzd("", e);
    }
    return owner.buildUrl();
  }

  @Override
  protected final void onPostExecute(Object obj) {
        String url = (java.lang.String)obj;
        if(owner.webView != null && url != null) {
            owner.webView.loadUrl(url);
        }
  }


    @Override
    protected final java.lang.Object doInBackground(java.lang.Object[] voids) {
        return this.fetchUrl((java.lang.Void[]) voids);
    }

}
