/*
 * Describes each row of an option bottom sheet as a subclass of the sealed OptionItemUI, and makes
 * every row, plus the standalone Option record, Parcelable by hand. Each writeToParcel writes its
 * fields as ints and strings in a fixed order, and the matching CREATOR reads them back in that
 * same order, so both sides must change together. Group rows embed their Option entries inline
 * through Option.CREATOR, with no class name. FilterGroupItem instead writes its nested row with
 * writeParcelable, so that row can be any subclass.
 */
package io.dalledor.android.bottomsheet.options

import android.os.Parcel
import android.os.Parcelable
import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegment

/**
 * Booleans are always stored as the ints 1 and 0. A reader treats any nonzero value as true.
 */
sealed class OptionItemUI : Parcelable {
    /**
     * Extends only Parcelable, not OptionItemUI, so an Option cannot appear as a row by itself. It
     * is used only inside the group rows. isActive is a var and can change after construction.
     */
    data class Option(
        val id: Int,
        val title: String,
        var isActive: Boolean,
        val iconUrl: String?,
        val iconRes: Int? = null,
        val highlightIfChecked: Boolean = true,
        val defaultOption: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes, in order: id, title, active flag, iconUrl, the optional iconRes,
         * highlightIfChecked and defaultOption. createFromParcel reads positionally in exactly
         * this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(id)
            writeString(title)
            writeInt(if (isActive) 1 else 0)
            writeString(iconUrl)
            // The inner writeInt(1) runs before the outer writeInt, so a present value is stored
            // as a flag and then the value. For example, iconRes 42 writes 1 and then 42, while
            // null writes a single 0. Because of the flag, an iconRes of 0 still reads back as 0
            // rather than null.
            writeInt(iconRes?.let {
                writeInt(1)
                it
            } ?: 0)
            writeInt(if (highlightIfChecked) 1 else 0)
            writeInt(if (defaultOption) 1 else 0)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option =
                Option(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
        }
    }

