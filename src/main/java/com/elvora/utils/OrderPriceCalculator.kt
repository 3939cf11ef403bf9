/*
 * Turns a fixed-price string and an order's fee and subsidy percentages into payable amounts. It
 * validates the inputs, computes with BigDecimal at two decimals using HALF_UP rounding, and
 * returns the results as Doubles in a PriceResult. On failure, errorMsg is set and the amounts
 * stay 0. formatPrice renders such a value with two decimals for display.
 */
package com.elvora.utils

import com.elvora.bean.OrderBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 订单价格计算工具
 */

object OrderPriceCalculator {
    // 统一定义计算精度（2位小数 + 四舍五入）
    private const val SCALE = 2
    private val ROUND_MODE = RoundingMode.HALF_UP

    /**
     * Returns on the first failing check, in this order: blank price, null order, unparseable or
     * negative price, then a total above 100000000.
     */
    fun calculateOrderPrice(onePrice: String?, orderBean: OrderBean?): PriceResult {
        if (onePrice.isNullOrBlank()) {
            return PriceResult(errorMsg = "一口价不能为空")
        }
        if (orderBean == null) {
            return PriceResult(errorMsg = "订单信息不能为空")
        }

        // 2. 解析一口价（BigDecimal避免精度问题）
        val onePriceValue: BigDecimal
        try {
            onePriceValue = BigDecimal(onePrice.trim())
            if (onePriceValue.compareTo(BigDecimal.ZERO) < 0) {
                return PriceResult(errorMsg = "一口价不能为负数")
            }
        } catch (e: NumberFormatException) {
            return PriceResult(errorMsg = "一口价格式错误，请输入有效数字")
        }

        // 3. 解析手续费/补贴比例（容错处理）
        val infoRate: BigDecimal = try {
            // A null, unparseable or negative rate counts as 0, so a bad rate removes the fee
            // instead of causing an error.
            BigDecimal(orderBean.infoRate ?: "0").let { if (it.compareTo(BigDecimal.ZERO) < 0) BigDecimal.ZERO else it }
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }

        val hsySubsidyRate: BigDecimal = try {
            BigDecimal(orderBean.hsySubsidyRate ?: "0").let { if (it.compareTo(BigDecimal.ZERO) < 0) BigDecimal.ZERO else it }
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }

        // 4. 统一精度计算所有金额（避免浮点运算误差）
        // 4.1 保留原价（一口价）- 2位小数
        val totalRecyclablePrice = onePriceValue.setScale(SCALE, ROUND_MODE)

        // 4.2 计算手续费（一口价 × 比例 ÷ 100）
        val infoFee = totalRecyclablePrice.multiply(infoRate).divide(BigDecimal(100), SCALE, ROUND_MODE)

        // 4.3 计算实际支付价格（原价 + 手续费）
        val totalPayPrice = totalRecyclablePrice.add(infoFee).setScale(SCALE, ROUND_MODE)

        // 4.4 计算补贴金额（原价 × 比例 ÷ 100）
        val subsidyPrice = totalRecyclablePrice.multiply(hsySubsidyRate).divide(BigDecimal(100), SCALE, ROUND_MODE)

        // 5. 避免金额越界
        if (totalPayPrice.compareTo(BigDecimal.valueOf(100_000_000)) > 0) {
            return PriceResult(errorMsg = "总支付金额超出上限")
        }

        // 6. 构建结果对象（统一返回2位小数的数值）
        return PriceResult(
            totalRecyclablePrice = totalRecyclablePrice.toDouble(),
            infoFee = infoFee.toDouble(),
            totalPayPrice = totalPayPrice.toDouble(),
            subsidyPrice = subsidyPrice.toDouble()
        )
    }

    /**
     * 价格展示方法（保证展示2位小数）
     */
    fun formatPrice(price: Double): String {
        // Formats with the default locale, so the decimal separator follows the device settings.
        return String.format("%.2f", price) // 无论多大的数值，都保留2位小数
    }

    /**
     * 计算结果封装类（标准化数值 + 错误处理）
     */
    data class PriceResult(
        val totalRecyclablePrice: Double = 0.0,
        val infoFee: Double = 0.0,
        val totalPayPrice: Double = 0.0,
        val subsidyPrice: Double = 0.0,
        val errorMsg: String? = null
    ) {
        /**
         * 判断计算是否成功
         */
        val isSuccess: Boolean
            get() = errorMsg == null
    }

}
