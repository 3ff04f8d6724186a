/*
 * Turns an integer RFID error code into a localized, human-readable message. The static method
 * first returns an empty string when no Context is supplied. Otherwise it fetches the localization
 * callbacks registered on the DocumentReader singleton and switches on the code to pick one string
 * resource. DocumentReader's getRegString then resolves that resource together with those
 * callbacks. Codes with no case also yield an empty string, so callers get the same value for "no
 * context" and "unknown code"; the class keeps no state between calls.
 */
package com.ralnevio.documentreader.api.enums;

import android.content.Context;

import com.ralnevio.common.LocalizationCallbacks;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.R;

import java.lang.ref.Reference;

/**
 * Has no fields, and the lookup runs through a static method, so nothing needs to be constructed
 * or initialized here before calling it.
 */
public class eRFID_ErrorCodes {

    /**
     * Returns the text for ErrorCode, or "" when context is null or no case matches. For example,
     * getTranslation(ctx, 2) passes the null guard, reads the callbacks, matches case 2 and
     * returns getRegString(ctx, callbacks, R.string.RFID_Error_AlreadyDone). getTranslation(ctx,
     * 3) matches nothing and returns "" from the default branch. Only those two early paths
     * produce "" directly; every other path returns whatever getRegString gives back.
     */
    public static String getTranslation(Context context, int ErrorCode) {
        // The guard runs before any access to the singleton, so a missing context returns at once
        // without touching DocumentReader or the callback reference. getRegString is therefore
        // never reached from here with a null context.
        if (context == null) {
            return "";
        }

        // The callbacks are read once per call, before the switch, and the same value is handed to
        // whichever getRegString call the matching case makes. Either the reference itself or its
        // referent may be absent, and both situations are handled below.
        Reference<LocalizationCallbacks> CallbackInReference = DocumentReader.Instance().getLocalizationCallback();
        // Starts as null so that a missing reference leaves it null rather than unassigned; in
        // that case getRegString receives null callbacks.
        LocalizationCallbacks callbacks = null;
        if (CallbackInReference != null) {
            // Reference.get() returns null once its referent has been cleared, so callbacks can
            // still be null even when a reference exists. This method does not tell that situation
            // apart from having no reference at all.
            callbacks = CallbackInReference.get();
        }

        // Every case returns directly, so there is no fall-through and the order of the groups
        // below has no effect on which string is chosen. The groups are not in numeric order; for
        // example, the General codes come after the Layer 6 authentication codes. Java rejects
        // duplicate case constants at compile time, so a newly added code must not repeat one
        // already listed.
        switch (ErrorCode) {
            case 1:
                // The no-error code is handled like any failure code and still goes through
                // getRegString, so even this value produces localized text rather than an empty
                // string.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_NoError);

            case 2:
                // Codes 1 and 2 are the only positive values handled; every other case below is a
                // negative int literal.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_AlreadyDone);

            //******************************************************************************************************************************
            // Layer 6

            case -2147458430:
                // Layer 6 codes are matched by exact equality, with no masking or range test. A
                // code that is close to but not equal to one listed here falls through to the
                // default branch and returns "".
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_FILE_EOF1);

            case -2147458429:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_PWD_DEACTIVATED);

