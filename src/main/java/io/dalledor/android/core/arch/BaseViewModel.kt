/*
 * Base ViewModel that ties an Orbit MVI container to a UI-state mapping pipeline, RxJava
 * subscription tracking and a list of components. States from the container pass through uiMapper
 * on an IO-backed job to become UI states, and actions the mapper raises are routed back into
 * handle. reduceState, postSideEffect and postCommonSideEffect each launch an Orbit intent.
 * onCleared disposes subscriptions, cancels the mapping job and notifies components.
 */
package io.dalledor.android.core.arch

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

open class BaseViewModel<S : State, SE : SideEffect, UI : UIState, A : Action>(
    initialState: S,
    uiMapper: UIMapper<S, UI, A>,
    private var dropMappingCount: Int = 0
) : ViewModel(), ContainerHost<S, SE> {

    private val disposable = CompositeDisposable()
    /**
     * No replay or buffer is configured, so a common side effect emitted while nothing collects
     * commonSideEffect is lost.
     */
    private val _commonSideEffects = MutableSharedFlow<CommonSideEffect>()

    protected open val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }
    protected var components: List<Component> = emptyList()
    /**
     * Computed synchronously at construction from the initial state; actions the mapper raises
     * here go to an empty lambda, not to handle.
     */
    var uiStateValue: UI = runBlocking { uiMapper.invoke(initialState) {} }
    private val uiMapContext: CoroutineContext = Job() + Dispatchers.IO
    final override val container = container<S, SE>(
        initialState,
        { exceptionHandler = coroutineExceptionHandler }
    )
    val state: S
        get() = container.stateFlow.value
    val sideEffect: Flow<SE> = container.sideEffectFlow
        .onEach { handleSideEffect(it) }

    // Maps each state to a UI state off the main thread, remembering the latest result in uiStateValue
    val uiState: Flow<UI> = container.stateFlow.drop(dropMappingCount).transformLatest { state ->
        emitAll(flow {
            // Running in uiMapContext ties each mapping to the Job cancelled in onCleared, and
            // transformLatest cancels a mapping still running when a newer state arrives.
            val result = withContext(uiMapContext) {
                uiStateValue = uiMapper.invoke(state) {
                    handle(it)
                }
                uiStateValue
            }
            emit(result)
        })
    }
    val commonSideEffect: Flow<CommonSideEffect> = _commonSideEffects

    open fun onCreated() {
        components.forEach { it.onCreated() }
    }

    open fun onDestroyed() {
        dropMappingCount = 0
        clearDisposable()
    }

    fun Disposable.connect() {
        disposable.add(this)
    }

    /**
     * The JVM name keeps this from clashing with the extension connect above, which compiles to
     * the same signature.
     */
    @JvmName("connectDisposable")
    fun connect(disposable: Disposable) {
        disposable.connect()
    }

    fun clearDisposable() {
        // clear disposes the tracked subscriptions but, unlike dispose, leaves the composite
        // usable for later connects.
        disposable.clear()
    }

    override fun onCleared() {
        clearDisposable()
        uiMapContext.cancel()
        components.forEach { it.onClear() }
        super.onCleared()
    }

    open fun handle(action: A) {}

    protected open fun handleSideEffect(sideEffect: SE) {}

    open fun onPause() {
    }

    open fun onResume() {
    }

    fun reduceState(onState: S.() -> S) {
        // Each call launches a separate Orbit intent, so the lambda sees the container's state at
        // the moment reduce runs.
        intent {
            reduce { state.onState() }
        }
    }

    fun postSideEffect(sideEffect: SE) {
        intent {
            postSideEffect(sideEffect)
        }
    }

    fun postCommonSideEffect(commonSideEffect: CommonSideEffect) {
        intent {
            _commonSideEffects.emit(commonSideEffect)
        }
    }
}
