package io.dalledor.android.feature.device.sync.models

import io.dalledor.android.ui.components.base.UIItem

/**
 * A UI item which is used to describe status of the device backup.
 * @param startIconTintColor a color resource id of start icon tint color.
 * @param subtitle of the [BackupStatusUIItem].
 * @param syncInProgress whether the sync is still in progress.
 */
class BackupStatusUIItem(
    val startIconTintColor: Int,
    val subtitle: String,
    val syncInProgress: Boolean
) : UIItem
