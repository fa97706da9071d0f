/*
 * Speed tiers with explicit order values from 1 to 4, Fast first.
 */
package io.dalledor.android.data.local.legacy.models

enum class SpeedType(val order: Int) {
    Fast(1), Average(2), Slow(3), Custom(4)
}
