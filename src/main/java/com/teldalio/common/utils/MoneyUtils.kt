package com.teldalio.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额显示：保留两位小数
 */
object MoneyUtils {
    /**
     * Blank, null or unparsable input gives 0.00; for example, "2.345" gives 2.35.
     */
    fun getNum(price: String?): String {
        val value = price?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
