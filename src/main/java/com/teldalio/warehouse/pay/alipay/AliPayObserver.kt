/*
 * Alipay-specific observer type; all of its result routing comes from BasePayObserver.
 */
package com.teldalio.warehouse.pay.alipay

import com.teldalio.warehouse.pay.base.BasePayObserver

interface AliPayObserver : BasePayObserver
