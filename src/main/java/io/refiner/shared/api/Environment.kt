package io.refiner.shared.api

/**
 * The server the SDK talks to. The system property "survey.baseUrl" points any environment at another
 * server (a local replacement, for instance).
 */
enum class Environment(private val defaultBaseUrl: String) {
    PROD("https://api.survey.example/v1/");

    val baseUrl: String
        get() = System.getProperty("survey.baseUrl")?.takeIf { it.isNotBlank() } ?: defaultBaseUrl
}
