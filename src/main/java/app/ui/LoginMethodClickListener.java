/*
 * Click handler held per row. It forwards each tap, together with its own holder, to
 * LoginMethodViewHolder.onItemClicked, so the static handler knows which row was tapped.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.auth.components.loginmethodselector.adapter.loginmethod.LoginMethodViewHolder;

public final class LoginMethodClickListener implements View.OnClickListener {
    private final LoginMethodViewHolder holder;

    public LoginMethodClickListener(LoginMethodViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LoginMethodViewHolder.onItemClicked(this.holder);
    }
}
