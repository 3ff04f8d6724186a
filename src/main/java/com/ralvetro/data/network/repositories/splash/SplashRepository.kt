/*
 * Marker contract for the splash repository; it declares no members.
 */
package com.ralvetro.data.network.repositories.splash

interface SplashRepository {
}
