/*
 * Progress of an approval, which is hidden or at its first or second step.
 */
package io.dalledor.android.core.data.model.ui

enum class ApproveProgressState {
    Hidden,
    FirstStep,
    SecondStep
}
