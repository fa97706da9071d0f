/*
 * Bridges survey actions to RefinerModel, whose calls each return a flow of
 * DataState<BaseResponse>. Every public method launches a coroutine in viewModelScope, collects
 * that flow and writes each emission into its own MutableStateFlow. A read-only StateFlow view of
 * it is published for observers such as the survey fragment. Every flow starts at DataState(null,
 * null, false, true) before any call. Repeated calls each launch a new coroutine writing to the
 * same flow, so the last emission to arrive is what observers see.
 */
package io.refiner.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.refiner.shared.AppInfo
import io.refiner.shared.LibKoinComponent
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RefinerSurveyViewModel : ViewModel(), LibKoinComponent {
    /**
     * One RefinerModel is created per view model and is shared by all of its calls.
     */
    internal val refinerModel = RefinerModel()
    /**
     * Both values come from Koin on first access rather than at construction, so a missing
     * definition fails only when the value is first read.
     */
    val appInfo by lazy { getKoin().get<AppInfo>() }
    val refinerConfigs by lazy { getKoin().get<RefinerConfigs>() }
    /**
     * The mutable flow is a plain field so that code in this module can write to it directly. The
     * getter below returns the same object typed as StateFlow.
     */
    @JvmField internal val _identifyUserStateFlow = MutableStateFlow(DataState<BaseResponse>(null, null, false, true))
    val identifyUserStateFlow: StateFlow<DataState<BaseResponse>> get() = _identifyUserStateFlow
    @JvmField internal val _trackEventStateFlow = MutableStateFlow(DataState<BaseResponse>(null, null, false, true))
    val trackEventStateFlow: StateFlow<DataState<BaseResponse>> get() = _trackEventStateFlow
    @JvmField internal val _trackScreenStateFlow = MutableStateFlow(DataState<BaseResponse>(null, null, false, true))
    val trackScreenStateFlow: StateFlow<DataState<BaseResponse>> get() = _trackScreenStateFlow
    @JvmField internal val _showFormStateFlow = MutableStateFlow(DataState<BaseResponse>(null, null, false, true))
    val showFormStateFlow: StateFlow<DataState<BaseResponse>> get() = _showFormStateFlow
    @JvmField internal val _partialSubmitFormStateFlow = MutableStateFlow(DataState<BaseResponse>(null, null, false, true))
    val partialSubmitFormStateFlow: StateFlow<DataState<BaseResponse>> get() = _partialSubmitFormStateFlow
    @JvmField internal val _submitFormStateFlow = MutableStateFlow(DataState<BaseResponse>(null, null, false, true))
    val submitFormStateFlow: StateFlow<DataState<BaseResponse>> get() = _submitFormStateFlow
    @JvmField internal val _dismissFormStateFlow = MutableStateFlow(DataState<BaseResponse>(null, null, false, true))
    val dismissFormStateFlow: StateFlow<DataState<BaseResponse>> get() = _dismissFormStateFlow
    @JvmField internal val _markFormAsShownStateFlow = MutableStateFlow(DataState<BaseResponse>(null, null, false, true))
    val markFormAsShownStateFlow: StateFlow<DataState<BaseResponse>> get() = _markFormAsShownStateFlow
    @JvmField internal val _pingStateFlow = MutableStateFlow(DataState<BaseResponse>(null, null, false, true))
    val pingStateFlow: StateFlow<DataState<BaseResponse>> get() = _pingStateFlow

    /**
     * dismissForm uses collect, while the other methods use collectLatest. With a body that only
     * assigns a value, both leave the last emission in the state flow.
     */
    fun dismissForm(formUuid: String) {
        viewModelScope.launch {
            with(refinerModel) {
                dismissForm(formUuid = formUuid).collect {
                    _dismissFormStateFlow.value = it
                }
            }
        }
    }

    /**
     * The arguments are passed to identifyUser unchanged. contactAttributes is untyped and goes
     * through as it is.
     */
    fun identifyUser(
        userId: String,
        contactAttributes: Any?,
        locale: String?,
        signature: String?
    ) {
        viewModelScope.launch {
            refinerModel.identifyUser(
                userId,
                contactAttributes,
                locale,
                signature
            ).collectLatest {
                _identifyUserStateFlow.value = it
            }
        }
    }

    fun markFormAsShown(formUuid: String) {
        viewModelScope.launch {
            refinerModel.markFormAsShown(formUuid).collectLatest {
                _markFormAsShownStateFlow.value = it
            }
        }
    }

    /**
     * Contact and account attributes are untyped and go through unchanged together with the form
     * UUID. The result lands in the flow the fragment logs errors from.
     */
    fun partialSubmitForm(
        contactAttributes: Any?,
        accountAttributes: Any?,
        formUuid: String
    ) {
        viewModelScope.launch {
            refinerModel.partialSubmitForm(contactAttributes, accountAttributes, formUuid)
                .collectLatest {
                    _partialSubmitFormStateFlow.value = it
                }
        }
    }

    /**
     * The ping result is only stored, and nothing shown here collects pingStateFlow.
     */
    fun ping() {
        viewModelScope.launch {
            refinerModel.ping().collectLatest {
                _pingStateFlow.value = it
            }
        }
    }

    /**
     * force is passed through to RefinerModel.showForm, and its effect is decided there.
     */
    fun showForm(formUuid: String, force: Boolean) {
        viewModelScope.launch {
            refinerModel.showForm(formUuid = formUuid, force = force).collectLatest {
                _showFormStateFlow.value = it
            }
        }
    }

    /**
     * This follows the same path as partialSubmitForm but ends in the final submit and its own
     * state flow.
     */
    fun submitForm(
        contactAttributes: Any?,
        accountAttributes: Any?,
        formUuid: String
    ) {
        viewModelScope.launch {
            refinerModel.submitForm(contactAttributes, accountAttributes, formUuid)
                .collectLatest {
                    _submitFormStateFlow.value = it
                }
        }
    }

    /**
     * Event and screen tracking each take only a name and store their latest result in their own
     * flow.
     */
    fun trackEvent(eventName: String) {
        viewModelScope.launch {
            refinerModel.trackEvent(eventName).collectLatest {
                _trackEventStateFlow.value = it
            }
        }
    }

    fun trackScreen(screenName: String) {
        viewModelScope.launch {
            refinerModel.trackScreen(screenName).collectLatest {
                _trackScreenStateFlow.value = it
            }
        }
    }


}
