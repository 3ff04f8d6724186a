/*
 * Looks up display text, URLs, analytics labels and one feature switch for payment, stored-card
 * and other-bill screens by passing string keys to a CMS through CmsHelper. A caller invokes a
 * getter, which pairs a private key constant with a PageManager scope and asks cmsHelper for the
 * value at that moment. Nothing is cached, so every call reflects the CMS data current at that
 * time. The cmsHelper property is itself fetched from the application singleton on each access, so
 * the application must already hold its helper before any getter runs. Most getters return the
 * stored text unchanged; the callback-URL getter rewrites its value, and one getter reads a
 * Boolean.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment

import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * A Kotlin object, so there is one shared instance. Its only state is the set of compile-time key
 * strings, so callers need no setup or instance handling beyond the application having been
 * created.
 */
object ConstantsForPayment {

    /**
     * This is a computed property, not a stored field: each read calls
     * HesabimApplication.getInstance() and takes its cmsHelper. If the application ever holds a
     * different helper, later lookups here use it. Because the property is public, callers can
     * also query keys that have no wrapper getter below.
     */
    val cmsHelper: CmsHelper get() = HesabimApplication.getInstance().cmsHelper

    /**
     * The key strings are private, so callers reach them only through the getters, and each getter
     * fixes the PageManager its key is read from. Changing a string here changes which CMS entry
     * every getter using that constant reads.
     */
    private const val MP_CARD_UNLINKED_DESCRIPTION = "payment.card.masterpass.show.cards.desc.msisdn"
    private const val MP_CARD_UNLINKED_BUTTON_TITLE = "payment.card.masterpass.show.cards.button.name"
    private const val CMS_SAVE_MASTER_PASS_CARD_PAGE_SECURE_DESC = "saved.card.masterpass.info"
    /**
     * Unlike its neighbours, this constant has a lower-camel name. Its getter is
     * getCardExpiredError, which reads it under the payment scope.
     */
    private const val cardExpiredError = "payment.card.expired.error"
    private const val CMS_KEY_PAYMENT_PAYCELL_SECURE_DESC = "stored.card.paycell.secure.desc"
    private const val CMS_KEY_PAYMENT_MASTERPASS_CONTENT_TITLE = "payment.card.masterpass.content.title"
    private const val CMS_KEY_PAYMENT_MASTERPASS_CONTENT_DESC = "payment.card.masterpass.content.desc"
    private const val CMS_KEY_PAYMENT_MASTERPASS_DESC = "payment.card.masterpass.desc.button.name"
    private const val CMS_KEY_NO_PAYMENT_SELECTED_DESC = "payment.confirm.nopayment.selected.msg"
    private const val CMS_KEY_PAYMENT_GENERAL_INFO_TITLE = "popup.generalinfo.title"
    /**
     * getMPP_SPROD_CALLBACK_URL reads this key and rewrites any "%@" in the stored value before
     * returning it. The CMS entry itself keeps the placeholder.
     */
    private const val MPP_SPROD_CALLBACK_URL = "masterpass.callback.url"
    private const val CMS_KEY_CARD_AGREEMENT_BUTTON = "payment.card.agreement.content.button"
    private const val CMS_KEY_STORED_CARD_TITLE = "stored.card.screen.title"
    private const val CMS_KEY_STORED_CARD_SCREEN_DESC = "stored.card.masterpass.screen.desc"
    private const val CMS_KEY_STORED_CARD_PAYCELL_SCREEN_TITLE = "stored.card.paycell.screen.title"
    private const val CMS_KEY_STORED_CARD_DELETECARD_POPUP_TITLE = "stored.card.deletecard.popup.title"
    private const val CMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_DESC = "stored.card.paycell.deletecard.popup.desc"
    private const val CMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_DESC = "stored.card.masterpass.deletecard.popup.desc"
    private const val CMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_OK = "stored.card.paycell.deletecard.popup.ok"
    private const val CMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_OK = "stored.card.masterpass.deletecard.popup.ok"
    /**
     * Holds the same key string as CMS_PAYMENT_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL and
     * CMS_RECURRING_PACKAGE_WITH_INSTRUCTION_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL, so all
     * three name one CMS entry. Editing only one of these constants would make their texts
     * diverge.
     */
    private const val CMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL = "stored.card.paycell.deletecard.popup.cancel"
    private const val CMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_CANCEL = "stored.card.masterpass.deletecard.popup.cancel"
    private const val CMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_SUCCESS_TITLE = "stored.card.paycell.deletecard.popup.success.title"
    /**
     * The generic success-title key. Its paycell counterpart is a separate key one line above, so
     * the two popups can show different text.
     */
    private const val CMS_KEY_STORED_CARD_DELETECARD_POPUP_SUCCESS_TITLE = "stored.card.deletecard.popup.success.title"
    /**
     * Differs from the key two lines above only by the trailing ".two". The paycell flow has its
     * own ".two" key on the next line.
     */
    private const val CMS_KEY_STORED_CARD_DELETECARD_MP_POPUP_SUCCESS_TITLE_TWO = "stored.card.deletecard.popup.success.title.two"
    private const val CMS_KEY_STORED_CARD_DELETECARD_PAYCELL_POPUP_SUCCESS_TITLE_TWO = "stored.card.paycell.deletecard.popup.success.title.two"
    /**
     * The constant name says TITLE, but the key string ends in ".desc". The NOCARD_SCREEN_DESC
     * constant below reads ".desc2", so the two remain distinct entries.
     */
    private const val CMS_KEY_STORED_CARD_NOCARD_SCREEN_TITLE = "stored.card.nocard.screen.desc"
    /**
     * Its getter returns this entry as plain text; this object does no URL parsing or checking on
     * it.
     */
    private const val CMS_KEY_STORED_CARD_NOCARD_SCREEN_ICON = "stored.card.nocard.screen.icon.url"
    private const val CMS_KEY_STORED_CARD_NOCARD_SCREEN_DESC = "stored.card.nocard.screen.desc2"
    private const val CMS_KEY_STORED_CARD_MASTERPASS_CONNECTION_REMOVE_POPUP_DESC = "stored.card.masterpass.connectionremove.popup.desc"
    private const val CMS_ADD_NEW_CARD_BUTTON_TITLE = "tcell.saved.card.add.new.card.button.title"
    /**
     * Returned as stored. Unlike the callback URL, no placeholder substitution is applied to this
     * value.
     */
    private const val CMS_ADD_NEW_CARD_BUTTON_URL = "tcell.saved.card.add.new.card.button.title.url"
    private const val CMS_KEY_STORED_CARD_CONNECTION_REMOVE_POPUP_DESC = "stored.card.connection.remove.popup.desc"
    private const val CMS_KEY_STORED_CARD_MASTERPASS_REMOVE_SUCCESS_TITLE = "stored.card.masterpass.connection.remove.popup.success.title"
    /**
     * The decode URL is returned as stored. The package and price text keys further down are
     * separate entries, read by their own getters.
     */
    private const val CMS_PAYMENT_REQUEST_DECODE_URL = "payment.request.decode.url"
    /**
     * The keys named as analytics categories in this payment-request group are read under the
     * payment scope, not the analytics scope that the registered-card delete keys use.
     */
    private const val CMS_PAYMENT_REQUEST_PACKAGE_GAEVENT_CATEGORY = "payment.request.package.gaevent.category"
    private const val CMS_PAYMENT_REQUEST_PRICE_GAEVENT_CATEGORY = "payment.request.price.gaevent.category"
    private const val CMS_PAYMENT_METHOD_PAYMENT_REQUEST_TITLE = "payment.method.payment.request.title"
    private const val CMS_PAYMENT_REQUEST_NOT_VALID_LINK_INACTIVE = "payment.method.payment.request.notvalid.link.inactive"
    private const val CMS_PAYMENT_REQUEST_NOT_VALID_PACKAGE_NOT_COMPATIBLE = "payment.method.payment.request.notvalid.package.notcompatible"
    private const val CMS_PAYMENT_REQUEST_FAIL_POPUP_PACKAGE_DESCRIPTION = "payment.request.fail.popup.package.description"
    private const val CMS_PAYMENT_REQUEST_FAIL_POPUP_PRICE_DESCRIPTION = "payment.request.fail.popup.price.description"
    private const val CMS_PAYMENT_REQUEST_FAIL_POPUP_TITLE = "payment.request.fail.popup.title"
    private const val CMS_PAYMENT_REQUEST_WITHOUT_PRODUCT_GAVENT_CATEGORY = "payment.request.without.product.gaevent.category"
    private const val CMS_PAYMENT_REQUEST_FAIL_POPUP_WITHOUT_PRODUCT_DESCRIPTION = "payment.request.fail.popup.without.product.description"
    private const val CMS_PAYMENT_CONFIRM_PAGE_PAYMENT_REQUEST_DECODE_URL_PACKAGE_TEXT = "payment.request.decode.url.package.text"
    private const val CMS_PAYMENT_CONFIRM_PAGE_PAYMENT_REQUEST_DECODE_URL_PRICE_TEXT = "payment.request.decode.url.price.text"
    /**
     * This key is separate from CMS_KEY_STORED_CARD_DELETECARD_POPUP_TITLE, whose string lacks the
     * "paycell" segment, so paycell and generic delete popups can carry different titles.
     */
    private const val CMS_PAYMENT_STORED_CARD_PAYCELL_DELETECARD_POPUP_TITLE = "stored.card.paycell.deletecard.popup.title"
    /**
     * The same string as the paycell cancel key above, so its getter returns the same text as
     * getCMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL.
     */
    private const val CMS_PAYMENT_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL = "stored.card.paycell.deletecard.popup.cancel"
    /**
     * These three analytics keys are looked up by their getters under NativeAnalyticsPageManager.
     * Their values therefore come from that scope, not from the payment scope used by the other
     * card keys.
     */
    private const val GAEVENT_CATEGORY_REGISTERED_CARD_DELETE_POPUP = "gaevent.category.recurring.packages.registered.card.delete.popup"
    private const val GAEVENT_ACTION_REGISTERED_CARD_DELETE_POPUP_BUTTON = "gaevent.action.recurring.packages.registered.card.delete.popup.button"
    private const val GAEVENT_REGISTERED_CARD_DELETE_POPUP_CANCEL_BUTTON = "gaevent.label.recurring.packages.registered.card.delete.popup.cancel.button"
    private const val CMS_RECURRING_PACKAGE_WITH_INSTRUCTION_STORED_CARD_PAYCELL_DELETECARD_POPUP_DESC = "recurring.package.with.instruction.stored.card.paycell.deletecard.popup.desc"
    private const val CMS_RECURRING_PACKAGE_WITH_INSTRUCTION_STORED_CARD_PAYCELL_DELETECARD_POPUP_OK = "recurring.package.with.instruction.stored.card.paycell.deletecard.popup.ok"
    /**
     * This is a third constant holding the paycell delete-card cancel key string, so it resolves
     * to the same CMS entry as the two cancel constants above.
     */
    private const val CMS_RECURRING_PACKAGE_WITH_INSTRUCTION_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL = "stored.card.paycell.deletecard.popup.cancel"
    /**
     * From here down, most keys belong to the other-bills flow. Their getters read them under
     * NativeOtherBillPaymentPageManager, with exceptions noted at the affected getters.
     */
    private const val CMS_KEY_TAB1_MY_BILLS = "other.bills.payment.tab1.my.bills"
    private const val CMS_KEY_TAB2_OTHERS_BILLS = "other.bills.payment.tab2.others.bills"
    private const val CMS_KEY_NONLOGIN_DESCRIPTION_GSM = "other.bills.payment.nonlogin.description.text1"
    private const val CMS_KEY_NONLOGIN_DESCRIPTION_NAME = "other.bills.payment.nonlogin.description.text2"
    private const val CMS_KEY_SOMEONE_ELSE_NODEBT = "other.bills.payment.nodebt.notification.for.other"
    private const val CMS_KEY_SOMEONE_ELSES_SUBS_SELECTION = "other.bills.payment.subscription.selection.text.with.identity"
    private const val CMS_KEY_SOMEONE_ELSES_INVOICE_SELECTION = "other.bills.payment.invoice.selection.text"
    private const val CMS_KEY_PAYMENT_TAB1_DESC = "other.bills.payment.tab1.description.text"
    private const val CMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TITLE = "other.bills.payment.tab1.nodebt.notification.title"
    private const val CMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TEXT = "other.bills.payment.tab1.nodebt.notification.text"
    private const val CMS_KEY_PAYMENT_TAB2_TEXT1 = "other.bills.payment.tab2.description.text1"
    private const val CMS_KEY_PAYMENT_TAB2_TEXT2 = "other.bills.payment.tab2.description.text2"
    private const val CMS_KEY_CONTINUE = "other.bills.payment.continue.button"
    private const val CMS_KEY_INVOICE_INQUIRY_BUTTON = "other.bills.payment.tab2.invoice.inquiry.button"
    /**
     * The same key string as OTHER_BILLS_PAYMENT_PAY_BUTTON further down, so both constants name
     * one CMS entry.
     */
    private const val CMS_KEY_PAY_NOW = "other.bills.payment.pay.button"
    private const val CMS_KEY_TOTAL_COST = "other.bills.payment.total.cost.text"
    private const val CMS_KEY_INQUIRY_WITH_GSMNO = "other.bills.payment.inquiry.with.gsmno"
    private const val CMS_KEY_INQUIRY_WITH_IDENTITY = "other.bills.payment.inquiry.with.identity"
    private const val CMS_KEY_INQUIRY_WITH_GSMNO_INPUT_TEXT = "other.bills.payment.inquiry.with.gsmno.input.text"
    private const val CMS_KEY_INQUIRY_WITH_IDENTITY_INPUT_TEXT = "other.bills.payment.inquiry.with.identity.input.text"
    private const val CMS_KEY_NEW_QUERY_BUTTON = "other.bill.payment.new.query.button"
    private const val CMS_KEY_SUBS_SELECTION_TEXT_WITH_GSMNO = "other.bills.payment.subscription.selection.text.with.gsmno"
    private const val CMS_KEY_INQUIRY_WITH_NAME_INPUT_TEXT = "other.bills.payment.inquiry.with.name.input.text"
    private const val CMS_KEY_SECURE_CODE_INPUT_TEXT = "other.bills.payment.secure.code.input.text"
    private const val CMS_KEY_INQUIRY_WITH_NAME = "other.bills.payment.inquiry.with.name"
    private const val CMS_KEY_SECURE_CODE_REFRESH_BUTTON = "other.bills.payment.refresh.button"
    private const val CMS_KEY_SECURE_CODE_VOICEOVER_BUTTON = "other.bills.payment.voiceover.button"
    private const val CMS_KEY_SECURE_CODE_IMAGE_DESC_TEXT = "other.bills.payment.secure.code.image.area"
    private const val CMS_KEY_OTHER_INVOICE_INQUIRY_AND_PAY = "other.bills.payment.invoice.inquiry.and.pay"
    private const val CMS_KEY_OTHER_INVOICE_SELECTION = "other.bills.payment.invoice.selection"
    private const val CMS_KEY_SUBSCRIPTION_SELECTION_TITLE = "other.bills.payment.subscription.selection"
    private const val CMS_KEY_VOICEOVER_OTHER_PAYMENT_TAB1_MY_BILLS = "voiceover.other.bills.payment.tab1.my.bills"
    private const val CMS_KEY_VOICEOVER_OTHER_PAYMENT_TAB2_OTHERS_BILLS = "voiceover.other.bills.payment.tab2.others.bills"
    private const val CMS_KEY_BTK_INQUIRY_INPUT_ERROR = "other.bills.payment.btk.inquiry.input.error"
    private const val CMS_KEY_COLLGW_INQUIRY_INPUT_ERROR = "other.bills.payment.collgw.inquiry.input.error"
    private const val CMS_KEY_VOICEOVER_OTHER_PAYMENT_INQUIRY_WITH_GSMNO = "voiceover.other.bills.payment.inquiry.with.gsmno"
    private const val CMS_KEY_ERROR_TITLE = "other.bills.payment.error.title"
    private const val CMS_KEY_VOICEOVER_OTHER_PAYMENT_INQUIRY_WITH_IDENTITY = "voiceover.other.bills.payment.inquiry.with.identity"
    private const val CMS_KEY_VOICEOVER_OTHER_INQUIRY_WITH_GSMNO_INPUT_TEXT = "voiceover.other.bills.payment.inquiry.with.gsmno.input.text"
    private const val CMS_KEY_VOICEOVER_OTHER_INQUIRY_WITH_IDENTITY_INPUT_TEXT = "voiceover.other.bills.payment.inquiry.with.identity.input.text"
    private const val CMS_KEY_VOICEOVER_OTHER_INQUIRY_WITH_NAME_INPUT_TEXT = "voiceover.other.bills.payment.inquiry.with.name.input.text"
    private const val CMS_KEY_VOICEOVER_OTHER_SECURE_CODE_INPUT_TEXT = "voiceover.other.bills.payment.secure.code.input.text"
    private const val CMS_KEY_VOICEOVER_OTHER_INQUIRY_WITH_NAME = "voiceover.other.bills.payment.inquiry.with.name"
    private const val CMS_KEY_MAX_LIMITATION = "other.bills.payment.max.limitation"
    private const val CMS_KEY_MIN_LIMITATION = "other.bills.payment.min.limitation"
    private const val CMS_KEY_WAITING_TIME = "other.bills.payment.waiting.time"
    private const val CMS_KEY_MAX_LIMITATION_RANGE = "other.bills.payment.max.limitation.range"
    private const val CMS_KEY_MIN_LIMITATION_RANGE = "other.bills.payment.min.limitation.range"
    private const val CMS_KEY_MIN_LIMITATION_ERROR = "other.bills.payment.min.limitation.error"
    private const val CMS_KEY_MAX_LIMITATION_ERROR = "other.bills.payment.max.limitation.error"
    private const val CMS_KEY_TOTAL_AMOUNT_FOR_SUBSCRIBERS = "other.bills.payment.total.amount.for.subscribers"
    private const val CMS_KEY_OTHER_BILL_PAYMENT_SYSABEX_TEXT = "other.bills.payment.subscriber.type.tcell"
    private const val CMS_KEY_OTHER_BILL_PAYMENT_SUPERONLINE_TEXT = "other.bills.payment.subscriber.type.sol"
    private const val CMS_KEY_PAYMENT_BILLING_PERIOD_FOR_INVOICES_TEXT = "other.bills.payment.billing.period.for.invoices"
    private const val CMS_KEY_GAEVENT_ACTION_OTHER_BILLS_PAYMENT_INVOICE_OWNERSHIP_FOR_BILLS = "gaevent.action.other.bills.payment.invoice.ownership.for.bills"
    private const val CMS_KEY_GAEVENT_LABEL_OTHER_BILLS_PAYMENT_MY_BILLS_BUTTON = "gaevent.label.other.bills.payment.my.bills.button"
    private const val CMS_KEY_GAEVENT_LABEL_OTHER_BILLS_PAYMENT_BILLS_BUTTON = "gaevent.label.other.bills.payment.other.bills.button"
    private const val CMS_KEY_GAEVENT_ACTION_BILLS_PAYMENT_SUBSCRIPTION_SELECTION = "gaevent.action.other.bills.payment.subscription.selection"
    private const val CMS_KEY_OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY = "other.bills.payment.check.auto.pay"
    private const val OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_NO = "other.bills.payment.check.auto.pay.popup.button.no"
    private const val OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_YES = "other.bills.payment.check.auto.pay.popup.button.yes"
    /**
     * The same key string as OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_TITLE further down. The
     * getters built on the two constants return the same text.
     */
    private const val OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_TITLE = "other.bills.payment.check.auto.pay.popup.title"
    private const val GAEVENT_ACTION_OTHER_BILLS_PAYMENT_INVOICE_INQUIRY = "gaevent.action.other.bills.payment.invoice.inquiry"
    private const val GAEVENT_LABEL_OTHER_BILLS_PAYMENT_INVOICE_INQUERY_SUCCESS = "gaevent.label.other.bills.payment.invoice.inquiry.success"
    private const val GAEVENT_CATEGORY_SOL_BILLS_PAYMENT_POPUP = "gaevent.category.sol.bills.payment.popup"
    private const val GAEVENT_ACTION_SOL_BILLS_PAYMENT_POPUP = "gaevent.action.sol.bills.payment.popup"
    private const val GAEVENT_LABEL_SOL_BILLS_PAYMENT_POPUP = "gaevent.label.sol.bills.payment.popup"
    private const val GAEVENT_ACTION_SOL_BILLS_PAYMENT_POPUP_BUTTON = "gaevent.action.sol.bills.payment.popup.button"
    private const val SOL_BILLS_PAYMENT_CHECK_AUTO_PAY_INFO_POPUP_BUTTON_YES = "sol.bills.payment.check.auto.pay.info.popup.button.yes"
    private const val SOL_BILLS_PAYMENT_CHECK_AUTO_PAY_INFO_POPUP_BUTTON_NO = "sol.bills.payment.check.auto.pay.info.popup.button.no"
    private const val SOL_BILLS_PAYMENT_CHECK_AUTO_PAY_INFO_POPUP_TITLE = "sol.bills.payment.check.auto.pay.info.popup.title"
    private const val SOL_BILLS_PAYMENT_CHECK_AUTO_PAY = "sol.bills.payment.check.auto.pay"
    private const val GAEVENT_LABEL_OTHER_BILLS_PAYMENT_LOGIN_MY_INVOICE_AUTO_PAY = "gaevent.label.other.bills.payment.login.my.invoice.auto.pay"
    private const val GAEVENT_CATEGORY_OTHER_BILLS_PAYMENT_LOGIN_MY_INVOICE_AUTO_PAY_POPUP = "gaevent.category.other.bills.payment.login.my.invoice.auto.pay.popup"
    private const val GAEVENT_ACTION_OTHER_BILLS_PAYMENT_MY_INVOICE_SELECTION = "gaevent.action.other.bills.payment.my.invoice.selection"
    private const val GAEVENT_ACTION_OTHER_BILLS_PAYMENT_OTHERS_INVOICE_SELECTION = "gaevent.action.other.bills.payment.others.invoice.selection"
    private const val SVEVENT_OTHER_BILLS_PAYMENT_MY_BILLS = "svevent.other.bills.payment.my.bills"
    private const val SVEVENT_OTHER_BILLS_PAYMENT_INVOICE_SELECTION = "svevent.other.bills.payment.invoice.selection"
    private const val SVEVENT_OTHER_BILLS_PAYMENT_SUBSCRIPTION_SELECTION = "svevent.other.bills.payment.subscription.selection"
    private const val GAEVENT_ACTION_OTHER_BILLS_PAYMENT_MY_SUBSCRIPTION_SELECTION = "gaevent.action.other.bills.payment.my.subscription.selection"
    private const val GAEVENT_ACTION_OTHER_BILLS_PAYMNET_OTHERS_SUBSCRIPTION_SELECTION = "gaevent.action.other.bills.payment.others.subscription.selection"
    private const val GAEVENT_LABEL_OTHER_BILLS_PAYMENT_LOGIN_NAME_INVOICE_INQUIRY_BUTTON = "gaevent.label.other.bills.payment.login.name.invoice.inquiry.button"
    private const val GAEVENT_LABEL_OTHER_BILLS_PAYMENT_LOGIN_GSM_INVOICE_INQUIRY_BUTTON = "gaevent.label.other.bills.payment.login.gsm.invoice.inquiry.button"
    /**
     * This duplicates the string held by CMS_KEY_PAY_NOW, so getOTHER_BILLS_PAYMENT_PAY_BUTTON
     * reads that same entry.
     */
    private const val OTHER_BILLS_PAYMENT_PAY_BUTTON = "other.bills.payment.pay.button"
    private const val OTHER_BILLS_PAYMENT_SECURE_CODE_ERROR = "other.bills.payment.secure.code.error"
    private const val PAYMENTTYPECHANGE_TCKN_MISMATCH_ERROR_TEXT = "paymentTypeChange.tckn.mismatch.error.text"
    private const val GAEVENT_ACTION_OTHER_BILLS_PAYMENT_INVOICE_INQUIRY_BUTTON = "gaevent.action.other.bills.payment.invoice.inquiry.button"
    private const val GAEVENT_ACTION_OTHER_BILLS_PAYMENT_INVOICE_INQUIRY_FOR_OTHERS = "gaevent.action.other.bills.payment.invoice.inquiry.for.others"
    /**
     * Distinct from PAYMENTTYPECHANGE_TCKN_MISMATCH_ERROR_TEXT, which holds a key with a different
     * prefix. getOTHER_BILLS_PAYMENT_TCKN_MISMATCH_ERROR_TEXT reads this other-bills key.
     */
    private const val OTHER_BILLS_PAYMENT_TCKN_MISMATCH_ERROR_TEXT = "other.bills.payment.tckn.mismatch.error.text"
    private const val OTHER_BILLS_PAYMENT_NAME_SURNAME_WRONG_FORM_ERROR_TEXT = "other.bills.payment.name.surname.wrong.form.error.text"
    private const val OTHER_BILLS_PAYMENT_GSM_NO_FORM_ERROR_TEXT = "other.bills.payment.gsmno.field.error"
    private const val GAEVENT_CATEGORY_SOL_BILLS_PAYMENT_POPUP_BUTTON = "gaevent.category.sol.bills.payment.popup.button"
    /**
     * Shares its string with OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_TITLE.
     */
    private const val OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_TITLE = "other.bills.payment.check.auto.pay.popup.title"
    private const val OTHER_BILLS_PAYMENT_INVOICE_SELECTION_SELECT_ALL = "other.bills.payment.invoice.selection.select.all"
    /**
     * The key carries no other-bills prefix, yet its getter looks it up under
     * NativeOtherBillPaymentPageManager. The entry must therefore exist in that scope for the
     * success page title to resolve.
     */
    private const val OTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_TITLE = "payment.success.title"
    private const val OTHER_BILLS_PAYMENT_SUCCESS_SOL_INVIOCE_PAYMENT_PAGE_DESC = "other.bills.payment.success.sol.invoice.payment.page.desc"
    /**
     * Its getter reads this key under NativeBillPageManager, which is the only lookup in this
     * object that uses that scope.
     */
    private const val OTHER_BILLS_PAYMENT_SUCCESS_SYSABEX_INVIOCE_PAYMENT_PAGE_DESC = "paybill.redesign.description3"
    /**
     * The getter for this top button reads under NativePaymentPageManager, while the bottom and
     * non-login button getters read under NativeOtherBillPaymentPageManager. The success-page
     * button texts therefore come from two scopes.
     */
    private const val OTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_TOP_BUTTON = "login.payment.success.button1"
    private const val OTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_BOTTOM_BUTTON = "login.payment.success.button2"
    private const val OTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_NONLOGIN_BUTTON = "nonlogin.payment.success.button"


