/*
 * A dialog in the device's default light dialog theme that shows one optional message from the
 * MESSAGE_DIALOG layout. The message is stored at construction and applied only in onCreate, so
 * changing the field later does not update a dialog that was already created.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class MessageDialog extends Dialog {
    protected String message;

    public MessageDialog(Context context, String message) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
        this.message = message;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layouts.MESSAGE_DIALOG);
        // setContentView must run first for this lookup to find anything, and the cast expects
        // MESSAGE_TEXT to be a TextView.
        TextView textView = (TextView) findViewById(Resources2.Ids.MESSAGE_TEXT);
        String text = this.message;
        // A null or empty message hides the view with GONE, so it leaves no blank gap.
        if (StringUtils2.isNullOrEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }
}
