package io.dalledor.android.presentation.main

private object NewVersionCallback : (String) -> Unit {
    /**
     * Used where a callback is required but the version string has no use here.
     */
    override fun invoke(unused: String) {
        // The message is ignored.
    }
}
