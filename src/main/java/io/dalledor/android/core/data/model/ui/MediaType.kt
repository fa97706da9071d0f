/*
 * Classifies strings by their leading prefix into MediaType values, as an extension or a plain
 * function.
 */
package io.dalledor.android.core.data.model.ui

enum class MediaType(val prefix: String) {
    Image("image"),
    Audio("audio"),
    Video("video"),
    Unknown("unknown");

    companion object {
        fun String.mediaType(): MediaType {
            // Checks are case-sensitive; unmatched strings give Unknown.
            return when {
                this.startsWith("image") -> Image
                this.startsWith("video") -> Video
                this.startsWith("audio") -> Audio
                else -> Unknown
            }
        }

        /**
         * Without this name, both functions would clash as mediaType(String) on the JVM.
         */
        @JvmName("mediaTypeOf")
        fun mediaType(value: String): MediaType = value.mediaType()
    }

    fun isAudio() = this == Audio
    fun isVideo() = this == Video
}