    data class RadioGroupItemUI(
        val id: Int,
        val options: List<Option>
    ) : OptionItemUI() {
        override fun describeContents(): Int = 0

        /**
         * Writes the id, then the option count, then each option's fields back to back. The count
         * tells the reader how many options to read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(options.size)
            options.forEach { option ->
                option.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<RadioGroupItemUI> {
            override fun createFromParcel(parcel: Parcel): RadioGroupItemUI {
                return RadioGroupItemUI(
                    parcel.readInt(),
                    parcel.readInt().let { size ->
                        with(ArrayList<Option>(size)) {
                            // Consumes exactly size Option records from the current position. A
                            // count that does not match what was written shifts every later read.
                            repeat(size) {
                                add(Option.CREATOR.createFromParcel(parcel))
                            }
                            this
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<RadioGroupItemUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has no fields of its own, so its parcel form is identical to a single Option's.
     */
    data class SwitchGroupItemUI(
        val option: Option
    ) : OptionItemUI() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            option.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<SwitchGroupItemUI> {
            override fun createFromParcel(parcel: Parcel): SwitchGroupItemUI {
                return SwitchGroupItemUI(Option.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SwitchGroupItemUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OptionHeaderItemUI(val titleRes: Int) : OptionItemUI() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(titleRes)
        }

        companion object CREATOR : Parcelable.Creator<OptionHeaderItemUI> {
            override fun createFromParcel(parcel: Parcel): OptionHeaderItemUI {
                return OptionHeaderItemUI(parcel.readInt())
            }

            override fun newArray(size: Int): Array<OptionHeaderItemUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FilterGroupItem(
        val defaultFilterTitle: String,
        val defaultBottomSheetTitle: String = defaultFilterTitle,
        val nestedOptionItem: OptionItemUI,
        val dialogTitle: String,
        val isExpanded: Boolean
    ) : OptionItemUI() {
        override fun describeContents(): Int = 0

        /**
         * Writes the two titles, the nested row, the dialog title and then the expanded flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(defaultFilterTitle)
                writeString(defaultBottomSheetTitle)
                // writeParcelable stores the nested row's class name before its fields. That lets
                // the reader rebuild whichever OptionItemUI subclass was written, including
                // another FilterGroupItem.
                writeParcelable(nestedOptionItem, flags)
                writeString(dialogTitle)
                writeInt(if (isExpanded) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<FilterGroupItem> {
            override fun createFromParcel(parcel: Parcel): FilterGroupItem {
                return FilterGroupItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(FilterGroupItem::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FilterGroupItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CheckboxGroupItemUI(
        val id: Int,
        val options: List<Option>,
        val hasBorders: Boolean = true
    ) : OptionItemUI() {
        override fun describeContents(): Int = 0

        /**
         * hasBorders comes after all the options, so the reader can only reach it once it has read
         * the full option list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(options.size)
            options.forEach { option ->
                option.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (hasBorders) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CheckboxGroupItemUI> {
            override fun createFromParcel(parcel: Parcel): CheckboxGroupItemUI {
                val id = parcel.readInt()

                val size = parcel.readInt()
                // Reads size Option records in order. With a size of 0 the list stays empty, and
                // hasBorders is read right after the count.
                val options = mutableListOf<Option>().apply {
                    repeat(size) {
                        add(Option.CREATOR.createFromParcel(parcel))
                    }
                }

                val hasBorders = parcel.readInt() != 0

                return CheckboxGroupItemUI(id, options, hasBorders)
            }

            override fun newArray(size: Int): Array<CheckboxGroupItemUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SegmentedButtonsUI(
        val id: Int,
        val options: List<DalledorSegment>
    ) : OptionItemUI() {
        override fun describeContents(): Int = 0

        /**
         * Each segment goes through writeParcelable, so its class name is stored with it, unlike
         * the inline Option records of the other groups.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(options.size)
            options.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SegmentedButtonsUI> {
            // Segments that read back as null are kept in the list as they are.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SegmentedButtonsUI {
                val id = parcel.readInt()

                val optionsSize = parcel.readInt()
                val options = mutableListOf<DalledorSegment?>().apply {
                    repeat(optionsSize) {
                        // The class loader of SegmentedButtonsUI is used to resolve the stored
                        // DalledorSegment class name.
                        val option = parcel.readParcelable<DalledorSegment>(
                            SegmentedButtonsUI::class.java.classLoader
                        )
                        add(option)
                    }
                }

                return SegmentedButtonsUI(id, options as List<DalledorSegment>)
            }

            override fun newArray(size: Int): Array<SegmentedButtonsUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * isClicked and isVisible are vars, so they can change after construction. All three fields
     * are written as ints in declaration order.
     */
    data class CustomLayoutItemUI(
        val layoutRes: Int,
        var isClicked: Boolean,
        var isVisible: Boolean = true
    ) : OptionItemUI() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(layoutRes)
            parcel.writeInt(if (isClicked) 1 else 0)
            parcel.writeInt(if (isVisible) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CustomLayoutItemUI> {
            override fun createFromParcel(source: Parcel): CustomLayoutItemUI =
                CustomLayoutItemUI(
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0
                )

            override fun newArray(size: Int): Array<CustomLayoutItemUI?> = arrayOfNulls(size)
        }
    }

    /**
     * A singleton with no state.
     */
    object OptionSpaceItemUI : OptionItemUI() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a single int even though there is no data, and createFromParcel consumes that
            // same int. The two must stay paired so that any data following this row stays
            // aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OptionSpaceItemUI> = object : Parcelable.Creator<OptionSpaceItemUI> {
            override fun createFromParcel(parcel: Parcel): OptionSpaceItemUI {
                parcel.readInt()
                // Returns the shared instance, so unparcelling never creates a second
                // OptionSpaceItemUI.
                return OptionSpaceItemUI
            }

            override fun newArray(size: Int): Array<OptionSpaceItemUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
