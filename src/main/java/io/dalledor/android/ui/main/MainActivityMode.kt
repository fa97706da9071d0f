/*
 * Lists the two modes, MAIN and PINCODE, for the main screen.
 */
package io.dalledor.android.ui.main

enum class MainActivityMode {
    MAIN,
    PINCODE
}
