/*
 * Hands out the remote config's showStoriesEvents relay itself, so each subscriber gets its latest
 * Boolean at once and then later updates.
 */
package io.dalledor.android.domain.settings.useCases

import com.jakewharton.rxrelay2.BehaviorRelay

import io.dalledor.android.data.remote.config.RemoteConfigSource

import javax.inject.Inject

class ObserveStoriesEventsUseCaseImpl @Inject constructor(
    private val remoteConfig: RemoteConfigSource
) : SettingsUseCasesProvider.ObserveStoriesEventsUseCase {

    override fun invoke(): BehaviorRelay<Boolean> = remoteConfig.showStoriesEvents
}
