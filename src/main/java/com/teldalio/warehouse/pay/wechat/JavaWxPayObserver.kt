/*
 * Gives Java callers an abstract class that inherits WxPayObserver's default methods, which clear
 * the shared WeChat state.
 */
package com.teldalio.warehouse.pay.wechat

abstract class JavaWxPayObserver : WxPayObserver
