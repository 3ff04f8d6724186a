/*
 * Describes one chat activity read from JSON with PascalCase keys, each mapped to a camelCase
 * property through Moshi's @Json names. The fields the code types (text, type, ids, timestamps,
 * service URL) are String?, and every other key lands in Any?, which Moshi fills with generic
 * maps, lists, strings, doubles or booleans. Sender, recipient and conversation become nested
 * types, and each has its own empty Properties holder.
 */
package com.sysabex.cpandroidsdk.data.model.livechat

import com.squareup.moshi.Json

data class ActivityModel(
    @Json(name="Action") val action: Any? = null,
    @Json(name="AttachmentLayout") val attachmentLayout: Any? = null,
    @Json(name="Attachments") val attachments: Any? = null,
    @Json(name="CallerId") val callerId: Any? = null,
    @Json(name="ChannelData") val channelData: Any? = null,
    @Json(name="ChannelId") val channelId: String? = null,
    @Json(name="Code") val code: Any? = null,
    @Json(name="Conversation") val conversation: Conversation? = null,
    @Json(name="DeliveryMode") val deliveryMode: Any? = null,
    @Json(name="Entities") val entities: Any? = null,
    @Json(name="Expiration") val expiration: Any? = null,
    @Json(name="From") val from: From? = null,
    @Json(name="HistoryDisclosed") val historyDisclosed: Any? = null,
    @Json(name="Label") val label: Any? = null,
    @Json(name="ListenFor") val listenFor: Any? = null,
    @Json(name="LocalTimestamp") val localTimestamp: String? = null,
    @Json(name="LocalTimezone") val localTimezone: Any? = null,
    @Json(name="Locale") val locale: Any? = null,
    @Json(name="MembersAdded") val membersAdded: Any? = null,
    @Json(name="MembersRemoved") val membersRemoved: Any? = null,
    @Json(name="Name") val name: Any? = null,
    @Json(name="Properties") val properties: Properties? = null,
    @Json(name="ReactionsAdded") val reactionsAdded: Any? = null,
    @Json(name="ReactionsRemoved") val reactionsRemoved: Any? = null,
    @Json(name="Recipient") val recipient: Recipient? = null,
    @Json(name="RelatesTo") val relatesTo: Any? = null,
    @Json(name="ReplyToId") val replyToId: Any? = null,
    @Json(name="SemanticAction") val semanticAction: Any? = null,
    @Json(name="ServiceUrl") val serviceUrl: String? = null,
    @Json(name="Speak") val speak: Any? = null,
    @Json(name="SuggestedActions") val suggestedActions: Any? = null,
    @Json(name="Summary") val summary: Any? = null,
    @Json(name="Text") val text: String? = null,
    @Json(name="TextFormat") val textFormat: Any? = null,
    @Json(name="TextHighlights") val textHighlights: Any? = null,
    @Json(name="Timestamp") val timestamp: String? = null,
    @Json(name="TopicName") val topicName: Any? = null,
    @Json(name="Type") val type: String? = null,
    @Json(name="Value") val value: Any? = null,
    @Json(name="ValueType") val valueType: Any? = null,
    @Json(name="Id") val id: String? = null,
    @Json(name="Importance") val importance: Any? = null,
    @Json(name="InputHint") val inputHint: Any? = null,

    var messageTime : String?

) {
    // Inside this class, Properties resolves to Conversation.Properties, not the outer
    // ActivityModel.Properties.
    data class Conversation(
        @Json(name="AadObjectId") val aadObjectId: Any? = null,
        @Json(name="ConversationType") val conversationType: Any? = null,
        @Json(name="Name") val name: Any? = null,
        @Json(name="Properties") val properties: Properties? = null,
        @Json(name="Role") val role: Any? = null,
        @Json(name="TenantId") val tenantId: Any? = null,
        @Json(name="Id") val id: String? = null,
        @Json(name="IsGroup") val isGroup: Any? = null,


        ) {
        /**
         * It has no properties, so keys inside a Properties object are not kept.
         */
        class Properties {
        }
    }

    // From has the same shape as Recipient, but each has its own Properties type, so the two are
    // not interchangeable.
    data class From(
        @Json(name="AadObjectId") val aadObjectId: Any? = null,
        @Json(name="Name") val name: String? = null,
        @Json(name="Properties") val properties: Properties? = null,
        @Json(name="Role") val role: Any? = null,
        @Json(name="Id") val id: String? = null

        ) {
        class Properties {
        }
    }

    // The top-level properties field uses this class, and like the nested holders it keeps no
    // data.
    class Properties {
    }

    // Here name is String?, while in Conversation it stays Any?.
    data class Recipient(
        @Json(name="AadObjectId") val aadObjectId: Any? = null,
        @Json(name="Name") val name: String? = null,
        @Json(name="Properties") val properties: Properties? = null,
        @Json(name="Role") val role: Any? = null,
        @Json(name="Id") val id: String? = null


        ) {
        /**
         * This class shadows the outer Properties for the properties field above.
         */
        class Properties {
        }
    }
}