    /**
     * Reads the unlinked-card button title under the payment scope. Like every getter here, it
     * queries the CMS on each call, so a screen that must show one stable value should keep the
     * result.
     */
    fun getMP_CARD_UNLINKED_BUTTON_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, MP_CARD_UNLINKED_BUTTON_TITLE)
    }

    /**
     * Returns the secure-description text for the saved-card page. It uses the same payment scope
     * as the paycell secure description read by getCMS_KEY_PAYMENT_PAYCELL_SECURE_DESC.
     */
    fun getCMS_SAVE_MASTER_PASS_CARD_PAGE_SECURE_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_SAVE_MASTER_PASS_CARD_PAGE_SECURE_DESC)
    }

    /**
     * The getter name differs from its constant only in casing. It reads the card-expired message
     * under the payment scope.
     */
    fun getCardExpiredError(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, cardExpiredError)
    }

    fun getCMS_KEY_PAYMENT_PAYCELL_SECURE_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_PAYMENT_PAYCELL_SECURE_DESC)
    }

    fun getCMS_KEY_PAYMENT_MASTERPASS_CONTENT_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_PAYMENT_MASTERPASS_CONTENT_TITLE)
    }

    fun getCMS_KEY_PAYMENT_MASTERPASS_CONTENT_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_PAYMENT_MASTERPASS_CONTENT_DESC)
    }

    fun getCMS_KEY_PAYMENT_MASTERPASS_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_PAYMENT_MASTERPASS_DESC)
    }

    /**
     * Returns the message text keyed for a confirmation without a selected payment method. Showing
     * it is left to the caller.
     */
    fun getCMS_KEY_NO_PAYMENT_SELECTED_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_NO_PAYMENT_SELECTED_DESC)
    }

    fun getCMS_KEY_PAYMENT_GENERAL_INFO_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_PAYMENT_GENERAL_INFO_TITLE)
    }

    fun getMPP_SPROD_CALLBACK_URL(): String {
        return cmsHelper.getCmsValueAsString(
            PageManager.NativePaymentPageManager,
            MPP_SPROD_CALLBACK_URL
        ).replace("%@", "/turkcellim_android")
    }

    /**
     * Reads the card-agreement button text under the payment scope and returns it unchanged.
     */
    fun getCMS_KEY_CARD_AGREEMENT_BUTTON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_CARD_AGREEMENT_BUTTON)
    }

    fun getCMS_KEY_STORED_CARD_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_TITLE)
    }

    fun getCMS_KEY_STORED_CARD_SCREEN_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_SCREEN_DESC)
    }

    fun getCMS_KEY_STORED_CARD_PAYCELL_SCREEN_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_PAYCELL_SCREEN_TITLE)
    }

    /**
     * This is the generic delete-card popup title. Paycell flows can use
     * getCMS_PAYMENT_STORED_CARD_PAYCELL_DELETECARD_POPUP_TITLE, which reads a different key.
     */
    fun getCMS_KEY_STORED_CARD_DELETECARD_POPUP_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_DELETECARD_POPUP_TITLE)
    }

    /**
     * Paycell and masterpass-named delete popups each read their own description, OK and cancel
     * keys, so the two card types can show different wording.
     */
    fun getCMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_DESC)
    }

    fun getCMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_DESC)
    }

    fun getCMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_OK(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_OK)
    }

    fun getCMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_OK(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_OK)
    }

    /**
     * It returns the same entry as getCMS_PAYMENT_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL,
     * because both constants hold one key string and both getters use the payment scope.
     */
    fun getCMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL)
    }

    fun getCMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_CANCEL(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_CANCEL)
    }

    /**
     * This is the paycell-specific success title.
     * getCMS_KEY_STORED_CARD_DELETECARD_POPUP_SUCCESS_TITLE below reads the generic one.
     */
    fun getCMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_SUCCESS_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_SUCCESS_TITLE)
    }

    fun getCMS_KEY_STORED_CARD_DELETECARD_POPUP_SUCCESS_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_DELETECARD_POPUP_SUCCESS_TITLE)
    }

    /**
     * Reads the ".two" success key. The MP in the name matches the masterpass-named delete popups,
     * and paycell uses the next getter.
     */
    fun getCMS_KEY_STORED_CARD_DELETECARD_MP_POPUP_SUCCESS_TITLE_TWO(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_DELETECARD_MP_POPUP_SUCCESS_TITLE_TWO)
    }

    fun getCMS_KEY_STORED_CARD_DELETECARD_PAYCELL_POPUP_SUCCESS_TITLE_TWO(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_DELETECARD_PAYCELL_POPUP_SUCCESS_TITLE_TWO)
    }

    /**
     * Reads the ".desc" key despite its name, while getCMS_KEY_STORED_CARD_NOCARD_SCREEN_DESC
     * reads ".desc2". A screen using both gets two different entries.
     */
    fun getCMS_KEY_STORED_CARD_NOCARD_SCREEN_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_NOCARD_SCREEN_TITLE)
    }

    /**
     * The icon entry comes back as a raw string. Any loading or validation is left to the caller.
     */
    fun getCMS_KEY_STORED_CARD_NOCARD_SCREEN_ICON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_NOCARD_SCREEN_ICON)
    }

    fun getCMS_KEY_STORED_CARD_NOCARD_SCREEN_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_NOCARD_SCREEN_DESC)
    }

    /**
     * This is the masterpass-named connection-removal description.
     * getCMS_KEY_STORED_CARD_CONNECTION_REMOVE_POPUP_DESC reads the key without that segment.
     */
    fun getCMS_KEY_STORED_CARD_MASTERPASS_CONNECTION_REMOVE_POPUP_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_MASTERPASS_CONNECTION_REMOVE_POPUP_DESC)
    }

    fun getCMS_KEY_STORED_CARD_CONNECTION_REMOVE_POPUP_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_CONNECTION_REMOVE_POPUP_DESC)
    }

    fun getCMS_KEY_STORED_CARD_MASTERPASS_REMOVE_SUCCESS_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_KEY_STORED_CARD_MASTERPASS_REMOVE_SUCCESS_TITLE)
    }

    /**
     * The decode URL is returned unchanged.
     * getCMS_PAYMENT_CONFIRM_PAGE_PAYMENT_REQUEST_DECODE_URL_PACKAGE_TEXT and
     * getCMS_PAYMENT_CONFIRM_PAGE_PAYMENT_REQUEST_DECODE_URL_PRICE_TEXT supply the related texts.
     */
    fun getCMS_PAYMENT_REQUEST_DECODE_URL(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_REQUEST_DECODE_URL)
    }

    /**
     * This category is looked up under NativePaymentPageManager, not the analytics scope, so it
     * must be present in the payment scope to resolve.
     */
    fun getCMS_PAYMENT_REQUEST_PACKAGE_GAEVENT_CATEGORY(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_REQUEST_PACKAGE_GAEVENT_CATEGORY)
    }

    fun getCMS_PAYMENT_REQUEST_PRICE_GAEVENT_CATEGORY(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_REQUEST_PRICE_GAEVENT_CATEGORY)
    }

    fun getCMS_PAYMENT_METHOD_PAYMENT_REQUEST_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_METHOD_PAYMENT_REQUEST_TITLE)
    }

    /**
     * Inactive-link and incompatible-package messages are separate keys, so the caller chooses one
     * per failure case.
     */
    fun getCMS_PAYMENT_REQUEST_NOT_VALID_LINK_INACTIVE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_REQUEST_NOT_VALID_LINK_INACTIVE)
    }

    fun getCMS_PAYMENT_REQUEST_NOT_VALID_PACKAGE_NOT_COMPATIBLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_REQUEST_NOT_VALID_PACKAGE_NOT_COMPATIBLE)
    }

    /**
     * The package, price and without-product failure descriptions each have their own key. All
     * three share the title from getCMS_PAYMENT_REQUEST_FAIL_POPUP_TITLE.
     */
    fun getCMS_PAYMENT_REQUEST_FAIL_POPUP_PACKAGE_DESCRIPTION(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_REQUEST_FAIL_POPUP_PACKAGE_DESCRIPTION)
    }

    fun getCMS_PAYMENT_REQUEST_FAIL_POPUP_PRICE_DESCRIPTION(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_REQUEST_FAIL_POPUP_PRICE_DESCRIPTION)
    }

    fun getCMS_PAYMENT_REQUEST_FAIL_POPUP_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_REQUEST_FAIL_POPUP_TITLE)
    }

    /**
     * Another category key in the payment-request group read under the payment scope. The name
     * spells GAVENT, and the key string keeps "gaevent".
     */
    fun getCMS_PAYMENT_REQUEST_WITHOUT_PRODUCT_GAVENT_CATEGORY(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_REQUEST_WITHOUT_PRODUCT_GAVENT_CATEGORY)
    }

    fun getCMS_PAYMENT_REQUEST_FAIL_POPUP_WITHOUT_PRODUCT_DESCRIPTION(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_REQUEST_FAIL_POPUP_WITHOUT_PRODUCT_DESCRIPTION)
    }

    fun getCMS_PAYMENT_CONFIRM_PAGE_PAYMENT_REQUEST_DECODE_URL_PACKAGE_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_CONFIRM_PAGE_PAYMENT_REQUEST_DECODE_URL_PACKAGE_TEXT)
    }

    fun getCMS_PAYMENT_CONFIRM_PAGE_PAYMENT_REQUEST_DECODE_URL_PRICE_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_CONFIRM_PAGE_PAYMENT_REQUEST_DECODE_URL_PRICE_TEXT)
    }

    /**
     * The only getter that returns a Boolean and the only one with its key written inline instead
     * of as a constant. It goes through getCmsValueAsBoolean, so how missing or non-Boolean
     * entries resolve depends on CmsHelper.
     */
    fun getCMS_KEY_IS_FORCE_TO_USE_MASTERPASS_SWITCH_ON(): Boolean {
        return cmsHelper.getCmsValueAsBoolean(PageManager.NativePaymentPageManager, "payment.method.masterpass.switch")
    }

    /**
     * Reads the paycell-specific delete popup title, which is separate from the generic title
     * returned by getCMS_KEY_STORED_CARD_DELETECARD_POPUP_TITLE.
     */
    fun getCMS_PAYMENT_STORED_CARD_PAYCELL_DELETECARD_POPUP_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_STORED_CARD_PAYCELL_DELETECARD_POPUP_TITLE)
    }

    fun getCMS_PAYMENT_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_PAYMENT_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL)
    }

    /**
     * The three registered-card delete analytics getters read under NativeAnalyticsPageManager, so
     * their values come from that scope alone.
     */
    fun getGAEVENT_CATEGORY_REGISTERED_CARD_DELETE_POPUP(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeAnalyticsPageManager, GAEVENT_CATEGORY_REGISTERED_CARD_DELETE_POPUP)
    }

    fun getGAEVENT_ACTION_REGISTERED_CARD_DELETE_POPUP_BUTTON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeAnalyticsPageManager, GAEVENT_ACTION_REGISTERED_CARD_DELETE_POPUP_BUTTON)
    }

    fun getGAEVENT_REGISTERED_CARD_DELETE_POPUP_CANCEL_BUTTON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeAnalyticsPageManager, GAEVENT_REGISTERED_CARD_DELETE_POPUP_CANCEL_BUTTON)
    }

    /**
     * The recurring-package variant of the paycell delete popup has its own description and OK
     * keys, distinct from the plain paycell ones.
     */
    fun getCMS_RECURRING_PACKAGE_WITH_INSTRUCTION_STORED_CARD_PAYCELL_DELETECARD_POPUP_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_RECURRING_PACKAGE_WITH_INSTRUCTION_STORED_CARD_PAYCELL_DELETECARD_POPUP_DESC)
    }

    fun getCMS_RECURRING_PACKAGE_WITH_INSTRUCTION_STORED_CARD_PAYCELL_DELETECARD_POPUP_OK(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_RECURRING_PACKAGE_WITH_INSTRUCTION_STORED_CARD_PAYCELL_DELETECARD_POPUP_OK)
    }

    /**
     * Tab titles for the own-bills and others-bills tabs, both read under
     * NativeOtherBillPaymentPageManager.
     */
    fun getCMS_KEY_TAB1_MY_BILLS(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_TAB1_MY_BILLS)
    }

    fun getCMS_KEY_TAB2_OTHERS_BILLS(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_TAB2_OTHERS_BILLS)
    }

    /**
     * The GSM and name descriptions for the non-login state use separate keys, so each inquiry
     * mode can show its own text.
     */
    fun getCMS_KEY_NONLOGIN_DESCRIPTION_GSM(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_NONLOGIN_DESCRIPTION_GSM)
    }

    fun getCMS_KEY_NONLOGIN_DESCRIPTION_NAME(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_NONLOGIN_DESCRIPTION_NAME)
    }

    /**
     * Read when another person's inquiry has no debt to show. The text comes from the other-bill
     * scope.
     */
    fun getCMS_KEY_SOMEONE_ELSE_NODEBT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_SOMEONE_ELSE_NODEBT)
    }

    fun getCMS_KEY_SOMEONE_ELSES_SUBS_SELECTION(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_SOMEONE_ELSES_SUBS_SELECTION)
    }

    fun getCMS_KEY_SOMEONE_ELSES_INVOICE_SELECTION(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_SOMEONE_ELSES_INVOICE_SELECTION)
    }

    fun getCMS_KEY_PAYMENT_TAB1_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_PAYMENT_TAB1_DESC)
    }

    /**
     * The title and body of the tab-one no-debt notification are separate entries and are fetched
     * by two calls.
     */
    fun getCMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TITLE)
    }

    fun getCMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_PAYMENT_TAB1_NODEBT_NOTIFICATION_TEXT)
    }

    /**
     * The continue-button text comes from the other-bill scope, as do the inquiry and total-cost
     * texts below.
     */
    fun getCMS_KEY_CONTINUE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_CONTINUE)
    }

    fun getCMS_KEY_INVOICE_INQUIRY_BUTTON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_INVOICE_INQUIRY_BUTTON)
    }

    fun getCMS_KEY_TOTAL_COST(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_TOTAL_COST)
    }

    /**
     * Inquiry labels and their input hints are separate keys for the GSM, identity and name modes.
     * Each getter returns one of them unchanged.
     */
    fun getCMS_KEY_INQUIRY_WITH_GSMNO(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_INQUIRY_WITH_GSMNO)
    }

    fun getCMS_KEY_INQUIRY_WITH_GSMNO_INPUT_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_INQUIRY_WITH_GSMNO_INPUT_TEXT)
    }

    fun getCMS_KEY_INQUIRY_WITH_IDENTITY_INPUT_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_INQUIRY_WITH_IDENTITY_INPUT_TEXT)
    }

    fun getCMS_KEY_SUBS_SELECTION_TEXT_WITH_GSMNO(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_SUBS_SELECTION_TEXT_WITH_GSMNO)
    }

    fun getCMS_KEY_INQUIRY_WITH_NAME_INPUT_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_INQUIRY_WITH_NAME_INPUT_TEXT)
    }

    /**
     * Reads the secure-code input hint. The refresh and voiceover button texts for the same area
     * follow as separate getters.
     */
    fun getCMS_KEY_SECURE_CODE_INPUT_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_SECURE_CODE_INPUT_TEXT)
    }

    fun getCMS_KEY_INQUIRY_WITH_NAME(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_INQUIRY_WITH_NAME)
    }

    fun getCMS_KEY_SECURE_CODE_REFRESH_BUTTON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_SECURE_CODE_REFRESH_BUTTON)
    }

    fun getCMS_KEY_SECURE_CODE_VOICEOVER_BUTTON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_SECURE_CODE_VOICEOVER_BUTTON)
    }

    /**
     * Screen titles for the combined inquiry-and-pay view, invoice selection and subscription
     * selection, each under the other-bill scope.
     */
    fun getCMS_KEY_OTHER_INVOICE_INQUIRY_AND_PAY(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_OTHER_INVOICE_INQUIRY_AND_PAY)
    }

    fun getCMS_KEY_OTHER_INVOICE_SELECTION(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_OTHER_INVOICE_SELECTION)
    }

    fun getCMS_KEY_SUBSCRIPTION_SELECTION_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_SUBSCRIPTION_SELECTION_TITLE)
    }

    fun getCMS_KEY_ERROR_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_ERROR_TITLE)
    }

    fun getCMS_KEY_TOTAL_AMOUNT_FOR_SUBSCRIBERS(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_TOTAL_AMOUNT_FOR_SUBSCRIBERS)
    }

    /**
     * Reads the subscriber-type text whose constant carries SYSABEX in its name.
     */
    fun getCMS_KEY_OTHER_BILL_PAYMENT_SYSABEX_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_OTHER_BILL_PAYMENT_SYSABEX_TEXT)
    }

    fun getCMS_KEY_PAYMENT_BILLING_PERIOD_FOR_INVOICES_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_PAYMENT_BILLING_PERIOD_FOR_INVOICES_TEXT)
    }

    fun getCMS_KEY_OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, CMS_KEY_OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY)
    }

    /**
     * The auto-pay popup NO and YES button texts, each a separate entry in the other-bill scope.
     */
    fun getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_NO(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_NO)
    }

    fun getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_YES(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_YES)
    }

    /**
     * It resolves the same key string as getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_TITLE, so
     * both getters return identical text.
     */
    fun getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_BUTTON_TITLE)
    }

    /**
     * Its key string equals that of CMS_KEY_PAY_NOW, so this pay-button text is the same entry
     * under the other-bill scope.
     */
    fun getOTHER_BILLS_PAYMENT_PAY_BUTTON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_PAY_BUTTON)
    }

    /**
     * The identity-mismatch, name-form and GSM-number-form error texts are each read from the
     * other-bill scope. Deciding when to show them is left to the caller.
     */
    fun getOTHER_BILLS_PAYMENT_TCKN_MISMATCH_ERROR_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_TCKN_MISMATCH_ERROR_TEXT)
    }

    fun getOTHER_BILLS_PAYMENT_NAME_SURNAME_WRONG_FORM_ERROR_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_NAME_SURNAME_WRONG_FORM_ERROR_TEXT)
    }

    fun getOTHER_BILLS_PAYMENT_GSM_NO_FORM_ERROR_TEXT(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_GSM_NO_FORM_ERROR_TEXT)
    }

    fun getOTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_CHECK_AUTO_PAY_POPUP_TITLE)
    }

    /**
     * Returns the select-all label used on the invoice selection list.
     */
    fun getOTHER_BILLS_PAYMENT_INVOICE_SELECTION_SELECT_ALL(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_INVOICE_SELECTION_SELECT_ALL)
    }

    /**
     * Reads a key without the other-bills prefix but under NativeOtherBillPaymentPageManager. The
     * entry must exist in that scope for the title to resolve.
     */
    fun getOTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_TITLE)
    }

    /**
     * This is the one lookup made under NativeBillPageManager, so this description depends on that
     * scope alone.
     */
    fun getOTHER_BILLS_PAYMENT_SUCCESS_SYSABEX_INVIOCE_PAYMENT_PAGE_DESC(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, OTHER_BILLS_PAYMENT_SUCCESS_SYSABEX_INVIOCE_PAYMENT_PAGE_DESC)
    }

    /**
     * The top button is read under NativePaymentPageManager, unlike the bottom and non-login
     * buttons that follow.
     */
    fun getOTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_TOP_BUTTON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, OTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_TOP_BUTTON)
    }

    fun getOTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_BOTTOM_BUTTON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_BOTTOM_BUTTON)
    }

    fun getOTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_NONLOGIN_BUTTON(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativeOtherBillPaymentPageManager, OTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_NONLOGIN_BUTTON)
    }

    /**
     * The add-new-card title and its URL are separate payment-scope keys. Both are returned
     * unchanged, with no placeholder rewriting.
     */
    fun getCMS_ADD_NEW_CARD_BUTTON_TITLE(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_ADD_NEW_CARD_BUTTON_TITLE)
    }

    fun getCMS_ADD_NEW_CARD_BUTTON_URL(): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, CMS_ADD_NEW_CARD_BUTTON_URL)
    }

}
