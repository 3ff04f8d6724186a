/*
 * Helpers for the invitation screens: they read phone contacts from the device, keep only numbers
 * that fit a Turkish mobile pattern, move already invited contacts to the end, pass one message to
 * an SMS app for several recipients and style text for Compose. getNamePhoneDetails builds the
 * ContactDTO list that sortPersonList reorders, while the other helpers work on their own.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.util

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.google.common.collect.ImmutableList
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteEnum
import com.ralvetro.data.model.ContactDTO
import com.sysabex.local.pref.model.InvitedPersonData

/**
 * The whole string first gets a white medium style, and each term found in it then gets a bold
 * span on top. Only the first occurrence of a term is bolded, because indexOf returns the first
 * match, and a term that is not found (index -1) is skipped.
 */
@Composable
fun String.makeSpecifiedStringBold(textToBold: Array<String>): AnnotatedString {
    return buildAnnotatedString {
        append(this@makeSpecifiedStringBold)
        addStyle(
            SpanStyle(Color.White, fontWeight = FontWeight.Medium, fontFamily = greyCliff),
            0,
            this@makeSpecifiedStringBold.length
        )

        textToBold.forEach {
            val startIndex = this@makeSpecifiedStringBold.indexOf(it)
            val endIndex = startIndex + it.length

            if (startIndex >= 0) {
                addStyle(
                    SpanStyle(Color.White, fontWeight = FontWeight.Bold, fontFamily = greyCliff),
                    startIndex,
                    endIndex
                )
            }
        }
    }
}

fun Context.sendSmsToMultipleNumbers(
    phoneNumbers: Array<String>,
    message: String,
    onError: () -> Unit
) {
    // All recipients go into one smsto URI separated by commas, e.g. ["5321234567","5441112233"]
    // becomes smsto:5321234567,5441112233.
    val number = phoneNumbers.joinToString(",") {
        it
    }
    val uri = Uri.parse("smsto:${number}")
    val intent = Intent(Intent.ACTION_SENDTO, uri).apply {
        putExtra("sms_body", message)
    }

    // If no installed app handles ACTION_SENDTO, startActivity throws and the caller learns of it
    // through onError instead of crashing.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        onError()
    }
}

// Already invited contacts are moved to the end of the list, each part sorted by name.
fun sortPersonList(
    contactListToShow: MutableList<ContactDTO>,
    invitedlist: List<InvitedPersonData>,
    whereToInvite: WhereToInviteEnum
): List<ContactDTO> {
    // A contact counts as invited when the list holds an InvitedPersonData built from its number
    // (empty when null) and the channel type.
    val sentInvitedList = contactListToShow.filter {
        invitedlist.contains(InvitedPersonData(it.number ?: "", whereToInvite.type))
    }.sortedBy {
        it.name
    }.toMutableList()

    // The list is changed in place and the same instance is returned, so the caller's list is
    // reordered too.
    contactListToShow.removeAll(sentInvitedList)

    if (contactListToShow.size > 1) {
        contactListToShow.sortBy { it.name }
    }

    contactListToShow.addAll(sentInvitedList)

    return contactListToShow
}

@SuppressLint("Range", "Recycle")
fun Context.getNamePhoneDetails(invitationType: String): List<ContactDTO> {
    val nameList = ArrayList<ContactDTO>()

    val cr = contentResolver
    // Each row is a phone entry, not a contact, so a contact with several numbers can give several
    // ContactDTOs.
    val cur = cr.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        null, null, null, null
    )
    if (cur!!.count > 0) {
        while (cur.moveToNext()) {
            val name = cur.getString(
                cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            )
            val phoneNo =
                cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            val profileImage =
                cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
                    ?: ""
            val contactId =
                cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                    ?: ""

            // Kept numbers lose their spaces and are cut to their last 10 characters, e.g. "+90
            // 532 123 45 67" becomes "5321234567".
            if (phoneNo.isValidTurkishPhoneNumber()) {
                nameList.add(
                    ContactDTO(
                        id = contactId, name = name,
                        number = phoneNo.replace(" ", "").takeLast(10),
                        iconUrl = profileImage,
                        invitationType = invitationType,
                        selected = false
                    )
                )
            }
        }
    }
    // A null name sorts as an empty string, so contacts without a name come first.
    return nameList.sortedBy { it.name ?: "" }.toMutableList()
}

/**
 * Accepts a 5 after +90, 0090, 90 or an optional 0 (one optional character may follow +90 or
 * 0090), then one of 0,1,3,4,5, a digit and seven more digits with optional single spaces between
 * groups.
 */
fun String.isValidTurkishPhoneNumber(): Boolean {
    return "^(?:\\+90.?5|0090.?5|905|0?5)[01345][0-9]\\s?[0-9]{3}\\s?[0-9]{2}\\s?[0-9]{2}\\s?$".toRegex()
        .matches(this)
}
