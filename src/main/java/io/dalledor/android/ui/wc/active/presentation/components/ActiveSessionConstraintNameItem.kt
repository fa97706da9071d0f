package io.dalledor.android.ui.wc.active.presentation.components

/**
 * Перечисление идентификаторов для Constraint Layout в компоненте сессии WalletConnect
 */
enum class ActiveSessionConstraintNameItem {

    // Иконка DApp
    ICON,
    // Имя DApp
    NAME,
    // Ссылка на DApp
    URL,
    // Кнопка отключения сессии
    DISCONNECT,
    // Селектор аккаунтов
    WALLET_SELECTOR,
    // Селектор сетей
    CHAIN_SELECTOR,

}
