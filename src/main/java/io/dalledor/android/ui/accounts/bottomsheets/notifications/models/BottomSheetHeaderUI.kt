package io.dalledor.android.ui.accounts.bottomsheets.notifications.models

import androidx.annotation.StringRes

import io.dalledor.android.R

/**
 * [leftIconUrl] - url of icon to display on left side of header.
 */
class BottomSheetHeaderUI(
    val leftIconUrl: String?,
    @StringRes
    val title: Int = R.string.push_notifications
)
