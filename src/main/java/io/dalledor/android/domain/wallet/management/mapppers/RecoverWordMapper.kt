/*
 * Holds the ordered slots of a recovery phrase as they are revealed. makeInitialList fills
 * positions "1" to "12" with random placeholders, addHiddenWordsIfNeeded pads the list to a longer
 * phrase, and activateWords swaps in one real word per call. All three work on the same internal
 * list, which is returned directly, so callers see later changes.
 */
package io.dalledor.android.domain.wallet.management.mapppers

import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.domain.wallet.management.models.RecoveryData
import kotlin.random.Random

class RecoverWordMapper {
    private val initialList = ArrayList<RecoveryData.RecoverWord>()

    private fun fillListWithRandom(startIndex: Int, lastIndex: Int) {
        // Adds lastIndex - startIndex + 1 slots labelled from startIndex + 1, e.g. start 12 and
        // last 23 give "13" to "24".
        repeat(lastIndex - startIndex + 1) {
            initialList.add(
                RecoveryData.RecoverWord(
                    index = (it + 1 + startIndex).toString(),
                    text = randomID(),
                )
            )
        }
    }

    private fun randomID(): String {
        val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

        // Lowercase letters in the pool are uppercased, so codes hold only capitals and digits,
        // seven characters long.
        return (1..7)
            .map { charPool.random(Random) }
            .joinToString("")
            .uppercase()
    }

    fun activateWords(words: List<String>): List<RecoveryData.RecoverWord> {
        // With no slots yet or none left to fill, a fresh empty list is returned instead of the
        // internal one.
        if (initialList.isNotEmpty()) {
            if (initialList.find { !it.isActive } == null)
                return ArrayList()
        } else return ArrayList()

        // Only the first inactive slot is filled, with the word at the same position
        val firstActiveId = initialList.indexOfFirst { !it.isActive }
        // words must hold an entry at this position or the lookup throws.
        val word = words[firstActiveId]
        initialList.removeAt(firstActiveId)
        initialList.add(
            firstActiveId,
            RecoveryData.RecoverWord(
                index = (firstActiveId + 1).toString(),
                text = word.capitalizeFirstChar(),
                isActive = true
            )
        )
        return initialList
    }

    fun addHiddenWordsIfNeeded(recoverPhraseSize: Int) {
        // Only grows the list, never shrinks it; a size at or below the current count does
        // nothing.
        if (recoverPhraseSize > initialList.size) {
            fillListWithRandom(
                startIndex = initialList.size,
                lastIndex = recoverPhraseSize - 1,
            )
        }
    }

    fun makeInitialList(): List<RecoveryData.RecoverWord> {
        fillListWithRandom(0, 11)
        return initialList
    }
}
