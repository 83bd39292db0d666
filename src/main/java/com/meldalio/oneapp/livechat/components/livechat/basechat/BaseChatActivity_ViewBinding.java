package com.meldalio.oneapp.livechat.components.livechat.basechat;

import android.view.View;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.toolbar.LiveChatToolbar;

import app.ui.R;
import butterknife.internal.Utils;

/**
 * Binds the chat screen's views (base_chat): the conversation's container, the progress and the
 * toolbar with the agent.
 */
@SuppressWarnings("rawtypes")
public class BaseChatActivity_ViewBinding implements Unbinder {

    public BaseChatActivity_ViewBinding(BaseChatActivity target, View view) {
        target.mContainer = Utils.findRequiredViewAsType(view, R.id.chat_container, "field 'mContainer'", View.class);
        target.mProgressBar = Utils.findRequiredViewAsType(view, R.id.chat_progress, "field 'mProgressBar'", AppProgressBar.class);
        target.mToolBar = Utils.findRequiredViewAsType(view, R.id.chat_toolbar, "field 'mToolBar'", LiveChatToolbar.class);
    }

    /**
     * Does nothing, so the fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
