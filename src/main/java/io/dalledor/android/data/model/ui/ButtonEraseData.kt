package io.dalledor.android.data.model.ui

/**
 * YOU CAN EDIT UI MODEL FILES TO BRING UI CHANGES
 * HOWEVER, BE EXTRA CAREFUL WITH "UI STABILITY" ANNOTATIONS
 */
data class ButtonEraseData(
    val action: () -> Unit,
)
