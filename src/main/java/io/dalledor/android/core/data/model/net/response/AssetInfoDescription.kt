/*
 * Pairs an asset code with optional full text, which is null when absent.
 */
package io.dalledor.android.core.data.model.net.response

class AssetInfoDescription(
        val asset_code: String,
        val full: String? = null)
