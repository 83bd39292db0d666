// Stand-in for the MoEngage inbox message (push service): no MoEngage push arrives here, so the app
// only passes such messages along (as an intent extra).
package com.moe.pushlibrary.models;

import java.io.Serializable;

public class PromotionalMessage implements Serializable {
}
