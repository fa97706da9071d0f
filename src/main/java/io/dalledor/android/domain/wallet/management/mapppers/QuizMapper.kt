/*
 * Builds a backup-phrase quiz from a mnemonic. A random selection of phrase positions becomes
 * questions, each offering the real word mixed among decoy words drawn from suggestion lists for a
 * fixed run of letters. The real word's position among the variants is recorded so answers can be
 * checked by index.
 */
package io.dalledor.android.domain.wallet.management.mapppers

import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.domain.wallet.management.models.Quiz
import io.dalledor.wallet.core.extensions.mnemonicWordSuggestions
import java.util.Random

object QuizMapper {

    fun map(
        mnemonic: String,
        variantsSize: Int,
        quizSize: Int
    ): List<Quiz> {
        val suggestionsList = ArrayList<Quiz>()
        // Pairs each word with its 1-based phrase position before shuffling, e.g. "apple ball cat"
        // gives (1,apple),(2,ball),(3,cat); with quizSize 2 it might keep (3,cat),(1,apple). A
        // quizSize above the word count keeps every word.
        val orderedMnemonicWords = mnemonic.lowercase().split(" ")
            .mapIndexed { index, word -> index + 1 to word }
            .shuffled(Random(System.currentTimeMillis()))
            .take(quizSize)
        // Decoys come from a lowercase set with the real word removed, so it appears once; if too
        // few decoys exist the question has fewer than variantsSize options.
        orderedMnemonicWords.forEachIndexed { questionNumber, (index, word) ->
            val suggestions = (getSuggestions() subtract hashSetOf(word))
                .shuffled()
                .take(variantsSize - 1)
                .plus(word)
                .shuffled()
            suggestionsList += Quiz(
                index,
                quizIndex = questionNumber,
                quizLength = quizSize,
                variants = suggestions.map { it.capitalizeFirstChar() },
                correctVariant = suggestions.indexOf(word)
            )
        }
        return suggestionsList
    }

    @Suppress("NoConsecutiveBlankLines")
    private fun getSuggestions(): Set<String> {
        val allLetter = mutableListOf<String>()
        for (i in 0..LATIN_POSSIBLE_SLY.lastIndex) {
            allLetter.addAll(mnemonicWordSuggestions("${LATIN_POSSIBLE_SLY[i]}").split(" "))
        }
        return allLetter
            .filter { it.isNotBlank() }
            .map { it.lowercase().trim() }
            .toSet()
    }

    @Suppress("MagicNumber")
    private const val LATIN_POSSIBLE_SLY = "abcdefghklmnopqrstuvwxuz"
}
