// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: the look
// of the story group icons.
package com.appsamurai.storyly.config.styling.group

import com.appsamurai.storyly.StoryGroupSize

class StorylyStoryGroupStyling private constructor(
    val iconBackgroundColor: Int,
    val iconHeight: Int,
    val iconWidth: Int,
    val size: StoryGroupSize?,
    val titleNotSeenColor: Int,
    val titleSeenColor: Int,
) {
    class Builder {
        private var iconBackgroundColor = 0
        private var iconHeight = 0
        private var iconWidth = 0
        private var size: StoryGroupSize? = null
        private var titleNotSeenColor = 0
        private var titleSeenColor = 0

        fun setIconBackgroundColor(color: Int) = apply { iconBackgroundColor = color }
        fun setIconHeight(height: Int) = apply { iconHeight = height }
        fun setIconWidth(width: Int) = apply { iconWidth = width }
        fun setSize(size: StoryGroupSize) = apply { this.size = size }
        fun setTitleNotSeenColor(color: Int) = apply { titleNotSeenColor = color }
        fun setTitleSeenColor(color: Int) = apply { titleSeenColor = color }
        fun build() = StorylyStoryGroupStyling(iconBackgroundColor, iconHeight, iconWidth, size, titleNotSeenColor, titleSeenColor)
    }
}
