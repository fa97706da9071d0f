// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: the size
// of the story group icons.
package com.appsamurai.storyly

enum class StoryGroupSize { Small }
