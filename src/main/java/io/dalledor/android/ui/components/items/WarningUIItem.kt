/*
 * Describes a warning message as plain title and description strings plus a Type that bundles its
 * colour resources. Two flags go with it: a read-more button, off by default, and an icon, on by
 * default. Type is a sealed class, so a when over it can be exhaustive. Five singleton presets fix
 * their colours, while Custom accepts any set.
 */
package io.dalledor.android.ui.components.items

import androidx.annotation.ColorRes
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.base.UIItem

/**
 * @property type Warning defines the text color of all the texts including title, description and "read more" label of the warning messages.
 *                It also defines the transparency mode of the background.
 */
data class WarningUIItem(
    val title: String,
    val description: String,
    val type: Type,
    val isReadMoreButtonVisible: Boolean = false,
    val isIconVisible: Boolean = true
) : UIItem {
    /**
     * Every subtype must pass all five colours except backgroundColor, which is nullable and
     * defaults to null. The properties are open so Custom can redeclare them as data-class fields.
     */
    sealed class Type(
        @ColorRes open val startGradientColor: Int,
        @ColorRes open val backgroundColor: Int? = null,
        @ColorRes open val borderColor: Int,
        @ColorRes open val titleColor: Int,
        @ColorRes open val descriptionColor: Int
    ) {
        /**
         * Being a data class, two Custom values with the same five resource ids are equal, unlike
         * the presets, which compare by identity.
         */
        data class Custom(
            @ColorRes override val startGradientColor: Int,
            @ColorRes override val backgroundColor: Int? = null,
            @ColorRes override val borderColor: Int,
            @ColorRes override val titleColor: Int,
            @ColorRes override val descriptionColor: Int
        ) : Type(startGradientColor, backgroundColor, borderColor, titleColor, descriptionColor)

        object InfoSolid : Type(
            startGradientColor = R.color.transparent,
            backgroundColor = R.color.colorNeutralBackground,
            borderColor = R.color.colorNeutralBackground,
            titleColor = R.color.colorOnSurface,
            descriptionColor = R.color.colorNeutralSecondary
        )

        /**
         * Background uses the platform android.R.color.transparent while startGradientColor uses
         * the module's own R.color.transparent.
         */
        object InfoTransparent : Type(
            startGradientColor = R.color.transparent,
            backgroundColor = android.R.color.transparent,
            borderColor = R.color.colorNeutralTertiery,
            titleColor = R.color.colorNeutralTertiery,
            descriptionColor = R.color.colorNeutralTertiery
        )

        /**
         * Passes null for backgroundColor, as NoticeTransparent does, so these two are the only
         * presets with no background resource.
         */
        object Warning : Type(
            startGradientColor = R.color.colorNegativeBackground,
            backgroundColor = null,
            borderColor = R.color.colorNegativeRegular,
            titleColor = R.color.colorNegativeRegular,
            descriptionColor = R.color.colorNegativeRegular
        )

        object NoticeSolid : Type(
            startGradientColor = R.color.colorNoticeBackground,
            backgroundColor = R.color.colorNoticeSurface,
            borderColor = R.color.colorNoticeRegular,
            titleColor = R.color.colorNoticeDark,
            descriptionColor = R.color.colorNoticeDark
        )

        object NoticeTransparent : Type(
            startGradientColor = R.color.transparent,
            backgroundColor = null,
            borderColor = R.color.colorNoticeRegular,
            titleColor = R.color.colorNoticeDark,
            descriptionColor = R.color.colorNoticeDark
        )

        object LowBlue : Type(
            startGradientColor = R.color.colorPrimaryBackground,
            backgroundColor = R.color.colorPrimaryForeground,
            borderColor = R.color.colorPrimaryForeground,
            titleColor = R.color.colorPrimary,
            descriptionColor = R.color.colorPrimary
        )
    }
}
