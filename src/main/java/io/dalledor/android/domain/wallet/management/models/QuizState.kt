/*
 * Results a quiz step can lead to; ordinals follow declaration order.
 */
package io.dalledor.android.domain.wallet.management.models

enum class QuizState {
    Wrong,
    StartOver,
    Next,
    Completed
}