            case -2147458112:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_PWD_BLOCKED);

            case -2147458111:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_PWD_SUSPENDED);

            case -2147456637:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_PWD_BLOCKED_2);

            case -2147456636:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_PWD_DEACTIVATED_2);

            case -2147456635:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_PWD_SUSPENDED_2);

            case -2147456384:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_INCORRECT_PARAMS);

            case -2147456382:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_FILE_NOT_FOUND);

            case -2147456376:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_NO_REFERENCE_DATA);

            case -2147456256:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_FILE_EOF2);

            case -2147352560:
                // Placement within the switch carries no meaning for matching: this code returns
                // the PC/SC extended-length resource even though it sits among the Layer 6 cases.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_PCSC_ExtLe_Failed);

            case -2146409536:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_PWD_FAILED);

            //******************************************************************************************************************************
            // Session

            case -2097151984:
                // Each Session case maps to exactly one resource ID. The returned text depends
                // entirely on that resource and on whatever the callbacks supply for it, so
                // changing the wording means editing the resource or the callbacks, not this
                // switch.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_TerminalType_Unknown);

            case -2097151983:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_TerminalType_BadCertificate);

            case -2097151982:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_TerminalType_NotSet);

            case -2097151981:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_ProcedureType_Unknown);

            case -2097151980:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_ProcedureType_Unsupported);

            case -2097151979:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_ProcedureType_NotSet);

            case -2097151978:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessKey_UnknownType);

            case -2097151977:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessKey_UnsupportedSMType);

            case -2097151976:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessKey_IncorrectSMType);

            case -2097151975:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessKey_Restricted);

            case -2097151974:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessKey_IncorrectData);

            case -2097151973:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessKey_NotSet);

            case -2097151972:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_PwdManagement_NotAuthorized);

            case -2097151952:
                // The two PA cases are adjacent values with separate resources, so signature and
                // hash failures stay distinguishable in the message text.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_PA_SignatureCheckFailed);

            case -2097151951:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_PA_HashCheckFailed);

            case -2097151936:
                // These three codes each select their own InvalidAuxData resource, so the message
                // names which auxiliary field, expiry date, birth date or community ID, caused the
                // failure.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_InvalidAuxData_DateOfExpiry);

            case -2097151935:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_InvalidAuxData_DateOfBirth);

            case -2097151934:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_InvalidAuxData_CommunityID);

            case -2097151920:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_eSign_RequiresAppSelection);

            case -2097151919:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_eSign_PIN_NotSet);

            case -2097151918:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_eSign_PIN_NotVerified);

            case -2097151904:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_IncorrectData);

            case -2097086464:
                // The File group is spaced much more widely than the preceding Session codes, yet
                // each case still matches one exact value only; the values between them are not
                // covered.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_File_NotEnoughData);

            case -2097020928:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_File_IncorrectData);

            case -2096955392:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_File_UnexpectedData);

            case -2096889856:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_File_Contents_UnexpectedData);

            case -2096824320:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_File_WrongTag);

            case -2096758784:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_File_CantUseData);

            case -2096693248:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_File_CantReadData);

            case -2096627712:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_File_AccessDenied);

            //******************************************************************************************************************************
            // Layer 3-4

            case -2080374784:
                // As with code 1 at the top, the Layer 3-4 no-error code resolves to localized
                // text and does not fall back to "".
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_NoError);

            case -2080309248:
                // Each Layer 3-4 case is matched exactly and resolved through the same
                // getRegString call pattern as the other groups, passing the callbacks read before
                // the switch.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_TimeOut);

            case -2080243712:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_Collision);

            case -2080178176:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_CRC);

            case -2080112640:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_DataIntegrity);

            case -2080047104:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_DataLength);

            case -2079981568:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_RFU);

            case -2079916032:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_Collision_TooMany);

            case -2079850496:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_ProtocolB);

            case -2079784960:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_DataContents);

            case -2079719424:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_Protocol);

            case -2079653888:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_GlobalTimeOut);

            case -2079588352:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_MIFARE_Auth);

            case -2079522816:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_SAM_Error);

            case -2079457280:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_SAM_Collision);

            case -2079391744:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Layer34_SAM_Acknowledge);

            //******************************************************************************************************************************
            // Layer 6 authentication and secure messaging

            case -2046820352:
                // Unlike its neighbours, this case uses the strAccessKeyIncorrect resource.
                // R.string fields are generated constants, so renaming or removing that resource
                // breaks compilation here rather than failing at run time.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.strAccessKeyIncorrect);

            case -2046820351:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_APP_SELECTION_FAILURE);

            case -2046820096:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_MUTUAL_AUTH_MAC_FAIL);

            case -2046820095:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_MUTUAL_AUTH_ENC_FAIL);

            case -2046820094:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_MUTUAL_AUTH_FAILURE);

            case -2046820093:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_MUTUAL_AUTH_FAILURE_DATA);

            case -2046819840:
                // The secure-messaging cases from here through the incorrect DO87 case each name a
                // distinct resource, so the returned text identifies which response element was
                // missing or wrong.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_SM_DO8E_MISSING);

            case -2046819839:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_SM_DO87_MISSING);

            case -2046819838:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_SM_DO99_MISSING);

            case -2046819837:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_SM_MAC_INCORRECT);

            case -2046819836:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_SM_DO87_INCORRECT);

            case -2046819584:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_NON_TLV_RESPONSE_DATA);

            case -2046819583:
                // The cases from here through the general authentication failure each map a
                // separate authentication step to its own resource; none share text.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_WRONG_RND_ICC_LENGTH);

            case -2046819582:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_INT_AUTH_FAILURE);

            case -2046819581:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_MSE_SET_KAT_FAILURE);

            case -2046819580:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_MSE_SET_DST_FAILURE);

            case -2046819579:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_PSO_CERTIFICATE_FAILURE);

            case -2046819578:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_MSE_SET_AT_FAILURE);

            case -2046819577:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_GET_CHALLENGE_FAILURE);

            case -2046819576:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_EXT_AUTH_FAILURE);

            case -2046819575:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_LAYER6_GENERAL_AUTH_FAILURE);

            //******************************************************************************************************************************
            // General

            case -2147418111:
                // The General codes share a numeric neighbourhood but not contiguous values, and
                // only the values listed here are translated; anything between them reaches the
                // default branch.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_NoChipDetected);

            case -2147418110:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_NotAvailable);

            case -2147418108:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_InvalidParameter);

            case -2147418107:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_NotInitialized);

            case -2147418106:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_NotEnoughMemory);

            case -2147418104:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_InvalidDirectory);

            case -2147418103:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_UnknownCommand);

            case -2147418102:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_FileIOError);

            case -2147418101:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Busy);

            case -2147418100:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_OldFirmware);

            //******************************************************************************************************************************
            // PC/SC

            case -2147352576:
                // Every PC/SC case returns its own resource. The extended-length PC/SC code is
                // handled separately, up in the Layer 6 group.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_PCSC_Failed);

            case -2147352575:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_PCSC_ReaderNotAvailable);

            case -2147352574:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_PCSC_CantConnectCard);

            case -2147352573:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_PCSC_CardIsNotConnected);

            case -2147352572:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_PCSC_OperationCancelled);

            case -2147352571:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_PCSC_CardIsBusy);

            case -2147352570:
                // Like the access-key case above, this one uses a str-prefixed resource,
                // strConnectionLost, rather than one named after the RFID error group.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.strConnectionLost);

            //******************************************************************************************************************************
            // Session state and access control

            case -2097152000:
                // This code and the session-closed code just below are the lowest-numbered Session
                // values handled; each resolves to its own resource.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_NotPerformed);

            case -2097151999:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_IsClosed);

            case -2097151998:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_Terminal_UnsupportedOperation);

            case -2097151968:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_UnknownType);

            case -2097151967:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_UnknownType);

            case -2097151966:
                // The RequiresPACE, RequiresCAKeys, RequiresTA and RequiresCA cases each return a
                // separate message, so the text tells the caller which access-control step is
                // still needed.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_RequiresPACE);

            case -2097151965:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_RequiresCAKeys);

            case -2097151964:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_RequiresTA);

            case -2097151963:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_RequiresCA);

            case -2097151962:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_IncorrectOptionCA);

            case -2097151961:
                // The CA, TA, AA and RI failure cases follow one after another and each selects a
                // resource of matching name.
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_CA_Failed);

            case -2097151960:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_TA_Failed);

            case -2097151959:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_AA_Failed);

            case -2097151958:
                return DocumentReader.Instance().getRegString(context, callbacks, R.string.RFID_Error_Session_AccessControl_RI_Failed);

            default:
                // Reached for any code without a case. Callers receive the same "" as for a null
                // context, so a caller that needs to tell an unknown code from a missing context
                // must check the context itself before calling.
                return "";
        }
    }
}
