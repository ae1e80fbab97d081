/*
 * Compares BigDecimals by value, so 1.0 and 1.00 count as equal here.
 */
package com.teldalio.common.utils

import java.math.BigDecimal

object BigDecimalUtils {
    /**
     * a < b
     */
    fun lessThan(a: BigDecimal, b: BigDecimal): Boolean = a.compareTo(b) < 0
}
