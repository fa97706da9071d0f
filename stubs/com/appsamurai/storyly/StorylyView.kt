// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: a plain
// view that shows no stories. No stories service is reached, so once it is given a StorylyInit it
// reports to its listener that loading failed.
package com.appsamurai.storyly

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StorylyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var storylyListener: StorylyListener? = null

    var storylyInit: StorylyInit? = null
        set(value) {
            field = value
            if (value != null) post { storylyListener?.storylyLoadFailed(this, "No stories service in this build") }
        }

    /** There are no stories to open: false. */
    fun openStory(storyGroupId: String): Boolean = false

    fun closeStory() {}
}
