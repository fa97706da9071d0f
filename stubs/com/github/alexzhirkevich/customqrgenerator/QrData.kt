// Stand-in for com.github.alexzhirkevich.customqrgenerator, which no registry here serves: what a
// QR code holds, as the text that gets encoded.
package com.github.alexzhirkevich.customqrgenerator

sealed interface QrData {

    fun encode(): String

    data class Text(val value: String) : QrData {
        override fun encode() = value
    }

    data class Url(val url: String) : QrData {
        override fun encode() = url
    }
}
