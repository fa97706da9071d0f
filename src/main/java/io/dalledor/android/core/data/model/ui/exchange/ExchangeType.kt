/*
 * Analytics categories, of which ExchangeMode.analyticContext yields only Trade, Send and Claim.
 */
package io.dalledor.android.core.data.model.ui.exchange

enum class ExchangeType {
    Trade,
    Send,
    Swap,
    Claim,
    Mint,
    NFTPurchase,
}
