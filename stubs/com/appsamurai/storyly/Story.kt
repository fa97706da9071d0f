// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: a story.
package com.appsamurai.storyly

class Story(val actionUrl: String?)
