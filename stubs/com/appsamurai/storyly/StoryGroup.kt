// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: a group of
// stories, and whether the user has seen it.
package com.appsamurai.storyly

class StoryGroup(val seen: Boolean)
