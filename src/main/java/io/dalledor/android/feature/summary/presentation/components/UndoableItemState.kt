/*
 * Three states an undoable summary item can be in.
 */
package io.dalledor.android.feature.summary.presentation.components

internal enum class UndoableItemState {
    DEFAULT, DISMISSING, DISMISSED
}
