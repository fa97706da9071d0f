package io.dalledor.android.feature.device.sync.models

import androidx.annotation.StringRes
import io.dalledor.android.ui.components.base.UIItem

/**
 * A UI item which is used to represent the data type to backup.
 * @param title of the [DataToBackupUIItem].
 * @param subtitle of the [DataToBackupUIItem].
 */
class DataToBackupUIItem(
    @StringRes val title: Int,
    @StringRes val subtitle: Int? = null,
) : UIItem
