/*
 * Names the two swap stream directions, each with its lowercase wire string.
 */
package io.dalledor.android.core.data.model.net.response

enum class AssetsSwapStreamDirection(val type: String) {
    OUTPUT("output"),
    INPUT("input")
}
