package com.meldalio.oneapp.auth.components.loginmethodselector.adapter.loginmethod;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoginMethod;
import app.ui.LoginMethodClickListener;
import app.ui.LoginMethodContract;
import app.ui.R;

/**
 * One row of the login method picker. Its presenter (set by AuthBuilder.inject) gives the icon and
 * label of the bound method, and a tap continues with that method.
 */
public class LoginMethodViewHolder extends RecyclerView.ViewHolder implements LoginMethodContract.LoginMethodView {

    public final View mDivider;

    protected final ImageView mIcon;

    protected final TextView mLabel;

    protected LoginMethodContract.LoginMethodListener mPresenter;

    public LoginMethodViewHolder(View itemView) {
        super(itemView);
        mIcon = itemView.findViewById(R.id.loginMethodIcon);
        mLabel = itemView.findViewById(R.id.loginMethodLabel);
        mDivider = itemView.findViewById(R.id.loginMethodDivider);
        itemView.setOnClickListener(new LoginMethodClickListener(this));
    }

    public static void onItemClicked(LoginMethodViewHolder holder) {
        holder.mPresenter.onContinue();
    }

    public void bind(LoginMethod method) {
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
