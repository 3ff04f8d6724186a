/*
 * Holds the data returned by a login in one data class: a list of accounts, many boolean flags
 * that start false, and optional texts, maps and pop-up models that start null, all on top of
 * BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.login.BulletinPopUpDTO
import com.ralvetro.data.model.login.EtkModelDTO

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor on the
 * JVM, and each instance gets its own empty accountList. The generated equals, hashCode, toString
 * and copy use only these parameters, not anything inherited from BaseResponseDto.
 * preferredLanguage is the only val, so it cannot be reassigned after construction.
 */
data class LoginResponseDto(
    var accountList : List<AccountDto> = ArrayList<AccountDto>(),
    var convergedAccount : Boolean = false,
    var showPermissionPopup : Boolean = false,
    var showPermissionPopupForSol : Boolean = false,
    var requestFOC : Boolean = false,
    var loginMsisdn : String? = null,
    var analyticsTagData : Map<String, String>? = null,
    var isShowAddAccountButton : Boolean = false,
    var isFeedUpActive : Boolean = false,
    var feedUpJiraId: String? = null,
    var etkPermissionText : String? = null,
    var etkPermissionTextHtml : String? = null,
    var isShowEtkAgreementCheckbox : Boolean = false,
    var isHasSolAccount : Boolean = false,
    var loginTypeMessage : String? = null,
    var isShowShakeWinIcon : Boolean = false,
    var isHasShakeWinRight : Boolean = false,
    var etkPopup : EtkModelDTO? = null,
    var solCustomerStatus: String? = null,
    var isShowBulletinPopUp : Boolean = false,
    var bulletinPopUp : BulletinPopUpDTO? = null,
    var isShowChatbotIcon : Boolean = false,
    var isShowLoyaltyGiftNotification : Boolean = false,
    var isRequestForOfferChatBot : Boolean = false,
    var buildInformation : String? = null,
    var btkPermissionWebURL: String? = null,
    val preferredLanguage: Int? = null
) : BaseResponseDto()
