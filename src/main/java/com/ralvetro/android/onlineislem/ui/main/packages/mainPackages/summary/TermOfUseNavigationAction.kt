/*
 * Opens the contract (terms of use) screen for a package, choosing one of three routes by package
 * type and account kind. Every route carries the package id, a campaign flag, the terms title and
 * the package type as slash-separated path segments, in that order. A null title becomes an empty
 * segment.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalNavigation
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalNavigation
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.model.postpaid.ordersummary.TermOfUseDto
import com.ralvetro.data.util.AccountUtils

class TermOfUseNavigationAction(
    private val packagesType: String,
    private val navController: NavController,
    private val detailPackageId: String,
    private val campaignBuy: Boolean?,
    private val termOfUseDto: TermOfUseDto,
) {
    operator fun invoke() {
        // Main packages pass the real campaignBuy value. For example, id "42", true, title "Terms"
        // gives "<route>/42/true/Terms/<type>".
        if (packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
            navController.navigate(
                "${PackagesScreens.ContractScreen.route}/$detailPackageId/$campaignBuy/${
                    termOfUseDto.title.orEmpty()
                }/$packagesType"
            )
        } else if (AccountUtils.isActiveAccountCorporate) {
            // Non-main packages always send "false" as the campaign segment. Corporate accounts
            // take the corporate additional route; all others take the individual additional route
            // below.
            navController.navigate(
                "${CorporateAdditionalNavigation.AdditionalContractScreen.route}/${detailPackageId}/" +
                        "false" +
                        "/${termOfUseDto.title.orEmpty()}" +
                        "/${packagesType}"
            )
        } else {
            navController.navigate(
                "${AdditionalNavigation.AdditionalContractScreen.route}/${detailPackageId}/" +
                        "false" +
                        "/${termOfUseDto.title.orEmpty()}" +
                        "/${packagesType}"
            )
        }
    }
}
