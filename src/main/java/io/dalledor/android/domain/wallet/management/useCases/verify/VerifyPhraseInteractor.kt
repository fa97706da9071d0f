package io.dalledor.android.domain.wallet.management.useCases.verify

import io.dalledor.android.domain.wallet.management.mapppers.QuizMapper
import io.dalledor.android.domain.wallet.management.models.Quiz

import javax.inject.Inject

class VerifyPhraseInteractor @Inject constructor() {

    /**
     * privateData is decoded as the mnemonic text; QuizMapper takes them in its declared order
     * (variants, then questions): 5 questions of 4 choices, as the quiz screen shows 4 buttons
     * and 5 progress dots.
     */
    fun getQuiz(privateData: ByteArray): List<Quiz> {
        val mnemonic = privateData.decodeToString()
        val verifyWordsCount = 4
        val answersCount = 5
        return QuizMapper.map(
            mnemonic = mnemonic,
            variantsSize = verifyWordsCount,
            quizSize = answersCount
        )
    }
}
