/*
 * Changes the wallet password by handing the old and new pincode bytes to the repository and
 * returning whatever changePassword yields.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class ChangePasswordUseCaseImpl @Inject constructor(
    private val repository: WalletPrivateRepository
) : WalletManagementUseCasesProvider.ChangePasswordUseCase {

    override fun invoke(oldPincode: ByteArray, newPincode: ByteArray) =
        repository.changePassword(oldPincode, newPincode)
}
