/*
 * Stored in Wallet by name; App or Imported decides which backup flag Wallet raises.
 */
package io.dalledor.android.core.data.realm.model

enum class WalletOrigin {
    App, Imported
}
