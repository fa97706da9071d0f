package io.dalledor.android.data.model.ui

import androidx.compose.runtime.Stable

/**
 * YOU CAN EDIT UI MODEL FILES TO BRING UI CHANGES
 * HOWEVER, BE EXTRA CAREFUL WITH "UI STABILITY" ANNOTATIONS
 */
@Stable
data class NextScreen(
    val type: Type,
    val text: String,
) {
    /**
     * Marks which backup flow the next screen opens.
     */
    @Stable
    enum class Type {
        MANUAL_BACKUP,
        GDRIVE_BACKUP,
    }
}
