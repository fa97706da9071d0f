/*
 * The three load states of eligible data: loading, loaded, failed.
 */
package io.dalledor.android.feature.trade.common.paymaster

enum class LoadingStatusOfEligibleData {
    Loading,
    Loaded,
    Error,
}
