/*
 * Declares a memberless marker annotation that reflection can read at runtime.
 */
package io.dalledor.android.core.compose.base

/**
 * Runtime retention keeps the marker in class metadata.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ComposeImmutable
