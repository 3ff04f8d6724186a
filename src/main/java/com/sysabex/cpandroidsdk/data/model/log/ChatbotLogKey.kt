/*
 * Defines one key for each loggable SDK event, grouped by area (initialization, login,
 * conversation, graphics, image, live chat, network, platform-specific, common) and followed by
 * ungrouped keys, and turns each key into a fixed English sentence through `shortMessage`. The
 * keys cover outcomes of every kind, not only failures: success and progress events such as
 * `CONVERSATION_SUCCEED` or `LIVE_CHAT_CONNECTION_STARTING` sit beside error keys. Severity is not
 * stored on the key, so a key alone does not tell whether it is an error. The constants carry no
 * annotations, so code that looks them up by name or by `valueOf` depends on the identifiers as
 * written.
 */
package com.sysabex.cpandroidsdk.data.model.log

/**
 * Reordering the constants changes their `ordinal` values and their `compareTo` order. Renaming a
 * constant changes `name` and `valueOf` lookups, though its message stays attached through the
 * `when` below.
 */
enum class ChatbotLogKey {
    // Initialization
    BASE_URL_FETCH_FAILED,
    /**
     * The base URL has a pair of keys, and so does the template below it. One key means the
     * request itself failed; the other means the request returned but the value was empty or null.
     * Keep the pairs split this way when adding new fetch steps.
     */
    BASE_URL_EMPTY,
    TEMPLATE_FETCH_FAILED,
    TEMPLATE_EMPTY,
    /**
     * The message for this key describes the SDK as unusable until initialization completes. The
     * message for `TRANSITION_FAILED` below covers any state change that fails for a reason it
     * does not give.
     */
    NOT_INITIALIZED,
    TRANSITION_FAILED,

    // Login
    LOGIN_FAILED,
    /**
     * Its message ties this key to a session id that is null.
     */
    SESSION_ID_NULL,
    SECRET_KEY_ENCODING_ERROR_ANDROID,
    /**
     * Each cipher step has two keys, one for empty input or an empty key and one for a general
     * failure. This holds for XOR, AES-256 encrypt and AES-256 decrypt.
     */
    ENCRYPT_XOR_EMPTY_STRING,
    ENCRYPT_XOR,
    ENCRYPT_AES256_EMPTY_KEY,
    ENCRYPT_AES256,
    DECRYPT_AES256_EMPTY_KEY,
    DECRYPT_AES256,

    // Conversation
    CONVERSATION_SUCCEED,
    /**
     * Despite the group name, `CONVERSATION_SUCCEED` above is a success event. Its neighbours
     * separate an empty response, a general error, and a response whose error message was present.
     */
    CONVERSATION_ERROR_EMPTY_RESPONSE,
    CONVERSATION_ERROR,
    /**
     * The message reads this key as a failure marked by an error message that is not null, not by
     * a missing value.
     */
    CONVERSATION_ERROR_MESSAGE_NOT_NULL,
    CONVERSATION_END_FAILED,
    CONVERSATION_ERROR_FILE_NOT_FOUND,
    /**
     * Upload has a success key and an error key. A missing file has its own key,
     * `CONVERSATION_ERROR_FILE_NOT_FOUND`, above.
     */
    CONVERSATION_FILE_UPLOAD_SUCCESS,
    CONVERSATION_FILE_UPLOAD_ERROR,

    // Graphics
    ANIMATION_FETCH_INVALID_URL,
    /**
     * Animation has two keys, one for a bad URL and one for a general failure. GIF has four,
     * splitting a bad URL, empty data, invalid data and a failed download.
     */
    ANIMATION_FETCH_FAILED,
    GIF_FETCH_INVALID_URL,
    GIF_FETCH_EMPTY_DATA,
    GIF_FETCH_INVALID_DATA,
    GIF_DOWNLOAD_FAILED,

    // Image
    IMAGE_FETCH_FAILED,
    /**
     * Image keys follow the GIF split, minus the empty-data case.
     */
    IMAGE_FETCH_INVALID_URL,
    IMAGE_FETCH_INVALID_DATA,
    IMAGE_DOWNLOAD_FAILED,

