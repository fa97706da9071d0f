/*
 * Declares two mutable developer flags: test networks and custom nonce.
 */
package io.dalledor.data.settings.store

interface DevToolsPreference {
    var enabledTestNets: Boolean
    var isCustomNonceOn: Boolean
}
