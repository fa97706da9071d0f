/*
 * Single-method callback for reacting to a notion click; implementers supply onNotionClicked.
 */
package io.dalledor.android.common.navigation

interface NotionChainNameSpaceListener {
    fun onNotionClicked()
}
