package com.teldalio.common.eventbus

/**
 * EventBus 消息：code 见 MessageCode
 */
data class MessageEvent<T>(val code: Int, val data: T)
