package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class TokenToExchange(
    @Index var assetCode: String = "",
    var isChosen: Boolean = false,
    internal var mType: Int = Type.Sent.value
) : RealmObject() {
    enum class Type(val value: Int) {
        Sent(1), Receive(2);

        fun toggle(): Type  {
            return if (this == Sent) Receive else Sent
        }

        companion object {
            /**
             * Unknown stored integers fall back to Sent rather than throwing, so a bad row still
             * reads as a valid direction.
             */
            fun valueOf(value: Int) = entries.firstOrNull { it.value == value } ?: Sent
        }
    }
    @PrimaryKey
    var id: String = ""

    val type: Type
        get() = Type.valueOf(mType)

    /**
     * Runs only with constructor arguments; changing assetCode or mType afterwards leaves id
     * stale. Example: "ETH" with Sent gives "ETH1".
     */
    init {
        // The key combines asset code and direction type, so each asset has one row per direction
        id = "$assetCode$mType"
    }
}
