package com.meldalio.oneapp.banner.components.campingposterror;

import com.meldalio.oneapp.core.components.unknownerror.UnknownErrorActivity;

/**
 * The error screen shown when a tapped banner's campaign action could not be sent
 * (CampingPostErrorLoader): the general error screen, whose retry sends the action again.
 */
public class CampingPostErrorActivity extends UnknownErrorActivity {
}
