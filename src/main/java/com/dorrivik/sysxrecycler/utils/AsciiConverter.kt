package com.dorrivik.sysxrecycler.utils

/**
 * Reads the weight the electronic scale sends as ASCII text (e.g. "ST,GS,+  1.25kg"): the first
 * number in it, 0.0 when there is none.
 */
object AsciiConverter {
    fun bytesToDouble(value: ByteArray): Double =
        Regex("[-+]?\\d+(\\.\\d+)?").find(String(value, Charsets.US_ASCII))?.value?.toDouble() ?: 0.0
}
