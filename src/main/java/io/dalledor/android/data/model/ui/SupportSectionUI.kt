/*
 * Pairs a display title with its SupportSectionType; equality compares both fields.
 */
package io.dalledor.android.data.model.ui

data class SupportSectionUI(val title: String, val type: SupportSectionType)