    // Live Chat
    LIVE_CHAT_CONNECTION_OPEN_FAILED,
    LIVE_CHAT_START_CONVERSATION_FAILED,
    LIVE_CHAT_REFRESH_CONNECTION_FAILED,
    LIVE_CHAT_CONNECTION_CLOSE_FAILED,
    LIVE_CHAT_SEND_TEXT_MESSAGE_FAILED,
    LIVE_CHAT_RECEIVE_MESSAGE_INVALID_DATA,
    /**
     * Its message covers a send attempted before the connection has started.
     */
    LIVE_CHAT_SEND_MESSAGE_BEFORE_CONNECTION_STARTED,
    LIVE_CHAT_INTERNAL_ERROR,
    /**
     * From here through `LIVE_CHAT_REQUEST_SHUTDOWN_TRIGGERED`, most keys mark progress rather
     * than failure: URL retrieved, starting, succeeded, stopping, hub method registration and data
     * received.
     */
    LIVE_CHAT_CONNECTION_URL_RETRIEVED,
    LIVE_CHAT_CONNECTION_STARTING,
    LIVE_CHAT_CONNECTION_SUCCEEDED,
    LIVE_CHAT_REFRESH_CONNECTION_SUCCEED,
    LIVE_CHAT_CONNECTION_STOPPING,
    LIVE_CHAT_REGISTERING_HUB_METHOD,
    LIVE_CHAT_LONG_POLLING_DATA_RECEIVED_ANDROID,
    /**
     * The reconnect limit has a key, but the limit value itself is not defined in this enum.
     */
    LIVE_CHAT_MAX_RECONNECT_ATTEMPT_REACHED,
    LIVE_CHAT_WILL_TRY_RECONNECT,
    LIVE_CHAT_MESSAGE_SEND_BY_USER,
    LIVE_CHAT_MESSAGE_SEND_BY_DELEGATE,
    LIVE_CHAT_SEND_TYPING_INFO_FAILED,
    LIVE_CHAT_REQUEST_SHUTDOWN_TRIGGERED,

    // Global
    LOADING_STATE_ENTERED,
    /**
     * The network keys split outcomes by response shape and by error class.
     */
    NETWORK_RESPONSE_ERROR,
    NETWORK_RESPONSE_EMPTY_DATA,
    NETWORK_HTTP_RESPONSE_INVALID,
    NETWORK_RESPONSE_SUCCEED,
    /**
     * Its message reports a failure even though the name says the request succeeded. The response
     * arrived, but its data was invalid.
     */
    NETWORK_RESPONSE_SUCCEED_WITH_INVALID_DATA,
    /**
     * The request-failure keys split errors into client, server and unknown. Their messages do not
     * say how a response is assigned to each class.
     */
    NETWORK_REQUEST_FAILED_WITH_CLIENT_ERROR,
    NETWORK_REQUEST_FAILED_WITH_SERVER_ERROR,
    NETWORK_REQUEST_FAILED_WITH_UNKNOWN_ERROR,

    // Android specific
    AUDIO_PLAY_SETUP_FAILED_ANDROID,
    /**
     * Playback, recording and speech recognition each have their own setup or start key.
     */
    AUDIO_RECORD_SETUP_FAILED_ANDROID,
    SPEECH_RECOGNITION_START_FAILED_ANDROID,

    // Common
    LOG_SUCCESS,
    /**
     * This key and `LOG_SUCCESS` describe the outcome of sending logs, not an SDK event.
     */
    LOG_ERROR,

    /**
     * The keys from here to the end belong to no labelled group.
     */
    NETWORK_UNAVAILABLE,
    INDEX_OUT_OF_RANGE,
    DEEPLINK_FAILED,
    UNKNOWN,
    FILE_SIZE_RETRIEVE_FAILED,
    /**
     * Its message ties this key to a pie widget page count above a maximum. The maximum is not
     * defined in this enum.
     */
    PIE_WIDGET_PAGE_COUNT_MAX_OUT,
    SURVEY_SAVE_FAILED,
    VOICE_DOWNLOAD_SUCCEED,
    VOICE_DOWNLOAD_FAILED
    /**
     * The semicolon ends the constant list. It is required because the enum body declares a member
     * after the constants.
     */
    ;

