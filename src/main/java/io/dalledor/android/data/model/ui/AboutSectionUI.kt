/*
 * One about-section row, which by default is external and shows no copy button.
 */
package io.dalledor.android.data.model.ui

data class AboutSectionUI(
    val title: String,
    val type: AboutSectionType,
    val isExternalSection: Boolean = true,
    val showCopyButton: Boolean = false
)
