package io.dalledor.android.domain.wallet.management.useCases.verify

import io.dalledor.android.domain.wallet.management.mapppers.QuizMapper
import io.dalledor.android.domain.wallet.management.models.Quiz

import javax.inject.Inject

class VerifyPhraseInteractor @Inject constructor() {

    /**
     * privateData is decoded as the mnemonic text; QuizMapper builds 4 questions with 5 answer
     * choices each.
     */
    fun getQuiz(privateData: ByteArray): List<Quiz> {
        val mnemonic = privateData.decodeToString()
        val verifyWordsCount = 4
        val answersCount = 5
        return QuizMapper.map(
            mnemonic = mnemonic,
            quizSize = verifyWordsCount,
            variantsSize = answersCount
        )
    }
}
