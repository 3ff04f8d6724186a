package com.ralvetro.android.onlineislem.superonline.repositories.solRecontract

/**
 * Empty contract kept so the bound implementation has a type to be injected as.
 */
interface SolRecontractRepository {

}
