package io.dalledor.android.navigation.router

import com.github.terrakok.cicerone.Router

/**
 * Provides access to a router.
 */
interface RouterProvider {
    /**
     * Returns the Router that navigation commands from this provider go to.
     */
    fun getRouter(): Router
}
