/*
 * Names the seven chain filter modes; no behavior is attached to them here.
 */
package io.dalledor.android.domain.chains.model

enum class ChainFilterMode {
    Default,
    MatchAddress,
    Ramping,
    Trade,
    Send,
    DAppConnection,
    Bridge,
}
