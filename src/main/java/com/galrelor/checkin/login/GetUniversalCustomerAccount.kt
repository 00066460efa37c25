package com.galrelor.checkin.login

/**
 * Use case for getting the universal customer account info
 */
class GetUniversalCustomerAccount(private val universalAccountRepository: IUniversalAccountRepository) {

    /**
     * A null site ID is passed through unchanged; the repository decides what null means.
     */
    suspend operator fun invoke(param: String?): UniversalCustomerAccount? = universalAccountRepository.get(param)
}
