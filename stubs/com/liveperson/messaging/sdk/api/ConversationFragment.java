// Stand-in for the LivePerson SDK's conversation screen (live chat service): no messaging service is
// reachable here, so the conversation is kept by the stand-in while the app runs: what the user
// sends shows in it, and after the first message an agent joins, greets, and its details are
// broadcast as the SDK broadcasts them (its picture is a plain square kept in the app's cache).
package com.liveperson.messaging.sdk.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.liveperson.messaging.model.AgentData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {

    static final List<String> CONVERSATION = new ArrayList<>();
    static final String AGENT = "Anna";

    private LinearLayout messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        messages = new LinearLayout(context);
        messages.setOrientation(LinearLayout.VERTICAL);
        root.addView(messages);
        EditText input = new EditText(context);
        input.setHint("Message");
        root.addView(input);
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(view -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                send(context, text);
                input.setText("");
            }
        });
        root.addView(send);
        for (String message : CONVERSATION) {
            show(message);
        }
        return root;
    }

    private void send(Context context, String text) {
        boolean first = CONVERSATION.isEmpty();
        add(text);
        if (first) {
            add(AGENT + ": Hello, how can I help?");
            AgentData agent = new AgentData();
            agent.mNickName = AGENT;
            agent.mAvatarURL = avatar(context);
            context.sendBroadcast(LivePersonIntents.agentDetailsChanged(agent).setPackage(context.getPackageName()));
        }
    }

    private void add(String message) {
        CONVERSATION.add(message);
        show(message);
    }

    private void show(String message) {
        TextView view = new TextView(requireContext());
        view.setText(message);
        messages.addView(view);
    }

    /** The agent's picture: a plain square written to the app's cache, by its file address (as the SDK gives an address). */
    private static String avatar(Context context) {
        File file = new File(context.getCacheDir(), "liveperson-agent.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file).toString();
    }
}
