/*
 * Maps integer warning levels to severities, which mappers look up by warningLevel.
 */
package io.dalledor.android.feature.dapp.requests.common.mappers

enum class Severity (val warningLevel: Int) {
    LOW(0),
    MEDIUM(1),
    HIGH(2),
    UNKNOWN(-1)
}
