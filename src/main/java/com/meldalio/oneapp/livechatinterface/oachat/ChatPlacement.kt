package com.meldalio.oneapp.livechatinterface.oachat

/**
 * Where a message stands in a run of messages from the same sender: alone, first, in between or
 * last. The message's bubble is drawn after it.
 */
enum class ChatPlacement {
    SINGLE,
    START,
    MIDDLE,
    END
}
