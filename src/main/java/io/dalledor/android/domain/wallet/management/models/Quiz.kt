/*
 * One quiz question: which word, its position within quizLength, variants and answer.
 */
package io.dalledor.android.domain.wallet.management.models

data class Quiz(
    val wordNumber: Int,
    val quizIndex: Int,
    val quizLength: Int,
    val variants: List<String>,
    val correctVariant: Int
)
