/*
 * Lets an object be handed a Context after it is created.
 */
package app.ui;

import android.content.Context;

public interface ContextAttachable
{
    void attachContext(Context context);

}
