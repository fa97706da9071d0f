package io.dalledor.android.navigation.dapp_requests.models

/**
 * How the result of a dapp action request is returned.
 */
enum class DappActionResponseMode {
    /**
     * Default mode used by ShowDappActionRequestBottomSheet.
     */
    SIGN_OR_SEND,

    RETURN_PASSWORD,

    SEND_CONFIRMATION,
}
