package io.dalledor.android.domain.password.models.dictionary

import io.dalledor.android.domain.password.models.CharacterSequence
import io.dalledor.android.domain.password.models.SequenceData

/**
 * The English alphabet, the digits and the rows of a US QWERTY keyboard (unshifted and shifted).
 */
enum class EnglishSequenceData(override val sequences: Array<CharacterSequence>) : SequenceData {
    Alphabetical(arrayOf(CharacterSequence("abcdefghijklmnopqrstuvwxyz", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"))),
    Numerical(arrayOf(CharacterSequence("0123456789"))),
    USQwerty(
        arrayOf(
            CharacterSequence("`1234567890-=", "~!@#$%^&*()_+"),
            CharacterSequence("qwertyuiop[]\\", "QWERTYUIOP{}|"),
            CharacterSequence("asdfghjkl;'", "ASDFGHJKL:\""),
            CharacterSequence("zxcvbnm,./", "ZXCVBNM<>?")
        )
    )
}
