// Stand-in for a Play services API feature (Google Play services): the app only passes lists of
// required features along.
package com.google.android.gms.common;

public class Feature {
}
