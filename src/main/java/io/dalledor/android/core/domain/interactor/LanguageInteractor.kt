/*
 * Reads and saves the user's language selection through the account repository, adding no logic of
 * its own.
 */
package io.dalledor.android.core.domain.interactor

import io.dalledor.android.core.data.repository.AccountRepository

class LanguageInteractor(val accountRepository: AccountRepository) {

    fun getSelectedLanguage() = accountRepository.getLanguage()

    fun setSelectedLanguage(value: String) = accountRepository.saveLanguage(value)

}