    /**
     * The getter has no backing field, so it runs the `when` on every access and returns a
     * constant string literal. The `when` has no `else` branch, so adding a constant without
     * adding a branch here fails compilation.
     */
    val shortMessage: String
        get() =
            when (this) {
                // Messages follow a common pattern, "The Chatbot SDK" followed by the outcome and,
                // where known, its cause. Keep new entries in that pattern.
                BASE_URL_FETCH_FAILED -> "The Chatbot SDK failed to initialize because the network request to fetch the base URL failed."
                BASE_URL_EMPTY -> "The Chatbot SDK failed to initialize because the base URL fetched from the server was empty or null."
                TEMPLATE_FETCH_FAILED -> "The Chatbot SDK failed to initialize because the network request to fetch the template failed."
                TEMPLATE_EMPTY -> "The Chatbot SDK failed to initialize because the template fetched from the server was empty or null."
                NOT_INITIALIZED -> "The Chatbot SDK is in an invalid state and cannot be used until it is properly initialized."
                TRANSITION_FAILED -> "The Chatbot SDK failed to transition to a new state due to an unknown error."
                LOGIN_FAILED -> "The Chatbot SDK failed to login flow."
                SESSION_ID_NULL -> "The Chatbot SDK failed because the session id is null."
                SECRET_KEY_ENCODING_ERROR_ANDROID -> "The Chatbot SDK failed because the secret key encoding failed."
                ENCRYPT_XOR_EMPTY_STRING -> "The Chatbot SDK failed because the input strings for XOR operation are empty."
                ENCRYPT_XOR -> "The Chatbot SDK failed because the XOR operation failed."
                ENCRYPT_AES256_EMPTY_KEY -> "The Chatbot SDK failed because the encryption key for AES-256 encryption is empty."
                ENCRYPT_AES256 -> "The Chatbot SDK failed because the AES-256 encryption operation failed."
                DECRYPT_AES256_EMPTY_KEY -> "The Chatbot SDK failed because the decryption key for AES-256 decryption is empty."
                DECRYPT_AES256 -> "The Chatbot SDK failed because the AES-256 decryption operation failed."
                CONVERSATION_SUCCEED -> "The Chatbot SDK succeeded in the conversation."
                CONVERSATION_ERROR_EMPTY_RESPONSE -> "The Chatbot SDK failed because the conversation response is empty."
                CONVERSATION_ERROR -> "The Chatbot SDK failed because an error occurred during the conversation."
                CONVERSATION_ERROR_MESSAGE_NOT_NULL -> "The Chatbot SDK failed because the conversation error message is not null."
                CONVERSATION_END_FAILED -> "The Chatbot SDK failed because the conversation end failed."
                CONVERSATION_ERROR_FILE_NOT_FOUND -> "The Chatbot SDK failed because the file was not found."
                CONVERSATION_FILE_UPLOAD_SUCCESS -> "The Chatbot SDK succeeded in uploading the file."
                CONVERSATION_FILE_UPLOAD_ERROR -> "The Chatbot SDK failed because the file upload failed."
                ANIMATION_FETCH_INVALID_URL -> "The Chatbot SDK failed to fetch the animation because the URL is invalid."
                ANIMATION_FETCH_FAILED -> "The Chatbot SDK failed to fetch the animation."
                GIF_FETCH_INVALID_URL -> "The Chatbot SDK failed to fetch the GIF because the URL is invalid."
                GIF_FETCH_EMPTY_DATA -> "The Chatbot SDK failed to fetch the GIF because the data is empty."
                GIF_FETCH_INVALID_DATA -> "The Chatbot SDK failed to fetch the GIF because the data is invalid."
                GIF_DOWNLOAD_FAILED -> "The Chatbot SDK failed to download the GIF."
                IMAGE_FETCH_FAILED -> "The Chatbot SDK failed to fetch the image."
                IMAGE_FETCH_INVALID_URL -> "The Chatbot SDK failed to fetch the image because the URL is invalid."
                IMAGE_FETCH_INVALID_DATA -> "The Chatbot SDK failed to fetch the image because the data is invalid."
                IMAGE_DOWNLOAD_FAILED -> "The Chatbot SDK failed to download the image."
                LIVE_CHAT_CONNECTION_OPEN_FAILED -> "The Chatbot SDK failed to open the live chat connection."
                LIVE_CHAT_START_CONVERSATION_FAILED -> "The Chatbot SDK failed to start the live chat conversation."
                LIVE_CHAT_REFRESH_CONNECTION_FAILED -> "The Chatbot SDK failed to refresh the live chat connection."
                LIVE_CHAT_CONNECTION_CLOSE_FAILED -> "The Chatbot SDK failed to close the live chat connection"
                LIVE_CHAT_SEND_TEXT_MESSAGE_FAILED -> "The Chatbot SDK failed to send the text message in the live chat."
                LIVE_CHAT_RECEIVE_MESSAGE_INVALID_DATA -> "The Chatbot SDK failed to receive the message in the live chat because the data is invalid."
                LIVE_CHAT_SEND_MESSAGE_BEFORE_CONNECTION_STARTED -> "The Chatbot SDK failed to send the message because the connection is not started yet."
                LIVE_CHAT_INTERNAL_ERROR -> "The Chatbot SDK failed due to an internal error in the live chat sdk."
                LIVE_CHAT_CONNECTION_URL_RETRIEVED -> "The Chatbot SDK successfully retrieved the live chat connection URL."
                LIVE_CHAT_CONNECTION_STARTING -> "The Chatbot SDK is starting the live chat connection."
                LIVE_CHAT_CONNECTION_SUCCEEDED -> "The Chatbot SDK succeeded in opening the live chat connection."
                // This message quotes the invocation name RefreshConnection as written, as the
                // message for `LIVE_CHAT_REQUEST_SHUTDOWN_TRIGGERED` does with RequestShutdown.
                LIVE_CHAT_REFRESH_CONNECTION_SUCCEED -> "The Chatbot SDK succeeded in RefreshConnection invocation for live chat."
                LIVE_CHAT_CONNECTION_STOPPING -> "The Chatbot SDK is stopping the live chat connection."
                LIVE_CHAT_REGISTERING_HUB_METHOD -> "The Chatbot SDK is registering a hub method."
                LIVE_CHAT_LONG_POLLING_DATA_RECEIVED_ANDROID -> "The Chatbot SDK received data from long polling."
                LIVE_CHAT_MAX_RECONNECT_ATTEMPT_REACHED -> "The Chatbot SDK reached the maximum number of reconnection attempts."
                LIVE_CHAT_WILL_TRY_RECONNECT -> "The Chatbot SDK will try to reconnect."
                LIVE_CHAT_MESSAGE_SEND_BY_USER -> "The Chatbot SDK sent a message in the live chat."
                LIVE_CHAT_MESSAGE_SEND_BY_DELEGATE -> "The Chatbot SDK sent a message in the live chat by delegate."
                LIVE_CHAT_SEND_TYPING_INFO_FAILED -> "The Chatbot SDK failed to send typing info in the live chat."
                LIVE_CHAT_REQUEST_SHUTDOWN_TRIGGERED -> "The Chatbot SDK triggered the RequestShutdown on live chat connection."
                LOADING_STATE_ENTERED -> "The Chatbot SDK entered loading state while waiting for initialization to complete."
                NETWORK_RESPONSE_ERROR -> "The Chatbot SDK failed because the network request failed."
                NETWORK_RESPONSE_EMPTY_DATA -> "The Chatbot SDK failed because the network response data is empty."
                NETWORK_HTTP_RESPONSE_INVALID -> "The Chatbot SDK failed because the network response is invalid."
                NETWORK_RESPONSE_SUCCEED -> "The Chatbot SDK succeeded in the network request."
                NETWORK_RESPONSE_SUCCEED_WITH_INVALID_DATA -> "The Chatbot SDK failed because the network response succeeded with invalid data."
                NETWORK_REQUEST_FAILED_WITH_CLIENT_ERROR -> "The Chatbot SDK failed because the network request failed with a client error."
                NETWORK_REQUEST_FAILED_WITH_SERVER_ERROR -> "The Chatbot SDK failed because the network request failed with a server error."
                NETWORK_REQUEST_FAILED_WITH_UNKNOWN_ERROR -> "The Chatbot SDK failed because the network request failed with an unknown error."
                AUDIO_PLAY_SETUP_FAILED_ANDROID -> "The Chatbot SDK failed to set up audio playback."
                AUDIO_RECORD_SETUP_FAILED_ANDROID -> "The Chatbot SDK failed to set up audio recording."
                SPEECH_RECOGNITION_START_FAILED_ANDROID -> "The Chatbot SDK failed to start speech recognition."
                // The two log-delivery messages drop the "The Chatbot SDK" prefix that the other
                // messages use.
                LOG_SUCCESS -> "Logs sent successfully."
                LOG_ERROR -> "Logs cannot be sent."
                NETWORK_UNAVAILABLE -> "The Chatbot SDK failed because the network is unavailable"
                INDEX_OUT_OF_RANGE -> "The Chatbot SDK failed because the index is out of range."
                DEEPLINK_FAILED -> "The Chatbot SDK failed to open the deep link."
                // `UNKNOWN` maps to a message that names initialization as the failed step.
                UNKNOWN -> "The Chatbot SDK failed to initialize due to an unknown error."
                FILE_SIZE_RETRIEVE_FAILED -> "The Chatbot SDK failed to retrieve the file size."
                PIE_WIDGET_PAGE_COUNT_MAX_OUT -> "The Chatbot SDK failed to display the pie widget because the page count exceeded the maximum limit."
                SURVEY_SAVE_FAILED -> "The Chatbot SDK failed to save the survey."
                VOICE_DOWNLOAD_SUCCEED -> "The Chatbot SDK succeeded in downloading the voice."
                // The last branch mirrors the last constant. Each constant needs exactly one
                // branch here.
                VOICE_DOWNLOAD_FAILED -> "The Chatbot SDK failed to download the voice."
            }
    }
