/*
 * Click listener that forwards each click, ignoring the clicked view, to
 * RequestOtpFragment.onOtpRequested for the fragment it was built with.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.calllist.requestotp.RequestOtpFragment;

public final class RequestOtpClickListener implements View.OnClickListener {

    private final RequestOtpFragment fragment;

    public RequestOtpClickListener(RequestOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RequestOtpFragment.onOtpRequested(fragment);
    }
}
