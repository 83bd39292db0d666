package com.meldalio.oneapp.auth.components.loginmethodselector.adapter.loginmethod;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.core.widgets.snackbar.AppSnackbar;

import app.ui.AuthBuilder;
import app.ui.LoginMethod;
import app.ui.LoginMethodClickListener;
import app.ui.LoginMethodContract;
import app.ui.LoginMethodType;
import app.ui.LoginStatus;
import app.ui.Logger2;
import app.ui.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One row of the login method picker. Its presenter (set by AuthBuilder.inject) gives the icon and
 * label of the bound method, and a tap continues with that method. The auto-login row first signs
 * the device's line in (header enrichment); it continues only once the session has started and,
 * where the profile asks for it, its profile PIN was given (AuthBuilder.continueSignIn).
 */
public class LoginMethodViewHolder extends RecyclerView.ViewHolder implements LoginMethodContract.LoginMethodView {

    public final View mDivider;

    protected final ImageView mIcon;

    protected final TextView mLabel;

    protected LoginMethodContract.LoginMethodListener mPresenter;

    /** Set by AuthBuilder.inject: signs the line in for the auto-login row. */
    public AuthBuilder mBuilder;

    protected LoginMethod mMethod;

    /** The pending auto-login request, dropped when the row leaves the window. */
    private Disposable mLoginRequest;

    public LoginMethodViewHolder(View itemView) {
        super(itemView);
        mIcon = itemView.findViewById(R.id.loginMethodIcon);
        mLabel = itemView.findViewById(R.id.loginMethodLabel);
        mDivider = itemView.findViewById(R.id.loginMethodDivider);
        itemView.setOnClickListener(new LoginMethodClickListener(this));
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mLoginRequest != null && !mLoginRequest.isDisposed()) {
                    mLoginRequest.dispose();
                    itemView.setEnabled(true);
                }
            }
        });
    }

    public static void onItemClicked(LoginMethodViewHolder holder) {
        if (holder.mMethod != null && holder.mMethod.getType() == LoginMethodType.AUTO_LOGIN) {
            holder.itemView.setEnabled(false);
            holder.mLoginRequest = holder.mBuilder.loginWithHeaderEnrichment()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> {
                        holder.itemView.setEnabled(true);
                        if (status == LoginStatus.FAILURE) {
                            holder.showError();
                        } else {
                            holder.mBuilder.continueSignIn((Activity) holder.getViewContext(), status, false, holder.mPresenter::onContinue);
                        }
                    }, error -> {
                        Logger2.logError(error);
                        holder.itemView.setEnabled(true);
                        holder.showError();
                    });
            return;
        }
        holder.mPresenter.onContinue();
    }

    /** The line could not be signed in by itself: the user picks another way. */
    protected void showError() {
        new AppSnackbar(itemView.getRootView(), itemView.getContext().getString(R.string.auto_login_failed)).show();
    }

    public void bind(LoginMethod method) {
        mMethod = method;
        itemView.setSelected(method.isSelected());
        mPresenter.onLoginMethodSelected(method);
    }

    @Override
    public void setPresenter(LoginMethodContract.LoginMethodListener presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return itemView.getContext();
    }

    @Override
    public void setIconRes(int iconRes) {
        mIcon.setImageResource(iconRes);
        mIcon.setImageTintList(null);
    }

    @Override
    public void setIconTint(int tint) {
        mIcon.setImageTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setMessage(CharSequence message) {
        mLabel.setText(message);
    }
}
