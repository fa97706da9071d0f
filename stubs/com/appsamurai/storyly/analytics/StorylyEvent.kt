// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: what the
// user did with the stories.
package com.appsamurai.storyly.analytics

enum class StorylyEvent { StoryGroupNextSwiped, StoryGroupCompleted, StoryGroupClosed }
