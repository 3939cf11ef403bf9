/*
 * Totals a goods list into four money values: the goods price, an information fee charged as a
 * percent of that price, the amount payable, and each item's share of the subsidy. Every string is
 * parsed leniently and summed at full precision. Rounding to two places with HALF_UP happens only
 * once, on the final values, and the subsidy is reported without being deducted from the payable
 * amount.
 */
package com.dorrivik.sysxrecycler.utils

import com.elvora.bean.GoodsBean

import java.math.BigDecimal
import java.math.RoundingMode

object PricingCalculator {

    // 默认保留两位小数，采用四舍五入
    private const val DEFAULT_SCALE = 2
    /**
     * Each result is rounded separately from unrounded sums, so the parts may not add up. For
     * example, goods 10.005 and fee 0.005 round to 10.01 and 0.01, while the payable 10.010 rounds
     * to 10.01.
     */
    private val DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP

    fun calculate(
        goodsList: List<GoodsBean>?,
        infoPriceRate: String?
    ): PricingResult {

        // A null or empty list yields four results, each 0.00.
        val list = goodsList.orEmpty()
        var totalGoodsPrice = BigDecimal.ZERO
        var totalSubsidy = BigDecimal.ZERO

        list.forEach {
            // Example: dealPrice "10.5", quantity "2" and rate "5" give a subtotal of 21.0 and a
            // subsidy of 1.050.
            val price = toSafeBigDecimal(it.dealPrice)
            val quantity = toSafeBigDecimal(it.quantity)
            // The rate is a percent converted exactly before use, e.g. "5" becomes 0.05.
            val subsidyRate = toSafeBigDecimal(it.hsySubsidyRate)
                .divide(BigDecimal(100))

            // dealPrice * quantity
            val subtotal = price.multiply(quantity)
            totalGoodsPrice = totalGoodsPrice.add(subtotal)
            // 分摊的平台补贴 = 该商品小计 * 补贴比例
            totalSubsidy = totalSubsidy.add(subtotal.multiply(subsidyRate))
        }

        // 信息费 = Sum(goodsPrice) * priceRate / 100
        val priceRate = toSafeBigDecimal(infoPriceRate)
        // Dividing by 100 always terminates, so no MathContext is needed. With rate "3" and goods
        // 21.0, the fee is 0.630, reported as 0.63.
        val infoFee = totalGoodsPrice
            .multiply(priceRate.divide(BigDecimal(100)))

        // 总价 = 总商品价 + 信息费
        val totalPayPrice = totalGoodsPrice.add(infoFee)

        // 【格式化】返回前统一进行 Scale 处理
        return PricingResult(
            totalGoodsPrice = totalGoodsPrice.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_MODE),
            infoFee = infoFee.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_MODE),
            totalPayPrice = totalPayPrice.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_MODE),
            totalSubsidy = totalSubsidy.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_MODE)
        )
    }

    // 安全转换，防止某条数据的 dealPrice 为 "abc" 导致整个逻辑崩溃
    private fun toSafeBigDecimal(value: String?): BigDecimal {
        return try {
            // A null becomes zero. A string BigDecimal cannot parse, such as "" or "abc", throws
            // NumberFormatException and is caught here as zero, so a bad field silently zeroes
            // that item's contribution.
            BigDecimal(value ?: "0")
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    data class PricingResult(
        val totalGoodsPrice: BigDecimal,
        val infoFee: BigDecimal,
        val totalPayPrice: BigDecimal,
        val totalSubsidy: BigDecimal
    )
}
