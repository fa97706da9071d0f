/*
 * Defines a closed set of payloads that can travel with a notification: plain string fields, plus
 * one boolean flag and one enum. Each payload can be passed as a Parcel or through Java
 * serialization. Each subtype writes its fields to the Parcel in declaration order, and its
 * CREATOR reads them back in that same order, so the two must change together. Reading assumes
 * that no string was written as null.
 */
package io.dalledor.android.navigation.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Because the sealed base is both Parcelable and Serializable, every subtype supports both forms,
 * and a when over the subtypes can be exhaustive.
 */
sealed class NotificationExtras : Parcelable, Serializable {
    data class NotificationContent(
        val title: String,
        val body: String,
        val isFirebase: Boolean,
    ) : NotificationExtras(), Parcelable {
        /**
         * Zero means no file descriptors are written into the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is the format: title, then body, then flag. Reordering here without
         * changing createFromParcel would swap or corrupt fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(body)
            // The boolean is stored as an int. True becomes 1 and false becomes 0, and reading
            // treats any nonzero value as true.
            parcel.writeInt(if (isFirebase) 1 else 0)
        }

        /**
         * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field, which
         * Parcelable unmarshalling looks up on the class.
         */
        companion object CREATOR : Parcelable.Creator<NotificationContent> {
            override fun createFromParcel(parcel: Parcel): NotificationContent {
                return NotificationContent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<NotificationContent?> {
                // Lets arrays of this type be created during unmarshalling; every slot starts as
                // null.
                return arrayOfNulls(size)
            }
        }
    }

    data class ActionDetails(
        val actionId: String,
        val timestamp: String,
        val accountAddress: String,
    ) : NotificationExtras(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must match the read order in createFromParcel: actionId, timestamp, accountAddress.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(actionId)
            parcel.writeString(timestamp)
            parcel.writeString(accountAddress)
        }

        companion object CREATOR : Parcelable.Creator<ActionDetails> {
            override fun createFromParcel(parcel: Parcel): ActionDetails {
                return ActionDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ActionDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PerkDetails(
        val perkId: String,
        val accountAddress: String,
    ) : NotificationExtras(), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The same ordering rule applies here and in the other two-string subtypes below: the id
         * is written first, then accountAddress.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(perkId)
            parcel.writeString(accountAddress)
        }

        companion object CREATOR : Parcelable.Creator<PerkDetails> {
            override fun createFromParcel(parcel: Parcel) = PerkDetails(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PerkDetails?> = arrayOfNulls(size)
        }
    }

    data class MintForYouDetails(
        val mintId: String,
        val accountAddress: String,
    ) : NotificationExtras(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mintId)
            parcel.writeString(accountAddress)
        }

        companion object CREATOR : Parcelable.Creator<MintForYouDetails> {
            override fun createFromParcel(parcel: Parcel) = MintForYouDetails(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<MintForYouDetails?> = arrayOfNulls(size)
        }
    }

    data class QuestDetails(
        val questId: String,
        val accountAddress: String,
    ) : NotificationExtras(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(questId)
            parcel.writeString(accountAddress)
        }

        companion object CREATOR : Parcelable.Creator<QuestDetails> {
            override fun createFromParcel(parcel: Parcel) = QuestDetails(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<QuestDetails?> = arrayOfNulls(size)
        }
    }

    data class Storyly(
        val groupId: String,
        val screen: Screen,
    ) : NotificationExtras(), Parcelable {

        enum class Screen {
            Settings, Explore
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupId)
            // The enum is stored by name, for example Explore as the string "Explore", so renaming
            // a constant changes what is written.
            parcel.writeString(screen.name)
        }

        companion object CREATOR : Parcelable.Creator<Storyly> {
            override fun createFromParcel(parcel: Parcel) = Storyly(
                parcel.readString()!!,
                Screen.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Storyly?> = arrayOfNulls(size)
        }
    }

    companion object {
        const val KEY = "NotificationExtrasKey"
        const val NOTIFICATION_CONTENT = "NotificationContent"
    }
}
