/*
 * Declares the splash data source type, which has no members.
 */
package com.ralvetro.data.network.datasources.splash

interface SplashDataSource {

}
