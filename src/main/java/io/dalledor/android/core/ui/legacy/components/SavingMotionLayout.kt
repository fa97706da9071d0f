/*
 * A MotionLayout that keeps its animation across saving and restoring view state by wrapping the
 * base state with the current start and end state ids and a float position. onSaveInstanceState
 * packs these into SaveState, and onRestoreInstanceState unpacks them. Restore brings back the
 * base state first, then picks the transition again, then sets the position.
 */
package io.dalledor.android.core.ui.legacy.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

open class SavingMotionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : MotionLayout(context, attrs, defStyle) {

    // Keeps the current transition and its target position so it can be restored later
    override fun onSaveInstanceState(): Parcelable? {
        // targetPosition goes into the field named progress, which onRestoreInstanceState later
        // assigns to progress.
        return SaveState(
            super.onSaveInstanceState(),
            startState,
            endState,
            targetPosition
        )
    }

    /**
     * writeToParcel and the private constructor must use the same field order, since Parcel values
     * are read back by position and not by name.
     */
    private class SaveState : Parcelable {
        val superParcel: Parcelable?
        val startState: Int
        val endState: Int
        val progress: Float

        constructor(superParcel: Parcelable?, startState: Int, endState: Int, progress: Float) {
            this.superParcel = superParcel
            this.startState = startState
            this.endState = endState
            this.progress = progress
        }

        private constructor(parcelIn: Parcel) {
            // This class's loader is passed so the nested base view state can be rebuilt from the
            // parcel.
            superParcel = parcelIn.readParcelable(SaveState::class.java.classLoader)
            startState = parcelIn.readInt()
            endState = parcelIn.readInt()
            progress = parcelIn.readFloat()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(superParcel, flags)
            parcel.writeInt(startState)
            parcel.writeInt(endState)
            parcel.writeFloat(progress)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveState> = object : Parcelable.Creator<SaveState> {
                override fun createFromParcel(parcel: Parcel): SaveState {
                    return SaveState(parcel)
                }

                override fun newArray(size: Int): Array<SaveState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SaveState) {
            super.onRestoreInstanceState(state.superParcel)
            // setTransition runs before progress is set, so the restored progress applies to the
            // saved transition and not to whichever one was active.
            setTransition(state.startState, state.endState)
            progress = state.progress
        }
    }
}
