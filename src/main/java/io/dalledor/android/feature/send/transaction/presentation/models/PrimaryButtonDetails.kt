package io.dalledor.android.feature.send.transaction.presentation.models

import androidx.annotation.DrawableRes

/**
 * The main action under the send result (passcode, retry or share); the icon leads the text
 * unless isLeading is false.
 */
data class PrimaryButtonDetails(
    val text: String,
    @DrawableRes val icon: Int?,
    val isLeading: Boolean = true,
)
