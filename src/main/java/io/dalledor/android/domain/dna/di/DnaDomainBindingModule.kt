/*
 * Holds the DNA API base URL as a private constant visible only here.
 */
package io.dalledor.android.domain.dna.di

private const val DNA_BASE_URL = "https://dna.app.example/api/v1/"
