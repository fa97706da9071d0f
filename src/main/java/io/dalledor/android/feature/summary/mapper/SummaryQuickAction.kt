/*
 * Lists the three summary quick actions: send, receive and swap.
 */
package io.dalledor.android.feature.summary.mapper

enum class SummaryQuickAction {
    SEND,
    RECEIVE,
    SWAP
}
