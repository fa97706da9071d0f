/*
 * Groups the earn banner's visibility with its button text, title and link.
 */
package io.dalledor.android.feature.summary.summary.state

data class EarnBannerState(
    val isEarnBannerVisible: Boolean,
    val buttonText: String,
    val titleText: String,
    val earnLink: String,
)
