package com.meldalio.oneapp.livechatinterface.oachat

/**
 * A message row of a chat conversation.
 */
interface IChatConversationView {

    /**
     * The space kept between this message and the next one.
     */
    fun getMessageSpacing(): Int

    fun setMessageBackground(position: ChatPlacement)
}
