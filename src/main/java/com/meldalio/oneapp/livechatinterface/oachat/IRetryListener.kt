package com.meldalio.oneapp.livechatinterface.oachat

/**
 * Sends again a chat message that failed, given how often it was tried and its content.
 */
interface IRetryListener<T> {

    fun onRetry(retryCount: Int?, message: T)
}
