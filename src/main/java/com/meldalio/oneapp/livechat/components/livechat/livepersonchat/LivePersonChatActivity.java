/*
 * Runs the LivePerson chat screen. initPresenter injects the fields and builds the presenter from
 * them, and the presenter then drives the screen through the View2 callbacks here. onCreate
 * registers the events receiver for the token-expired, connection and agent-details broadcasts,
 * and onDestroy unregisters it. Loading states map onto the base screen's progress, messages go
 * out as long toasts, and agent updates refresh the toolbar.
 */
package com.meldalio.oneapp.livechat.components.livechat.livepersonchat;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.livechat.components.livechat.basechat.BaseChatActivity;
import com.meldalio.oneapp.livechat.components.livechat.livepersonchat.livepersoneventsreceiver.LivePersonEventsReceiver;

import javax.inject.Inject;

import app.ui.Analytics;
import app.ui.Billable;
import app.ui.ComponentProvider;
import app.ui.ConversationFragmentFactory;
import app.ui.Environment;
import app.ui.LivePersonAuthHelper;
import app.ui.LivePersonChatPresenter;
import app.ui.LivePersonContract;
import app.ui.LivePersonProfileInteractor;
import app.ui.R;
import app.ui.Translator;

/**
 * The live chat (LivePerson): the toolbar shows the agent, whose picture opens the image viewer;
 * once the chat is set up its conversation shows. The chat SDK's events reach the presenter while
 * the screen shows.
 */
public class LivePersonChatActivity extends BaseChatActivity<LivePersonChatPresenter> implements LivePersonContract.View2 {

    @Inject
    public Environment mEnvironment;

    @Inject
    public IHelpAndSupportSettingsProvider mHelpAndSupportSettingsProvider;

    @Inject
    public Analytics mChatAnalytics;

    @Inject
    public LivePersonAuthHelper mAuthHelper;

    @Inject
    public LivePersonProfileInteractor mProfileInteractor;

    @Inject
    public Translator mTranslator;

    /**
     * The instance registered in onCreate; onDestroy must unregister this same object.
     */
    private LivePersonEventsReceiver mEventsReceiver;

    @Override
    protected void initPresenter() {
        ((Billable) ComponentProvider.getComponent()).inject(this);
        // Injection on the line above must run first, because the presenter is built from the
        // injected fields.
        setPresenter(new LivePersonChatPresenter(this, new ConversationFragmentFactory(this, mLiveChatBuilder), mProfileInteractor,
                mTranslator, mEnvironment, mHelpAndSupportSettingsProvider.getHelpAndSupportSettings(), mChatAnalytics, mAuthHelper));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter events = new IntentFilter();
        events.addAction(LivePersonEventsReceiver.ACTION_TOKEN_EXPIRED);
        events.addAction(LivePersonEventsReceiver.ACTION_CONNECTION_CHANGED);
        events.addAction(LivePersonEventsReceiver.ACTION_AGENT_DETAILS_CHANGED);
        mEventsReceiver = ((Billable) ComponentProvider.getComponent()).getEventsReceiver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app.
        ContextCompat.registerReceiver(this, mEventsReceiver, events, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That case is swallowed so the destroy still reaches super.onDestroy.
        try {
            unregisterReceiver(mEventsReceiver);
        } catch (IllegalArgumentException e) {
            // The platform already dropped the app's receivers (its process state was reset).
        }
        super.onDestroy();
    }

    @Override
    public void showEmpty() {
        // Empty and content both hide the progress; only showDefault and setLoadingVisible(true)
        // turn it on.
        setLoading(false);
    }

    @Override
    public void showDefault() {
        setLoading(true);
    }

    @Override
    public void showContent() {
        setLoading(false);
    }

    @Override
    public void showDialog(String title, String message) {
        // Title and message share one toast, on two lines.
        Toast.makeText(this, title + "\n" + message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateProfile(String avatarUrl, String nickName) {
        // A null avatar becomes an empty string and a null nickname falls back to the presenter's
        // agent name, so (null, null) shows no picture and the presenter's name.
        updateToolbar(avatarUrl != null ? avatarUrl : "", nickName != null ? nickName : mPresenter.getAgentName());
        onAgentJoined();
    }

    @Override
    public void onConversationClosed(String reason) {
        // A null reason is passed on as an empty string.
        onTicketResolved(reason != null ? reason : "");
    }

    @Override
    public void onConnected() {
        onChatConnected();
    }

    @Override
    public void refreshView() {
        initToolbar();
    }

    /** The conversation of the chat goes into the container, once. */
    @Override
    public void showChatView() {
        // After recreation the fragment manager restores the conversation, and this check keeps a
        // second one from replacing it. commitNow makes the fragment findable at once, so an
        // immediate repeat call also skips.
        if (getSupportFragmentManager().findFragmentById(R.id.chat_container) == null) {
            Fragment conversation = mPresenter.getFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.chat_container, conversation).commitNow();
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        setLoading(visible);
    }
}
