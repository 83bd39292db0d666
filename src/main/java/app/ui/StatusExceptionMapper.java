/*
 * Single-method contract that maps a Google Play services Status to an Exception.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionMapper
{
    Exception getException( Status status );
}
