package com.ralvetro.android.onlineislem.superonline.datasources.solRecontract

/**
 * No members yet; exists so the DI module can bind an implementation for injection.
 */
interface SolRecontractRemoteDataSource {}
