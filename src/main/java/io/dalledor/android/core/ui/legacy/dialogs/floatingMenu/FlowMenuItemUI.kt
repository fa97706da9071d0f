/*
 * Models menu entries as two Parcelable shapes tagged with one shared Type, and the sealed parent
 * lets a when over an item cover both shapes.
 */
package io.dalledor.android.core.ui.legacy.dialogs.floatingMenu

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class FlowMenuItemUI : Parcelable {

    /**
     * Names the action an item stands for, apart from how it is drawn.
     */
    enum class Type {
        FORWARD,
        TOGGLE_BOOKMARK,
        REFRESH,
        CHAIN,
        HISTORY,
        SHARE,
        OTHER,
        SEARCH_ENGINE,
        BOOKMARKS
    }

    /**
     * All three flags default to true, so giving only type and icon yields a shown, enabled, on
     * item.
     */
    @Parcelize
    data class HorizontalMenuItem(
        val type: Type,
        @DrawableRes val icon: Int,
        val isEnabled: Boolean = true,
        val isOn: Boolean = true,
        val isVisible: Boolean = true
    ) : FlowMenuItemUI(), Parcelable

    /**
     * Every display field is optional, so resources or raw title and icon URL may be used; nothing
     * checks that any is set.
     */
    @Parcelize
    data class VerticalMenuItem(
        val type: Type,
        @DrawableRes val icon: Int? = null,
        @StringRes val titleRes: Int? = null,
        val title: String? = null,
        val iconUrl: String? = null,
        val shouldTint: Boolean = true
    ) : FlowMenuItemUI(), Parcelable
}
