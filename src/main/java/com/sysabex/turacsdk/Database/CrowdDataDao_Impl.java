/*
 * Maps CrowdDataClass rows to and from crowdData_table and runs each operation as a suspend call
 * through CoroutinesRoom. Writes go through three adapters built in the constructor: insert and
 * update share bindCrowdDataClass, which fills placeholders 1 to 234 in column order, while delete
 * binds only the id. Reads take a pooled RoomSQLiteQuery, run it off the caller's coroutine, and
 * rebuild each row as a CrowdDataClass with its CsOracleClass and CsClickHouseClass parts. The
 * column order in the INSERT and UPDATE text and the position numbers in bindCrowdDataClass must
 * change together, or values land in the wrong columns.
 */
package com.sysabex.turacsdk.Database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Written by hand in the form Room's processor gives (no annotation processor runs in this build):
// the columns, types and order are those of crowdData_table in AppDatabase_Impl. Number columns go
// through Converters as Float and Date columns as epoch milliseconds.
@SuppressWarnings({"unchecked", "deprecation"})
public final class CrowdDataDao_Impl implements CrowdDataDao {
  // The database that every adapter and query runs against. insert, delete and update also open
  // their explicit transactions on it.
  private final RoomDatabase __db;

  // Holds the INSERT statement. For each entity, Room's insertion adapter acquires the statement,
  // calls bind, executes it and releases it, so this one instance serves every insert call.
  private final EntityInsertionAdapter<CrowdDataClass> __insertionAdapterOfCrowdDataClass;

  // A single Converters instance, created here rather than supplied to the database builder. It
  // turns Number fields into Float and Date fields into Long on write, and back again on read, for
  // every such column in both bindCrowdDataClass and the cursor converter.
  private final Converters __converters = new Converters();

  // Deletion and update share the adapter type because both run a statement whose result is a
  // count of changed rows. handle returns that count, and delete and update here do not use it.
  private final EntityDeletionOrUpdateAdapter<CrowdDataClass> __deletionAdapterOfCrowdDataClass;

  // Unlike the insertion adapter, its bind fills one extra placeholder after the 234 column
  // values: the WHERE id at position 235.
  private final EntityDeletionOrUpdateAdapter<CrowdDataClass> __updateAdapterOfCrowdDataClass;

  // Builds all three adapters at once. None of them compiles its SQL until a write first acquires
  // its statement, so building the DAO does not touch the database.
  public CrowdDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrowdDataClass = new EntityInsertionAdapter<CrowdDataClass>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 234 listed columns take placeholders 1 to 234, in the same order that
        // bindCrowdDataClass binds them. nullif(?, 0) turns a bound id of 0 into NULL, so an
        // entity whose id is still 0 does not claim key 0, while an id of 12 is inserted as 12. OR
        // ABORT makes a clash with an existing id fail the statement with an exception instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `crowdData_table` (`id`,`deviceId`,`altitude`,`cellId`,`lac`,`tac`,`lteEnodeb`,`clientLatitude`,`clientLongitude`,`oracleAppId`,`oracleSdkVersion`,`activeModemCount`,`altRawSimOperatorName`,`altSimOperatorMccCode`,`altSimOperatorMncCode`,`altSimOperatorName`,`arfcn`,`appVersion`,`batteryLevel`,`batteryLevelMax`,`batteryPlugged`,`batteryPresent`,`batteryStatus`,`batteryTechnology`,`batteryTemperature`,`batteryVoltage`,`batteryChargeMode`,`batteryHealth`,`cellBandwidth`,`cellBandwidths`,`cellIdentifier`,`computedCellularGeneration`,`connectionType`,`country`,`cqi`,`dataActivity`,`dataState`,`deviceBrandRaw`,`deviceIdleMode`,`deviceLanguage`,`deviceManufacturer`,`deviceManufacturerRaw`,`deviceModel`,`deviceModelRaw`,`displayState`,`downstreamBandwidthKbps`,`earFcn`,`grantBackgroundLocation`,`grantBootCompleted`,`grantCoarseLocation`,`grantFineLocation`,`grantInternet`,`grantNetworkState`,`grantPhoneState`,`grantWifiState`,`gsmAdditionalPlmns`,`gsmRssi`,`gsmAsu`,`gsmBitErrorRate`,`hasBgLocationPermission`,`hasCellularService`,`hasIccCard`,`isAccessNetworkTechnologyNr`,`isAirplaneMode`,`isConcurrentVoiceDataSupported`,`isDataCapable`,`isDataConnectionAllowed`,`isDataEnabled`,`isDataRoamingEnabled`,`isDevice5gCapable`,`isInternationalRoaming`,`isMultiSimSupported`,`isNetworkRoaming`,`isNrAvailable`,`isNrTelephonySourced`,`isUsingCarrierAggregation`,`isWorldPhone`,`locality`,`locationAccuracy`,`locationAge`,`locationCheck`,`locationSpeedMps`,`locationType`,`lteAdditionalPlmns`,`lteBands`,`lteAsu`,`networkOperatorMccCode`,`networkOperatorMncCode`,`networkOperatorName`,`nrAdditionalPlmns`,`nrArfcn`,`nrAsu`,`nrBands`,`nrCsiRsrp`,`nrCsiRsrq`,`nrCsiSinr`,`nrFrequencyRange`,`nrLevel`,`nrMcc`,`nrMnc`,`nrNci`,`nrPci`,`nrSsRsrp`,`nrSsRsrq`,`nrSsSinr`,`nrState`,`nrTac`,`numberRegisteredNetworks`,`numberUnregisteredNetworks`,`osVersion`,`overrideNetworkType`,`pci`,`placeType`,`postalCode`,`powerInteractive`,`powerSaveMode`,`psc`,`radio`,`rawSimOperatorName`,`receivedDate`,`receivedDateLocal`,`region`,`resultDate`,`rncId`,`rsrp`,`rsrq`,`rssi`,`rssnr`,`serviceState`,`simCount`,`simOperatorMccCode`,`simOperatorMncCode`,`simOperatorName`,`simState`,`subregion`,`supportedModemCount`,`cstac`,`timeZoneName`,`timingAdvance`,`triggerName`,`uarFcn`,`upstreamBandwidthKbps`,`validDeviceCheck`,`verticalAccuracy`,`wcdmaAdditionalPlmns`,`wcdmaEcno`,`wifiCarrierName`,`wifiChannel`,`wifiChannelWidth`,`wifiEnabled`,`wifiFrequency`,`wifiIs2_4GhzBandSupported`,`wifiIs60GhzBandSupported`,`wifiIs6GhzBandSupported`,`wifiMaxSupportedRxLinkSpeed`,`wifiMaxSupportedTxLinkSpeed`,`wifiPasspointFqdn`,`wifiPasspointProviderName`,`wifiRssi`,`wifiRxLinkSpeed`,`wifiState`,`wifiStandard`,`gsmDbm`,`gsmLevel`,`gsmTimingAdvance`,`gsmBsic`,`gsmCid`,`gsmLac`,`wcdmaDbm`,`wcdmaLevel`,`wcdmaAsuLevel`,`wcdmaCid`,`wcdmaLac`,`wcdmaPsc`,`wcdmaMcc`,`wcdmaMnc`,`lteCqi`,`lteDbm`,`lteLevel`,`lteRssi`,`lteBandwidth`,`lteCi`,`lteTac`,`lteMcc`,`lteMnc`,`lteNWOperator`,`nrCsiCqi`,`nrCsiCqiTableIndex`,`nrDbm`,`nrTimingAdvance`,`wifiBssId`,`wifiHiddenSSID`,`wifiLinkSpeed`,`wifiNetworkId`,`wifiTxLinkSpeedMbps`,`wifiCurrentSecurityType`,`batteryOptPermStatus`,`fromData`,`exceptionMessage`,`appId`,`sdkVersion`,`cellConnectionStatus`,`wifiIpAddress`,`wifiSupplicantState`,`wifiIs5ghzBandSupported`,`esimIsEnabled`,`esimIsSimPortAvailable`,`networkStatsDataUsageInByte`,`deviceHasNfc`,`deviceFeatures`,`deviceTotalBytes`,`deviceAvailableBytes`,`emergencyCallRouting`,`wifiAllowedChannels`,`wifiMaxConcurrentTdlsSessions`,`wifiUsableChannels`,`wifiIsAutoWakeupEnabled`,`wifiIsBridgedApConcurrencySupported`,`wifiIsDecoratedIdentitySupported`,`wifiIsDualBandSimultaneousSupported`,`wifiIsEasyConnectDppAkmSupported`,`wifiIsEasyConnectEnrolleeResponderModeSupported`,`wifiIsEasyConnectSupported`,`wifiIsEnhancedOpenSupported`,`wifiIsEnhancedPowerReportingSupported`,`wifiIsMakeBeforeBreakSwitchingSupported`,`wifiisP2pSupported`,`wifiIsPasspointTermsAndConditionsSupported`,`wifiIsPreferredNetworkOffloadSupported`,`wifiIsScanThrottleEnabled`,`wifiIsStaApConcurrencySupported`,`wifiIsStaBridgedApConcurrencySupported`,`wifiIsStaConcurrencyForLocalOnlyConnectionsSupported`,`wifiIsPasspointEnabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Insert and update share one binder, so a column added to one statement must also be added
      // to the other, and to bindCrowdDataClass at the same position.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CrowdDataClass entity) {
        bindCrowdDataClass(statement, entity);
      }
    };
    this.__deletionAdapterOfCrowdDataClass = new EntityDeletionOrUpdateAdapter<CrowdDataClass>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id decides what is deleted. Every other field of the passed entity is ignored,
        // so a copy holding old readings still removes the row with its id. If no row has that id,
        // zero rows change and no error is raised.
        return "DELETE FROM `crowdData_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CrowdDataClass entity) {
        // The DELETE text has only placeholder 1, which takes the entity's id as a long.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCrowdDataClass = new EntityDeletionOrUpdateAdapter<CrowdDataClass>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET lists the same 234 columns in the same order as the INSERT, so bindCrowdDataClass
        // fills positions 1 to 234 here too, including id itself at 1. The row keeps its key
        // because the same id is bound again at 235 for the WHERE. OR ABORT fails the statement on
        // a constraint clash. An id that matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `crowdData_table` SET `id` = ?,`deviceId` = ?,`altitude` = ?,`cellId` = ?,`lac` = ?,`tac` = ?,`lteEnodeb` = ?,`clientLatitude` = ?,`clientLongitude` = ?,`oracleAppId` = ?,`oracleSdkVersion` = ?,`activeModemCount` = ?,`altRawSimOperatorName` = ?,`altSimOperatorMccCode` = ?,`altSimOperatorMncCode` = ?,`altSimOperatorName` = ?,`arfcn` = ?,`appVersion` = ?,`batteryLevel` = ?,`batteryLevelMax` = ?,`batteryPlugged` = ?,`batteryPresent` = ?,`batteryStatus` = ?,`batteryTechnology` = ?,`batteryTemperature` = ?,`batteryVoltage` = ?,`batteryChargeMode` = ?,`batteryHealth` = ?,`cellBandwidth` = ?,`cellBandwidths` = ?,`cellIdentifier` = ?,`computedCellularGeneration` = ?,`connectionType` = ?,`country` = ?,`cqi` = ?,`dataActivity` = ?,`dataState` = ?,`deviceBrandRaw` = ?,`deviceIdleMode` = ?,`deviceLanguage` = ?,`deviceManufacturer` = ?,`deviceManufacturerRaw` = ?,`deviceModel` = ?,`deviceModelRaw` = ?,`displayState` = ?,`downstreamBandwidthKbps` = ?,`earFcn` = ?,`grantBackgroundLocation` = ?,`grantBootCompleted` = ?,`grantCoarseLocation` = ?,`grantFineLocation` = ?,`grantInternet` = ?,`grantNetworkState` = ?,`grantPhoneState` = ?,`grantWifiState` = ?,`gsmAdditionalPlmns` = ?,`gsmRssi` = ?,`gsmAsu` = ?,`gsmBitErrorRate` = ?,`hasBgLocationPermission` = ?,`hasCellularService` = ?,`hasIccCard` = ?,`isAccessNetworkTechnologyNr` = ?,`isAirplaneMode` = ?,`isConcurrentVoiceDataSupported` = ?,`isDataCapable` = ?,`isDataConnectionAllowed` = ?,`isDataEnabled` = ?,`isDataRoamingEnabled` = ?,`isDevice5gCapable` = ?,`isInternationalRoaming` = ?,`isMultiSimSupported` = ?,`isNetworkRoaming` = ?,`isNrAvailable` = ?,`isNrTelephonySourced` = ?,`isUsingCarrierAggregation` = ?,`isWorldPhone` = ?,`locality` = ?,`locationAccuracy` = ?,`locationAge` = ?,`locationCheck` = ?,`locationSpeedMps` = ?,`locationType` = ?,`lteAdditionalPlmns` = ?,`lteBands` = ?,`lteAsu` = ?,`networkOperatorMccCode` = ?,`networkOperatorMncCode` = ?,`networkOperatorName` = ?,`nrAdditionalPlmns` = ?,`nrArfcn` = ?,`nrAsu` = ?,`nrBands` = ?,`nrCsiRsrp` = ?,`nrCsiRsrq` = ?,`nrCsiSinr` = ?,`nrFrequencyRange` = ?,`nrLevel` = ?,`nrMcc` = ?,`nrMnc` = ?,`nrNci` = ?,`nrPci` = ?,`nrSsRsrp` = ?,`nrSsRsrq` = ?,`nrSsSinr` = ?,`nrState` = ?,`nrTac` = ?,`numberRegisteredNetworks` = ?,`numberUnregisteredNetworks` = ?,`osVersion` = ?,`overrideNetworkType` = ?,`pci` = ?,`placeType` = ?,`postalCode` = ?,`powerInteractive` = ?,`powerSaveMode` = ?,`psc` = ?,`radio` = ?,`rawSimOperatorName` = ?,`receivedDate` = ?,`receivedDateLocal` = ?,`region` = ?,`resultDate` = ?,`rncId` = ?,`rsrp` = ?,`rsrq` = ?,`rssi` = ?,`rssnr` = ?,`serviceState` = ?,`simCount` = ?,`simOperatorMccCode` = ?,`simOperatorMncCode` = ?,`simOperatorName` = ?,`simState` = ?,`subregion` = ?,`supportedModemCount` = ?,`cstac` = ?,`timeZoneName` = ?,`timingAdvance` = ?,`triggerName` = ?,`uarFcn` = ?,`upstreamBandwidthKbps` = ?,`validDeviceCheck` = ?,`verticalAccuracy` = ?,`wcdmaAdditionalPlmns` = ?,`wcdmaEcno` = ?,`wifiCarrierName` = ?,`wifiChannel` = ?,`wifiChannelWidth` = ?,`wifiEnabled` = ?,`wifiFrequency` = ?,`wifiIs2_4GhzBandSupported` = ?,`wifiIs60GhzBandSupported` = ?,`wifiIs6GhzBandSupported` = ?,`wifiMaxSupportedRxLinkSpeed` = ?,`wifiMaxSupportedTxLinkSpeed` = ?,`wifiPasspointFqdn` = ?,`wifiPasspointProviderName` = ?,`wifiRssi` = ?,`wifiRxLinkSpeed` = ?,`wifiState` = ?,`wifiStandard` = ?,`gsmDbm` = ?,`gsmLevel` = ?,`gsmTimingAdvance` = ?,`gsmBsic` = ?,`gsmCid` = ?,`gsmLac` = ?,`wcdmaDbm` = ?,`wcdmaLevel` = ?,`wcdmaAsuLevel` = ?,`wcdmaCid` = ?,`wcdmaLac` = ?,`wcdmaPsc` = ?,`wcdmaMcc` = ?,`wcdmaMnc` = ?,`lteCqi` = ?,`lteDbm` = ?,`lteLevel` = ?,`lteRssi` = ?,`lteBandwidth` = ?,`lteCi` = ?,`lteTac` = ?,`lteMcc` = ?,`lteMnc` = ?,`lteNWOperator` = ?,`nrCsiCqi` = ?,`nrCsiCqiTableIndex` = ?,`nrDbm` = ?,`nrTimingAdvance` = ?,`wifiBssId` = ?,`wifiHiddenSSID` = ?,`wifiLinkSpeed` = ?,`wifiNetworkId` = ?,`wifiTxLinkSpeedMbps` = ?,`wifiCurrentSecurityType` = ?,`batteryOptPermStatus` = ?,`fromData` = ?,`exceptionMessage` = ?,`appId` = ?,`sdkVersion` = ?,`cellConnectionStatus` = ?,`wifiIpAddress` = ?,`wifiSupplicantState` = ?,`wifiIs5ghzBandSupported` = ?,`esimIsEnabled` = ?,`esimIsSimPortAvailable` = ?,`networkStatsDataUsageInByte` = ?,`deviceHasNfc` = ?,`deviceFeatures` = ?,`deviceTotalBytes` = ?,`deviceAvailableBytes` = ?,`emergencyCallRouting` = ?,`wifiAllowedChannels` = ?,`wifiMaxConcurrentTdlsSessions` = ?,`wifiUsableChannels` = ?,`wifiIsAutoWakeupEnabled` = ?,`wifiIsBridgedApConcurrencySupported` = ?,`wifiIsDecoratedIdentitySupported` = ?,`wifiIsDualBandSimultaneousSupported` = ?,`wifiIsEasyConnectDppAkmSupported` = ?,`wifiIsEasyConnectEnrolleeResponderModeSupported` = ?,`wifiIsEasyConnectSupported` = ?,`wifiIsEnhancedOpenSupported` = ?,`wifiIsEnhancedPowerReportingSupported` = ?,`wifiIsMakeBeforeBreakSwitchingSupported` = ?,`wifiisP2pSupported` = ?,`wifiIsPasspointTermsAndConditionsSupported` = ?,`wifiIsPreferredNetworkOffloadSupported` = ?,`wifiIsScanThrottleEnabled` = ?,`wifiIsStaApConcurrencySupported` = ?,`wifiIsStaBridgedApConcurrencySupported` = ?,`wifiIsStaConcurrencyForLocalOnlyConnectionsSupported` = ?,`wifiIsPasspointEnabled` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CrowdDataClass entity) {
        bindCrowdDataClass(statement, entity);
        // Position 235 is the WHERE placeholder: 234 column values plus one. If a column were
        // added, the WHERE would move to 236; keeping 235 here would write the id into the new
        // column's slot and leave the WHERE unbound, so the update would match no row.
        statement.bindLong(235, entity.getId());
      }
    };
  }


  // The Java form of a Kotlin suspend insert. The Continuation carries the caller's coroutine, and
  // the Object return is either the result or the suspension marker that CoroutinesRoom hands
  // back.
  @Override
  public Object insert(final CrowdDataClass crowdData, final Continuation<? super Unit> $completion) {
    // true asks Room to run the callable on its transaction dispatcher, where the explicit
    // transaction below is opened. The coroutine resumes with Unit once the row is written, or
    // with the exception the insert threw.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction makes the single insert all-or-nothing. If the caller already has a
        // transaction open, Android nests this one inside it, and a failure here makes the outer
        // transaction roll back when it ends.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCrowdDataClass.insert(crowdData);
          // Reached only if the insert did not throw. When it is skipped, endTransaction rolls
          // back, so an OR ABORT clash leaves the table unchanged and the exception goes on to the
          // caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths so the transaction is closed. Without it the transaction would stay
          // open on the connection, and later writes would nest inside it.
          __db.endTransaction();
        }
      }
    }, $completion);
  }


  // Removes the row whose id equals crowdData's id. It runs like insert: on the transaction
  // dispatcher, inside its own transaction, resuming with Unit or the thrown exception.
  @Override
  public Object delete(final CrowdDataClass crowdData, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE. It returns 1 when the row existed and 0 when
          // it did not, but the count is dropped, so the caller cannot tell the two cases apart
          // from the result.
          __deletionAdapterOfCrowdDataClass.handle(crowdData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }


  // Overwrites every column of the row that has the entity's id with the entity's current values.
  // Nullable fields that are null in the entity become NULL in the row; nothing is kept from the
  // stored copy.
  @Override
  public Object update(final CrowdDataClass crowdData, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE once and returns the number of rows changed, 0 for an unknown
          // id. The count is not used, so updating a row that was already deleted does nothing and
          // reports nothing.
          __updateAdapterOfCrowdDataClass.handle(crowdData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }


  // Loads every stored row in a single read. With no rows, it resumes with an empty list, not
  // null.
  @Override
  public Object getAllCrowdData(final Continuation<? super List<CrowdDataClass>> $completion) {
    // The cursor converter reads SELECT * by column name, so the table's physical column order
    // does not matter for reads. Every column name the converter looks up must exist, though.
    final String _sql = "SELECT * FROM crowdData_table";
    // acquire takes a statement from Room's shared pool, sized for 0 arguments. It must be
    // released after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal goes to CoroutinesRoom, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read needs no transaction dispatcher, so Room runs the callable on its query
    // executor and resumes the caller with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CrowdDataClass>>() {
      @Override
      @NonNull
      public List<CrowdDataClass> call() throws Exception {
        // Runs the query against the database. The returned cursor must be closed, which the
        // finally block does whether or not conversion succeeds.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list's capacity is the row count: a table of 3 rows allocates exactly 3 slots, and
          // an empty table 0.
          final List<CrowdDataClass> _result = new ArrayList<CrowdDataClass>(_cursor.getCount());
          // The cursor starts before the first row, so the loop visits rows in cursor order and
          // does not run at all for an empty result.
          while (_cursor.moveToNext()) {
            final CrowdDataClass _item;
            _item = __entityCursorConverter_comSysabexTuracsdkDatabaseCrowdDataClass(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor frees its memory, and release returns the statement to the pool.
          // Both happen even when a row fails to convert, for example when it has a NULL
          // receivedDate.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns one stored row, or null when the table is empty.
  @Override
  public Object getFirstCrowdData(final Continuation<? super CrowdDataClass> $completion) {
    // There is no ORDER BY, and SQL does not define which row LIMIT 1 returns without one. The
    // result is some stored row, not a particular one such as the lowest id.
    final String _sql = "SELECT * FROM crowdData_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CrowdDataClass>() {
      @Override
      @Nullable
      public CrowdDataClass call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CrowdDataClass _result;
          // moveToFirst is false on an empty result. That selects the null branch, so nothing is
          // read from a cursor that has no row.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSysabexTuracsdkDatabaseCrowdDataClass(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fetches the row with the given id, or null when no row has it.
  @Override
  public Object getCrowdDataById(final long id, final Continuation<? super CrowdDataClass> $completion) {
    final String _sql = "SELECT * FROM crowdData_table WHERE id = ?";
    // The 1 sizes the pooled statement for one argument, and it must equal the number of ? in the
    // query text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments count from 1, so an id of 7 runs the query as WHERE id = 7. The value is bound
    // before the callable runs, on the calling thread, and the statement carries it into the read.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CrowdDataClass>() {
      @Override
      @Nullable
      public CrowdDataClass call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CrowdDataClass _result;
          // Only the first matching row is converted, and any further matches are ignored. With no
          // match, the null branch below is chosen.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSysabexTuracsdkDatabaseCrowdDataClass(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists converter classes that the database builder would have to be given. The list is empty
  // because this DAO creates its own Converters with new.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills every column placeholder of the INSERT or UPDATE from the entity, position by position.
  // Positions 1 and 2 take id and deviceId, 3 to 11 the CsOracleClass part, and 12 to 234 the
  // CsClickHouseClass part. Nullable numbers and a few nullable strings are checked first and
  // bound as NULL when absent; the rest are bound directly. Moving one line here without changing
  // the SQL text puts that value into a neighbouring column.
  private void bindCrowdDataClass(@NonNull final SupportSQLiteStatement statement,
      @NonNull final CrowdDataClass entity) {
    // The id is bound plainly at 1, but in the INSERT this placeholder sits inside nullif, so an
    // id of 0 reaches the table as NULL. In the UPDATE it is a plain SET id.
    statement.bindLong(1, entity.getId());
    // deviceId has no null branch. It is bound as text at 2 and read back without an isNull check.
    statement.bindString(2, entity.getDeviceId());
    // Number fields go through fromNumberToFloat. A null result binds NULL; any other value is
    // widened to double by bindDouble, so a Float of 0.1 is stored as 0.10000000149011612. A Float
    // holds whole numbers exactly only up to 16777216, so an integer such as 16777217 carried
    // through this path comes back as 16777216.
    final Float _tmpAltitude = __converters.fromNumberToFloat(entity.getCsOracleClass().getAltitude());
    if (_tmpAltitude == null) {
      statement.bindNull(3);
    } else {
      statement.bindDouble(3, _tmpAltitude);
    }
    // Integer fields are tested for null before binding because bindLong takes a primitive long,
    // and unboxing a null Integer would throw NullPointerException. A cellId of 4821 is stored as
    // the integer 4821.
    if (entity.getCsOracleClass().getCellId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getCsOracleClass().getCellId());
    }
    if (entity.getCsOracleClass().getLac() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getCsOracleClass().getLac());
    }
    if (entity.getCsOracleClass().getTac() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getCsOracleClass().getTac());
    }
    if (entity.getCsOracleClass().getLteEnodeb() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getCsOracleClass().getLteEnodeb());
    }
    // Latitude at 8 and longitude at 9 take the same Float route as altitude, so each keeps about
    // seven significant digits. For example, a coordinate with nine significant digits is rounded
    // to the nearest Float before it is stored.
    final Float _tmpClientLatitude = __converters.fromNumberToFloat(entity.getCsOracleClass().getClientLatitude());
    if (_tmpClientLatitude == null) {
      statement.bindNull(8);
    } else {
      statement.bindDouble(8, _tmpClientLatitude);
    }
    final Float _tmpClientLongitude = __converters.fromNumberToFloat(entity.getCsOracleClass().getClientLongitude());
    if (_tmpClientLongitude == null) {
      statement.bindNull(9);
    } else {
      statement.bindDouble(9, _tmpClientLongitude);
    }
    // The CsOracleClass appId goes to column 10, named oracleAppId, while the CsClickHouseClass
    // appId goes to the appId column at 200. The getters share a name but the values live in
    // different columns.
    if (entity.getCsOracleClass().getAppId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, entity.getCsOracleClass().getAppId());
    }
    // In the same way, this sdkVersion is stored as oracleSdkVersion at 11, separate from
    // sdkVersion at 201. It is a nullable String, so it gets the null branch that most text fields
    // lack.
    if (entity.getCsOracleClass().getSdkVersion() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getCsOracleClass().getSdkVersion());
    }
    // From 12 onwards every value comes from the CsClickHouseClass part, in the order of the
    // column list, up to wifiIsPasspointEnabled at 234: 223 values in all.
    if (entity.getCsClickHouseClass().getActiveModemCount() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.getCsClickHouseClass().getActiveModemCount());
    }
    // The strings at 13 to 16, like most later text fields, are bound with bindString and no null
    // branch, so these getters are expected to return a value.
    statement.bindString(13, entity.getCsClickHouseClass().getAltRawSimOperatorName());
    statement.bindString(14, entity.getCsClickHouseClass().getAltSimOperatorMccCode());
    statement.bindString(15, entity.getCsClickHouseClass().getAltSimOperatorMncCode());
    statement.bindString(16, entity.getCsClickHouseClass().getAltSimOperatorName());
    if (entity.getCsClickHouseClass().getArfcn() == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, entity.getCsClickHouseClass().getArfcn());
    }
    // appVersion at 18 is text, bound between the Integer arfcn at 17 and the String batteryLevel
    // at 19. Each field uses the bind call that matches its Kotlin type.
    statement.bindString(18, entity.getCsClickHouseClass().getAppVersion());
    // batteryLevel is a String bound at 19, while batteryLevelMax beside it is an Integer at 20.
    // The cursor converter reads them back with getString and getInt respectively, so changing
    // either type means changing both places.
    statement.bindString(19, entity.getCsClickHouseClass().getBatteryLevel());
    if (entity.getCsClickHouseClass().getBatteryLevelMax() == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, entity.getCsClickHouseClass().getBatteryLevelMax());
    }
    statement.bindString(21, entity.getCsClickHouseClass().getBatteryPlugged());
    statement.bindString(22, entity.getCsClickHouseClass().getBatteryPresent());
    if (entity.getCsClickHouseClass().getBatteryStatus() == null) {
      statement.bindNull(23);
    } else {
      statement.bindLong(23, entity.getCsClickHouseClass().getBatteryStatus());
    }
    statement.bindString(24, entity.getCsClickHouseClass().getBatteryTechnology());
    // Battery temperature at 25 and voltage at 26 are Number fields, so they go through the same
    // Float conversion as altitude. A null result from the converter binds NULL.
    final Float _tmpBatteryTemperature = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getBatteryTemperature());
    if (_tmpBatteryTemperature == null) {
      statement.bindNull(25);
    } else {
      statement.bindDouble(25, _tmpBatteryTemperature);
    }
    final Float _tmpBatteryVoltage = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getBatteryVoltage());
    if (_tmpBatteryVoltage == null) {
      statement.bindNull(26);
    } else {
      statement.bindDouble(26, _tmpBatteryVoltage);
    }
    statement.bindString(27, entity.getCsClickHouseClass().getBatteryChargeMode());
    statement.bindString(28, entity.getCsClickHouseClass().getBatteryHealth());
    if (entity.getCsClickHouseClass().getCellBandwidth() == null) {
      statement.bindNull(29);
    } else {
      statement.bindLong(29, entity.getCsClickHouseClass().getCellBandwidth());
    }
    // cellBandwidths at 30 is a String field bound as text, while cellBandwidth at 29 is an
    // Integer. The two sit next to each other, so their positions must not be swapped.
    statement.bindString(30, entity.getCsClickHouseClass().getCellBandwidths());
    // cellIdentifier is a Number field, bound at 31 through the Float conversion as a double. Like
    // every Float column, whole values above 16777216 may come back rounded.
    final Float _tmpCellIdentifier = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getCellIdentifier());
    if (_tmpCellIdentifier == null) {
      statement.bindNull(31);
    } else {
      statement.bindDouble(31, _tmpCellIdentifier);
    }
    statement.bindString(32, entity.getCsClickHouseClass().getComputedCellularGeneration());
    // connectionType at 33 is an Integer: a null binds NULL, and a value of 1 is stored as 1 and
    // read back with getInt.
    if (entity.getCsClickHouseClass().getConnectionType() == null) {
      statement.bindNull(33);
    } else {
      statement.bindLong(33, entity.getCsClickHouseClass().getConnectionType());
    }
    statement.bindString(34, entity.getCsClickHouseClass().getCountry());
    if (entity.getCsClickHouseClass().getCqi() == null) {
      statement.bindNull(35);
    } else {
      statement.bindLong(35, entity.getCsClickHouseClass().getCqi());
    }
    if (entity.getCsClickHouseClass().getDataActivity() == null) {
      statement.bindNull(36);
    } else {
      statement.bindLong(36, entity.getCsClickHouseClass().getDataActivity());
    }
    if (entity.getCsClickHouseClass().getDataState() == null) {
      statement.bindNull(37);
    } else {
      statement.bindLong(37, entity.getCsClickHouseClass().getDataState());
    }
    // The seven device text fields, 38 to 44, are bound back to back with no null branch.
    // Inserting a new column among them shifts every later position by one, here, in the INSERT
    // and UPDATE text, and in the WHERE index 235.
    statement.bindString(38, entity.getCsClickHouseClass().getDeviceBrandRaw());
    statement.bindString(39, entity.getCsClickHouseClass().getDeviceIdleMode());
    statement.bindString(40, entity.getCsClickHouseClass().getDeviceLanguage());
    statement.bindString(41, entity.getCsClickHouseClass().getDeviceManufacturer());
    statement.bindString(42, entity.getCsClickHouseClass().getDeviceManufacturerRaw());
    statement.bindString(43, entity.getCsClickHouseClass().getDeviceModel());
    statement.bindString(44, entity.getCsClickHouseClass().getDeviceModelRaw());
    if (entity.getCsClickHouseClass().getDisplayState() == null) {
      statement.bindNull(45);
    } else {
      statement.bindLong(45, entity.getCsClickHouseClass().getDisplayState());
    }
    if (entity.getCsClickHouseClass().getDownstreamBandwidthKbps() == null) {
      statement.bindNull(46);
    } else {
      statement.bindLong(46, entity.getCsClickHouseClass().getDownstreamBandwidthKbps());
    }
    if (entity.getCsClickHouseClass().getEarFcn() == null) {
      statement.bindNull(47);
    } else {
      statement.bindLong(47, entity.getCsClickHouseClass().getEarFcn());
    }
    // The eight grant fields, 48 to 55, are Strings bound in the order the SQL lists them. They
    // carry text, not booleans, and are read back with getString.
    statement.bindString(48, entity.getCsClickHouseClass().getGrantBackgroundLocation());
    statement.bindString(49, entity.getCsClickHouseClass().getGrantBootCompleted());
    statement.bindString(50, entity.getCsClickHouseClass().getGrantCoarseLocation());
    statement.bindString(51, entity.getCsClickHouseClass().getGrantFineLocation());
    statement.bindString(52, entity.getCsClickHouseClass().getGrantInternet());
    statement.bindString(53, entity.getCsClickHouseClass().getGrantNetworkState());
    statement.bindString(54, entity.getCsClickHouseClass().getGrantPhoneState());
    statement.bindString(55, entity.getCsClickHouseClass().getGrantWifiState());
    statement.bindString(56, entity.getCsClickHouseClass().getGsmAdditionalPlmns());
    // gsmRssi at 57 is a Number that goes through the Float conversion, while gsmAsu at 58 and
    // gsmBitErrorRate at 59 are Integers bound as longs. Which path a value takes depends on its
    // field type, not on its name prefix.
    final Float _tmpGsmRssi = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getGsmRssi());
    if (_tmpGsmRssi == null) {
      statement.bindNull(57);
    } else {
      statement.bindDouble(57, _tmpGsmRssi);
    }
    if (entity.getCsClickHouseClass().getGsmAsu() == null) {
      statement.bindNull(58);
    } else {
      statement.bindLong(58, entity.getCsClickHouseClass().getGsmAsu());
    }
    if (entity.getCsClickHouseClass().getGsmBitErrorRate() == null) {
      statement.bindNull(59);
    } else {
      statement.bindLong(59, entity.getCsClickHouseClass().getGsmBitErrorRate());
    }
    statement.bindString(60, entity.getCsClickHouseClass().getHasBgLocationPermission());
    statement.bindString(61, entity.getCsClickHouseClass().getHasCellularService());
    statement.bindString(62, entity.getCsClickHouseClass().getHasIccCard());
    // The is-prefixed getters from 63 to 71 return Strings and are bound as text.
    // isMultiSimSupported at 72 is the one exception: an Integer with a null branch.
    statement.bindString(63, entity.getCsClickHouseClass().isAccessNetworkTechnologyNr());
    statement.bindString(64, entity.getCsClickHouseClass().isAirplaneMode());
    statement.bindString(65, entity.getCsClickHouseClass().isConcurrentVoiceDataSupported());
    statement.bindString(66, entity.getCsClickHouseClass().isDataCapable());
    statement.bindString(67, entity.getCsClickHouseClass().isDataConnectionAllowed());
    statement.bindString(68, entity.getCsClickHouseClass().isDataEnabled());
    statement.bindString(69, entity.getCsClickHouseClass().isDataRoamingEnabled());
    statement.bindString(70, entity.getCsClickHouseClass().isDevice5gCapable());
    statement.bindString(71, entity.getCsClickHouseClass().isInternationalRoaming());
    // An Integer among the String flags: a null value binds NULL, and a value of 2 is stored as
    // the integer 2.
    if (entity.getCsClickHouseClass().isMultiSimSupported() == null) {
      statement.bindNull(72);
    } else {
      statement.bindLong(72, entity.getCsClickHouseClass().isMultiSimSupported());
    }
    statement.bindString(73, entity.getCsClickHouseClass().isNetworkRoaming());
    statement.bindString(74, entity.getCsClickHouseClass().isNrAvailable());
    statement.bindString(75, entity.getCsClickHouseClass().isNrTelephonySourced());
    statement.bindString(76, entity.getCsClickHouseClass().isUsingCarrierAggregation());
    statement.bindString(77, entity.getCsClickHouseClass().isWorldPhone());
    statement.bindString(78, entity.getCsClickHouseClass().getLocality());
    // locationAccuracy at 79, locationAge at 80 and locationSpeedMps at 82 all take the Float
    // route, while locationCheck at 81 between them is a plain String.
    final Float _tmpLocationAccuracy = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getLocationAccuracy());
    if (_tmpLocationAccuracy == null) {
      statement.bindNull(79);
    } else {
      statement.bindDouble(79, _tmpLocationAccuracy);
    }
    final Float _tmpLocationAge = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getLocationAge());
    if (_tmpLocationAge == null) {
      statement.bindNull(80);
    } else {
      statement.bindDouble(80, _tmpLocationAge);
    }
    statement.bindString(81, entity.getCsClickHouseClass().getLocationCheck());
    final Float _tmpLocationSpeedMps = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getLocationSpeedMps());
    if (_tmpLocationSpeedMps == null) {
      statement.bindNull(82);
    } else {
      statement.bindDouble(82, _tmpLocationSpeedMps);
    }
    if (entity.getCsClickHouseClass().getLocationType() == null) {
      statement.bindNull(83);
    } else {
      statement.bindLong(83, entity.getCsClickHouseClass().getLocationType());
    }
    statement.bindString(84, entity.getCsClickHouseClass().getLteAdditionalPlmns());
    statement.bindString(85, entity.getCsClickHouseClass().getLteBands());
    if (entity.getCsClickHouseClass().getLteAsu() == null) {
      statement.bindNull(86);
    } else {
      statement.bindLong(86, entity.getCsClickHouseClass().getLteAsu());
    }
    // The operator codes at 87 and 88 are Strings, so a code such as 01 keeps its leading zero,
    // which a numeric column would drop.
    statement.bindString(87, entity.getCsClickHouseClass().getNetworkOperatorMccCode());
    statement.bindString(88, entity.getCsClickHouseClass().getNetworkOperatorMncCode());
    statement.bindString(89, entity.getCsClickHouseClass().getNetworkOperatorName());
    statement.bindString(90, entity.getCsClickHouseClass().getNrAdditionalPlmns());
    if (entity.getCsClickHouseClass().getNrArfcn() == null) {
      statement.bindNull(91);
    } else {
      statement.bindLong(91, entity.getCsClickHouseClass().getNrArfcn());
    }
    if (entity.getCsClickHouseClass().getNrAsu() == null) {
      statement.bindNull(92);
    } else {
      statement.bindLong(92, entity.getCsClickHouseClass().getNrAsu());
    }
    statement.bindString(93, entity.getCsClickHouseClass().getNrBands());
    // The three nrCsi readings at 94 to 96 are Number fields that share the Float conversion,
    // while nrFrequencyRange and nrLevel after them are Integers bound as longs.
    final Float _tmpNrCsiRsrp = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getNrCsiRsrp());
    if (_tmpNrCsiRsrp == null) {
      statement.bindNull(94);
    } else {
      statement.bindDouble(94, _tmpNrCsiRsrp);
    }
    final Float _tmpNrCsiRsrq = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getNrCsiRsrq());
    if (_tmpNrCsiRsrq == null) {
      statement.bindNull(95);
    } else {
      statement.bindDouble(95, _tmpNrCsiRsrq);
    }
    final Float _tmpNrCsiSinr = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getNrCsiSinr());
    if (_tmpNrCsiSinr == null) {
      statement.bindNull(96);
    } else {
      statement.bindDouble(96, _tmpNrCsiSinr);
    }
    if (entity.getCsClickHouseClass().getNrFrequencyRange() == null) {
      statement.bindNull(97);
    } else {
      statement.bindLong(97, entity.getCsClickHouseClass().getNrFrequencyRange());
    }
    if (entity.getCsClickHouseClass().getNrLevel() == null) {
      statement.bindNull(98);
    } else {
      statement.bindLong(98, entity.getCsClickHouseClass().getNrLevel());
    }
    // nrMcc and nrMnc at 99 and 100 are text, like the other Mcc and Mnc fields, while nrNci at
    // 101 is a Number that goes through the Float conversion.
    statement.bindString(99, entity.getCsClickHouseClass().getNrMcc());
    statement.bindString(100, entity.getCsClickHouseClass().getNrMnc());
    final Float _tmpNrNci = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getNrNci());
    if (_tmpNrNci == null) {
      statement.bindNull(101);
    } else {
      statement.bindDouble(101, _tmpNrNci);
    }
    if (entity.getCsClickHouseClass().getNrPci() == null) {
      statement.bindNull(102);
    } else {
      statement.bindLong(102, entity.getCsClickHouseClass().getNrPci());
    }
    final Float _tmpNrSsRsrp = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getNrSsRsrp());
    if (_tmpNrSsRsrp == null) {
      statement.bindNull(103);
    } else {
      statement.bindDouble(103, _tmpNrSsRsrp);
    }
    final Float _tmpNrSsRsrq = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getNrSsRsrq());
    if (_tmpNrSsRsrq == null) {
      statement.bindNull(104);
    } else {
      statement.bindDouble(104, _tmpNrSsRsrq);
    }
    final Float _tmpNrSsSinr = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getNrSsSinr());
    if (_tmpNrSsSinr == null) {
      statement.bindNull(105);
    } else {
      statement.bindDouble(105, _tmpNrSsSinr);
    }
    if (entity.getCsClickHouseClass().getNrState() == null) {
      statement.bindNull(106);
    } else {
      statement.bindLong(106, entity.getCsClickHouseClass().getNrState());
    }
    if (entity.getCsClickHouseClass().getNrTac() == null) {
      statement.bindNull(107);
    } else {
      statement.bindLong(107, entity.getCsClickHouseClass().getNrTac());
    }
    if (entity.getCsClickHouseClass().getNumberRegisteredNetworks() == null) {
      statement.bindNull(108);
    } else {
      statement.bindLong(108, entity.getCsClickHouseClass().getNumberRegisteredNetworks());
    }
    if (entity.getCsClickHouseClass().getNumberUnregisteredNetworks() == null) {
      statement.bindNull(109);
    } else {
      statement.bindLong(109, entity.getCsClickHouseClass().getNumberUnregisteredNetworks());
    }
    // osVersion at 110 is a String with no null branch, set between the Integer
    // numberUnregisteredNetworks at 109 and the Integer overrideNetworkType at 111.
    statement.bindString(110, entity.getCsClickHouseClass().getOsVersion());
    if (entity.getCsClickHouseClass().getOverrideNetworkType() == null) {
      statement.bindNull(111);
    } else {
      statement.bindLong(111, entity.getCsClickHouseClass().getOverrideNetworkType());
    }
    if (entity.getCsClickHouseClass().getPci() == null) {
      statement.bindNull(112);
    } else {
      statement.bindLong(112, entity.getCsClickHouseClass().getPci());
    }
    statement.bindString(113, entity.getCsClickHouseClass().getPlaceType());
    statement.bindString(114, entity.getCsClickHouseClass().getPostalCode());
    statement.bindString(115, entity.getCsClickHouseClass().getPowerInteractive());
    statement.bindString(116, entity.getCsClickHouseClass().getPowerSaveMode());
    if (entity.getCsClickHouseClass().getPsc() == null) {
      statement.bindNull(117);
    } else {
      statement.bindLong(117, entity.getCsClickHouseClass().getPsc());
    }
    statement.bindString(118, entity.getCsClickHouseClass().getRadio());
    statement.bindString(119, entity.getCsClickHouseClass().getRawSimOperatorName());
    // Date fields go through fromDate to a Long, which the existing note gives as epoch
    // milliseconds: a Date one second after the epoch is stored as 1000. A null result binds NULL
    // here, but the cursor converter requires a non-null Date in this column, so a row can only be
    // read back when receivedDate is set.
    final Long _tmpReceivedDate = __converters.fromDate(entity.getCsClickHouseClass().getReceivedDate());
    if (_tmpReceivedDate == null) {
      statement.bindNull(120);
    } else {
      statement.bindLong(120, _tmpReceivedDate);
    }
    // receivedDateLocal at 121 is a String stored as given, with no trip through Converters,
    // unlike the Date beside it.
    statement.bindString(121, entity.getCsClickHouseClass().getReceivedDateLocal());
    statement.bindString(122, entity.getCsClickHouseClass().getRegion());
    // resultDate at 123 uses the same Long conversion as receivedDate and has the same requirement
    // when read back: a NULL here makes the row unreadable.
    final Long _tmpResultDate = __converters.fromDate(entity.getCsClickHouseClass().getResultDate());
    if (_tmpResultDate == null) {
      statement.bindNull(123);
    } else {
      statement.bindLong(123, _tmpResultDate);
    }
    if (entity.getCsClickHouseClass().getRncId() == null) {
      statement.bindNull(124);
    } else {
      statement.bindLong(124, entity.getCsClickHouseClass().getRncId());
    }
    if (entity.getCsClickHouseClass().getRsrp() == null) {
      statement.bindNull(125);
    } else {
      statement.bindLong(125, entity.getCsClickHouseClass().getRsrp());
    }
    if (entity.getCsClickHouseClass().getRsrq() == null) {
      statement.bindNull(126);
    } else {
      statement.bindLong(126, entity.getCsClickHouseClass().getRsrq());
    }
    // rssi at 127 is a Number that takes the Float route, while rsrp, rsrq and rssnr around it are
    // Integers. Changing a field's Kotlin type means changing both its branch here and its branch
    // in the cursor converter.
    final Float _tmpRssi = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getRssi());
    if (_tmpRssi == null) {
      statement.bindNull(127);
    } else {
      statement.bindDouble(127, _tmpRssi);
    }
    if (entity.getCsClickHouseClass().getRssnr() == null) {
      statement.bindNull(128);
    } else {
      statement.bindLong(128, entity.getCsClickHouseClass().getRssnr());
    }
    statement.bindString(129, entity.getCsClickHouseClass().getServiceState());
    // simCount at 130 is a String field, bound with bindString and read back with getString,
    // unlike the Integer supportedModemCount at 136.
    statement.bindString(130, entity.getCsClickHouseClass().getSimCount());
    statement.bindString(131, entity.getCsClickHouseClass().getSimOperatorMccCode());
    statement.bindString(132, entity.getCsClickHouseClass().getSimOperatorMncCode());
    statement.bindString(133, entity.getCsClickHouseClass().getSimOperatorName());
    statement.bindString(134, entity.getCsClickHouseClass().getSimState());
    statement.bindString(135, entity.getCsClickHouseClass().getSubregion());
    if (entity.getCsClickHouseClass().getSupportedModemCount() == null) {
      statement.bindNull(136);
    } else {
      statement.bindLong(136, entity.getCsClickHouseClass().getSupportedModemCount());
    }
    if (entity.getCsClickHouseClass().getCstac() == null) {
      statement.bindNull(137);
    } else {
      statement.bindLong(137, entity.getCsClickHouseClass().getCstac());
    }
    statement.bindString(138, entity.getCsClickHouseClass().getTimeZoneName());
    // timingAdvance at 139 is a Number stored through the Float conversion, between the text
    // timeZoneName at 138 and the text triggerName at 140.
    final Float _tmpTimingAdvance = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getTimingAdvance());
    if (_tmpTimingAdvance == null) {
      statement.bindNull(139);
    } else {
      statement.bindDouble(139, _tmpTimingAdvance);
    }
    statement.bindString(140, entity.getCsClickHouseClass().getTriggerName());
    if (entity.getCsClickHouseClass().getUarFcn() == null) {
      statement.bindNull(141);
    } else {
      statement.bindLong(141, entity.getCsClickHouseClass().getUarFcn());
    }
    if (entity.getCsClickHouseClass().getUpstreamBandwidthKbps() == null) {
      statement.bindNull(142);
    } else {
      statement.bindLong(142, entity.getCsClickHouseClass().getUpstreamBandwidthKbps());
    }
    statement.bindString(143, entity.getCsClickHouseClass().getValidDeviceCheck());
    final Float _tmpVerticalAccuracy = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getVerticalAccuracy());
    if (_tmpVerticalAccuracy == null) {
      statement.bindNull(144);
    } else {
      statement.bindDouble(144, _tmpVerticalAccuracy);
    }
    statement.bindString(145, entity.getCsClickHouseClass().getWcdmaAdditionalPlmns());
    // wcdmaEcno at 146 is the only Number in this stretch. wcdmaAdditionalPlmns before it and
    // wifiCarrierName after it are plain text.
    final Float _tmpWcdmaEcno = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWcdmaEcno());
    if (_tmpWcdmaEcno == null) {
      statement.bindNull(146);
    } else {
      statement.bindDouble(146, _tmpWcdmaEcno);
    }
    statement.bindString(147, entity.getCsClickHouseClass().getWifiCarrierName());
    if (entity.getCsClickHouseClass().getWifiChannel() == null) {
      statement.bindNull(148);
    } else {
      statement.bindLong(148, entity.getCsClickHouseClass().getWifiChannel());
    }
    if (entity.getCsClickHouseClass().getWifiChannelWidth() == null) {
      statement.bindNull(149);
    } else {
      statement.bindLong(149, entity.getCsClickHouseClass().getWifiChannelWidth());
    }
    // wifiEnabled at 150 is text, while wifiChannel, wifiChannelWidth and wifiFrequency around it
    // are Integers with null branches.
    statement.bindString(150, entity.getCsClickHouseClass().getWifiEnabled());
    if (entity.getCsClickHouseClass().getWifiFrequency() == null) {
      statement.bindNull(151);
    } else {
      statement.bindLong(151, entity.getCsClickHouseClass().getWifiFrequency());
    }
    statement.bindString(152, entity.getCsClickHouseClass().getWifiIs2_4GhzBandSupported());
    statement.bindString(153, entity.getCsClickHouseClass().getWifiIs60GhzBandSupported());
    statement.bindString(154, entity.getCsClickHouseClass().getWifiIs6GhzBandSupported());
    // The maximum supported link speeds at 155 and 156, like wifiRssi at 159 and wifiRxLinkSpeed
    // at 160, are Number fields that go through the Float conversion.
    final Float _tmpWifiMaxSupportedRxLinkSpeed = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWifiMaxSupportedRxLinkSpeed());
    if (_tmpWifiMaxSupportedRxLinkSpeed == null) {
      statement.bindNull(155);
    } else {
      statement.bindDouble(155, _tmpWifiMaxSupportedRxLinkSpeed);
    }
    final Float _tmpWifiMaxSupportedTxLinkSpeed = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWifiMaxSupportedTxLinkSpeed());
    if (_tmpWifiMaxSupportedTxLinkSpeed == null) {
      statement.bindNull(156);
    } else {
      statement.bindDouble(156, _tmpWifiMaxSupportedTxLinkSpeed);
    }
    statement.bindString(157, entity.getCsClickHouseClass().getWifiPasspointFqdn());
    statement.bindString(158, entity.getCsClickHouseClass().getWifiPasspointProviderName());
    final Float _tmpWifiRssi = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWifiRssi());
    if (_tmpWifiRssi == null) {
      statement.bindNull(159);
    } else {
      statement.bindDouble(159, _tmpWifiRssi);
    }
    final Float _tmpWifiRxLinkSpeed = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWifiRxLinkSpeed());
    if (_tmpWifiRxLinkSpeed == null) {
      statement.bindNull(160);
    } else {
      statement.bindDouble(160, _tmpWifiRxLinkSpeed);
    }
    if (entity.getCsClickHouseClass().getWifiState() == null) {
      statement.bindNull(161);
    } else {
      statement.bindLong(161, entity.getCsClickHouseClass().getWifiState());
    }
    if (entity.getCsClickHouseClass().getWifiStandard() == null) {
      statement.bindNull(162);
    } else {
      statement.bindLong(162, entity.getCsClickHouseClass().getWifiStandard());
    }
    // From 163 to 174, every gsm and wcdma field is a Number sent through the Float conversion,
    // including gsmCid, gsmLac, wcdmaCid and wcdmaLac. Each is therefore subject to the
    // exact-integer limit of a Float.
    final Float _tmpGsmDbm = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getGsmDbm());
    if (_tmpGsmDbm == null) {
      statement.bindNull(163);
    } else {
      statement.bindDouble(163, _tmpGsmDbm);
    }
    final Float _tmpGsmLevel = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getGsmLevel());
    if (_tmpGsmLevel == null) {
      statement.bindNull(164);
    } else {
      statement.bindDouble(164, _tmpGsmLevel);
    }
    final Float _tmpGsmTimingAdvance = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getGsmTimingAdvance());
    if (_tmpGsmTimingAdvance == null) {
      statement.bindNull(165);
    } else {
      statement.bindDouble(165, _tmpGsmTimingAdvance);
    }
    final Float _tmpGsmBsic = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getGsmBsic());
    if (_tmpGsmBsic == null) {
      statement.bindNull(166);
    } else {
      statement.bindDouble(166, _tmpGsmBsic);
    }
    final Float _tmpGsmCid = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getGsmCid());
    if (_tmpGsmCid == null) {
      statement.bindNull(167);
    } else {
      statement.bindDouble(167, _tmpGsmCid);
    }
    final Float _tmpGsmLac = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getGsmLac());
    if (_tmpGsmLac == null) {
      statement.bindNull(168);
    } else {
      statement.bindDouble(168, _tmpGsmLac);
    }
    final Float _tmpWcdmaDbm = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWcdmaDbm());
    if (_tmpWcdmaDbm == null) {
      statement.bindNull(169);
    } else {
      statement.bindDouble(169, _tmpWcdmaDbm);
    }
    final Float _tmpWcdmaLevel = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWcdmaLevel());
    if (_tmpWcdmaLevel == null) {
      statement.bindNull(170);
    } else {
      statement.bindDouble(170, _tmpWcdmaLevel);
    }
    final Float _tmpWcdmaAsuLevel = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWcdmaAsuLevel());
    if (_tmpWcdmaAsuLevel == null) {
      statement.bindNull(171);
    } else {
      statement.bindDouble(171, _tmpWcdmaAsuLevel);
    }
    final Float _tmpWcdmaCid = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWcdmaCid());
    if (_tmpWcdmaCid == null) {
      statement.bindNull(172);
    } else {
      statement.bindDouble(172, _tmpWcdmaCid);
    }
    final Float _tmpWcdmaLac = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWcdmaLac());
    if (_tmpWcdmaLac == null) {
      statement.bindNull(173);
    } else {
      statement.bindDouble(173, _tmpWcdmaLac);
    }
    final Float _tmpWcdmaPsc = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWcdmaPsc());
    if (_tmpWcdmaPsc == null) {
      statement.bindNull(174);
    } else {
      statement.bindDouble(174, _tmpWcdmaPsc);
    }
    // wcdmaMcc and wcdmaMnc at 175 and 176 are text, like the other Mcc and Mnc fields, so leading
    // zeros are kept.
    statement.bindString(175, entity.getCsClickHouseClass().getWcdmaMcc());
    statement.bindString(176, entity.getCsClickHouseClass().getWcdmaMnc());
    // The seven lte readings from 177 to 183 are all Number fields that go through the Float
    // conversion, unlike lteAsu at 86, which is an Integer.
    final Float _tmpLteCqi = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getLteCqi());
    if (_tmpLteCqi == null) {
      statement.bindNull(177);
    } else {
      statement.bindDouble(177, _tmpLteCqi);
    }
    final Float _tmpLteDbm = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getLteDbm());
    if (_tmpLteDbm == null) {
      statement.bindNull(178);
    } else {
      statement.bindDouble(178, _tmpLteDbm);
    }
    final Float _tmpLteLevel = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getLteLevel());
    if (_tmpLteLevel == null) {
      statement.bindNull(179);
    } else {
      statement.bindDouble(179, _tmpLteLevel);
    }
    final Float _tmpLteRssi = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getLteRssi());
    if (_tmpLteRssi == null) {
      statement.bindNull(180);
    } else {
      statement.bindDouble(180, _tmpLteRssi);
    }
    final Float _tmpLteBandwidth = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getLteBandwidth());
    if (_tmpLteBandwidth == null) {
      statement.bindNull(181);
    } else {
      statement.bindDouble(181, _tmpLteBandwidth);
    }
    final Float _tmpLteCi = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getLteCi());
    if (_tmpLteCi == null) {
      statement.bindNull(182);
    } else {
      statement.bindDouble(182, _tmpLteCi);
    }
    final Float _tmpLteTac = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getLteTac());
    if (_tmpLteTac == null) {
      statement.bindNull(183);
    } else {
      statement.bindDouble(183, _tmpLteTac);
    }
    // lteMcc, lteMnc, lteNWOperator and nrCsiCqi at 184 to 187 are text. nrCsiCqi is a String,
    // while lteCqi at 177 is a Number, so the two cqi fields are stored differently.
    statement.bindString(184, entity.getCsClickHouseClass().getLteMcc());
    statement.bindString(185, entity.getCsClickHouseClass().getLteMnc());
    statement.bindString(186, entity.getCsClickHouseClass().getLteNWOperator());
    statement.bindString(187, entity.getCsClickHouseClass().getNrCsiCqi());
    final Float _tmpNrCsiCqiTableIndex = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getNrCsiCqiTableIndex());
    if (_tmpNrCsiCqiTableIndex == null) {
      statement.bindNull(188);
    } else {
      statement.bindDouble(188, _tmpNrCsiCqiTableIndex);
    }
    final Float _tmpNrDbm = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getNrDbm());
    if (_tmpNrDbm == null) {
      statement.bindNull(189);
    } else {
      statement.bindDouble(189, _tmpNrDbm);
    }
    final Float _tmpNrTimingAdvance = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getNrTimingAdvance());
    if (_tmpNrTimingAdvance == null) {
      statement.bindNull(190);
    } else {
      statement.bindDouble(190, _tmpNrTimingAdvance);
    }
    // wifiBssId at 191 and wifiHiddenSSID at 192 are plain text fields with no null branch.
    statement.bindString(191, entity.getCsClickHouseClass().getWifiBssId());
    statement.bindString(192, entity.getCsClickHouseClass().getWifiHiddenSSID());
    final Float _tmpWifiLinkSpeed = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWifiLinkSpeed());
    if (_tmpWifiLinkSpeed == null) {
      statement.bindNull(193);
    } else {
      statement.bindDouble(193, _tmpWifiLinkSpeed);
    }
    final Float _tmpWifiNetworkId = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWifiNetworkId());
    if (_tmpWifiNetworkId == null) {
      statement.bindNull(194);
    } else {
      statement.bindDouble(194, _tmpWifiNetworkId);
    }
    // wifiTxLinkSpeedMbps at 195 and wifiCurrentSecurityType at 196 end the run of Float-converted
    // fields. Everything after them is text, Integer or Long.
    final Float _tmpWifiTxLinkSpeedMbps = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWifiTxLinkSpeedMbps());
    if (_tmpWifiTxLinkSpeedMbps == null) {
      statement.bindNull(195);
    } else {
      statement.bindDouble(195, _tmpWifiTxLinkSpeedMbps);
    }
    final Float _tmpWifiCurrentSecurityType = __converters.fromNumberToFloat(entity.getCsClickHouseClass().getWifiCurrentSecurityType());
    if (_tmpWifiCurrentSecurityType == null) {
      statement.bindNull(196);
    } else {
      statement.bindDouble(196, _tmpWifiCurrentSecurityType);
    }
    // From 197 to 201 the fields are nullable, so each has a null branch: batteryOptPermStatus,
    // fromData, exceptionMessage and sdkVersion as text, and appId as an integer.
    if (entity.getCsClickHouseClass().getBatteryOptPermStatus() == null) {
      statement.bindNull(197);
    } else {
      statement.bindString(197, entity.getCsClickHouseClass().getBatteryOptPermStatus());
    }
    if (entity.getCsClickHouseClass().getFromData() == null) {
      statement.bindNull(198);
    } else {
      statement.bindString(198, entity.getCsClickHouseClass().getFromData());
    }
    if (entity.getCsClickHouseClass().getExceptionMessage() == null) {
      statement.bindNull(199);
    } else {
      statement.bindString(199, entity.getCsClickHouseClass().getExceptionMessage());
    }
    // This appId belongs to the CsClickHouseClass part and goes to the appId column at 200, not to
    // oracleAppId at 10.
    if (entity.getCsClickHouseClass().getAppId() == null) {
      statement.bindNull(200);
    } else {
      statement.bindLong(200, entity.getCsClickHouseClass().getAppId());
    }
    if (entity.getCsClickHouseClass().getSdkVersion() == null) {
      statement.bindNull(201);
    } else {
      statement.bindString(201, entity.getCsClickHouseClass().getSdkVersion());
    }
    // The text fields from 202 to 207 are bound without a null branch, in the SQL's column order.
    statement.bindString(202, entity.getCsClickHouseClass().getCellConnectionStatus());
    statement.bindString(203, entity.getCsClickHouseClass().getWifiIpAddress());
    statement.bindString(204, entity.getCsClickHouseClass().getWifiSupplicantState());
    statement.bindString(205, entity.getCsClickHouseClass().getWifiIs5ghzBandSupported());
    statement.bindString(206, entity.getCsClickHouseClass().getEsimIsEnabled());
    statement.bindString(207, entity.getCsClickHouseClass().getEsimIsSimPortAvailable());
    // networkStatsDataUsageInByte at 208 is a Long bound directly with bindLong. A value of
    // 5000000000 fits, and it is read back with getLong, so nothing is cut to 32 bits.
    if (entity.getCsClickHouseClass().getNetworkStatsDataUsageInByte() == null) {
      statement.bindNull(208);
    } else {
      statement.bindLong(208, entity.getCsClickHouseClass().getNetworkStatsDataUsageInByte());
    }
    statement.bindString(209, entity.getCsClickHouseClass().getDeviceHasNfc());
    statement.bindString(210, entity.getCsClickHouseClass().getDeviceFeatures());
    // deviceTotalBytes at 211 and deviceAvailableBytes at 212 are Longs as well, each with a null
    // branch.
    if (entity.getCsClickHouseClass().getDeviceTotalBytes() == null) {
      statement.bindNull(211);
    } else {
      statement.bindLong(211, entity.getCsClickHouseClass().getDeviceTotalBytes());
    }
    if (entity.getCsClickHouseClass().getDeviceAvailableBytes() == null) {
      statement.bindNull(212);
    } else {
      statement.bindLong(212, entity.getCsClickHouseClass().getDeviceAvailableBytes());
    }
    statement.bindString(213, entity.getCsClickHouseClass().getEmergencyCallRouting());
    statement.bindString(214, entity.getCsClickHouseClass().getWifiAllowedChannels());
    // wifiMaxConcurrentTdlsSessions at 215 is the last Integer field, with a null branch.
    if (entity.getCsClickHouseClass().getWifiMaxConcurrentTdlsSessions() == null) {
      statement.bindNull(215);
    } else {
      statement.bindLong(215, entity.getCsClickHouseClass().getWifiMaxConcurrentTdlsSessions());
    }
    // From 216 to the end, every field is text bound with no null branch, in the order of the SQL
    // column list.
    statement.bindString(216, entity.getCsClickHouseClass().getWifiUsableChannels());
    statement.bindString(217, entity.getCsClickHouseClass().getWifiIsAutoWakeupEnabled());
    statement.bindString(218, entity.getCsClickHouseClass().getWifiIsBridgedApConcurrencySupported());
    statement.bindString(219, entity.getCsClickHouseClass().getWifiIsDecoratedIdentitySupported());
    statement.bindString(220, entity.getCsClickHouseClass().getWifiIsDualBandSimultaneousSupported());
    statement.bindString(221, entity.getCsClickHouseClass().getWifiIsEasyConnectDppAkmSupported());
    statement.bindString(222, entity.getCsClickHouseClass().getWifiIsEasyConnectEnrolleeResponderModeSupported());
    statement.bindString(223, entity.getCsClickHouseClass().getWifiIsEasyConnectSupported());
    statement.bindString(224, entity.getCsClickHouseClass().getWifiIsEnhancedOpenSupported());
    statement.bindString(225, entity.getCsClickHouseClass().getWifiIsEnhancedPowerReportingSupported());
    statement.bindString(226, entity.getCsClickHouseClass().getWifiIsMakeBeforeBreakSwitchingSupported());
    statement.bindString(227, entity.getCsClickHouseClass().getWifiisP2pSupported());
    statement.bindString(228, entity.getCsClickHouseClass().getWifiIsPasspointTermsAndConditionsSupported());
    statement.bindString(229, entity.getCsClickHouseClass().getWifiIsPreferredNetworkOffloadSupported());
    statement.bindString(230, entity.getCsClickHouseClass().getWifiIsScanThrottleEnabled());
    statement.bindString(231, entity.getCsClickHouseClass().getWifiIsStaApConcurrencySupported());
    statement.bindString(232, entity.getCsClickHouseClass().getWifiIsStaBridgedApConcurrencySupported());
    statement.bindString(233, entity.getCsClickHouseClass().getWifiIsStaConcurrencyForLocalOnlyConnectionsSupported());
    // Position 234 is the last column. The update adapter binds the id at 235 right after this
    // method returns, so 234 must remain the last position this method fills.
    statement.bindString(234, entity.getCsClickHouseClass().getWifiIsPasspointEnabled());
  }

  // Rebuilds one CrowdDataClass from the cursor's current row. It first resolves every column's
  // index by name, then reads each value with the getter that matches the field's type, checking
  // isNull first for nullable fields. Finally it passes the values by position to the
  // CsOracleClass and CsClickHouseClass constructors. It reads the cursor but never moves it; the
  // callers position it first.
  private CrowdDataClass __entityCursorConverter_comSysabexTuracsdkDatabaseCrowdDataClass(
      @NonNull final Cursor cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a table
    // that lacks any of these names makes every read fail rather than return partial rows. The
    // indices are looked up again for each row, since the method runs once per row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
    final int _cursorIndexOfCellId = CursorUtil.getColumnIndexOrThrow(cursor, "cellId");
    final int _cursorIndexOfLac = CursorUtil.getColumnIndexOrThrow(cursor, "lac");
    final int _cursorIndexOfTac = CursorUtil.getColumnIndexOrThrow(cursor, "tac");
    final int _cursorIndexOfLteEnodeb = CursorUtil.getColumnIndexOrThrow(cursor, "lteEnodeb");
    final int _cursorIndexOfClientLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "clientLatitude");
    final int _cursorIndexOfClientLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "clientLongitude");
    // The oracleAppId and oracleSdkVersion columns feed the CsOracleClass appId and sdkVersion.
    // The plain appId and sdkVersion columns near the end feed the CsClickHouseClass.
    final int _cursorIndexOfOracleAppId = CursorUtil.getColumnIndexOrThrow(cursor, "oracleAppId");
    final int _cursorIndexOfOracleSdkVersion = CursorUtil.getColumnIndexOrThrow(cursor, "oracleSdkVersion");
    final int _cursorIndexOfActiveModemCount = CursorUtil.getColumnIndexOrThrow(cursor, "activeModemCount");
    final int _cursorIndexOfAltRawSimOperatorName = CursorUtil.getColumnIndexOrThrow(cursor, "altRawSimOperatorName");
    final int _cursorIndexOfAltSimOperatorMccCode = CursorUtil.getColumnIndexOrThrow(cursor, "altSimOperatorMccCode");
    final int _cursorIndexOfAltSimOperatorMncCode = CursorUtil.getColumnIndexOrThrow(cursor, "altSimOperatorMncCode");
    final int _cursorIndexOfAltSimOperatorName = CursorUtil.getColumnIndexOrThrow(cursor, "altSimOperatorName");
    final int _cursorIndexOfArfcn = CursorUtil.getColumnIndexOrThrow(cursor, "arfcn");
    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(cursor, "appVersion");
    final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(cursor, "batteryLevel");
    final int _cursorIndexOfBatteryLevelMax = CursorUtil.getColumnIndexOrThrow(cursor, "batteryLevelMax");
    final int _cursorIndexOfBatteryPlugged = CursorUtil.getColumnIndexOrThrow(cursor, "batteryPlugged");
    final int _cursorIndexOfBatteryPresent = CursorUtil.getColumnIndexOrThrow(cursor, "batteryPresent");
    final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "batteryStatus");
    final int _cursorIndexOfBatteryTechnology = CursorUtil.getColumnIndexOrThrow(cursor, "batteryTechnology");
    final int _cursorIndexOfBatteryTemperature = CursorUtil.getColumnIndexOrThrow(cursor, "batteryTemperature");
    final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(cursor, "batteryVoltage");
    final int _cursorIndexOfBatteryChargeMode = CursorUtil.getColumnIndexOrThrow(cursor, "batteryChargeMode");
    final int _cursorIndexOfBatteryHealth = CursorUtil.getColumnIndexOrThrow(cursor, "batteryHealth");
    final int _cursorIndexOfCellBandwidth = CursorUtil.getColumnIndexOrThrow(cursor, "cellBandwidth");
    final int _cursorIndexOfCellBandwidths = CursorUtil.getColumnIndexOrThrow(cursor, "cellBandwidths");
    final int _cursorIndexOfCellIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "cellIdentifier");
    final int _cursorIndexOfComputedCellularGeneration = CursorUtil.getColumnIndexOrThrow(cursor, "computedCellularGeneration");
    final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(cursor, "connectionType");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
    final int _cursorIndexOfCqi = CursorUtil.getColumnIndexOrThrow(cursor, "cqi");
    final int _cursorIndexOfDataActivity = CursorUtil.getColumnIndexOrThrow(cursor, "dataActivity");
    final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(cursor, "dataState");
    final int _cursorIndexOfDeviceBrandRaw = CursorUtil.getColumnIndexOrThrow(cursor, "deviceBrandRaw");
    final int _cursorIndexOfDeviceIdleMode = CursorUtil.getColumnIndexOrThrow(cursor, "deviceIdleMode");
    final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "deviceLanguage");
    final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(cursor, "deviceManufacturer");
    final int _cursorIndexOfDeviceManufacturerRaw = CursorUtil.getColumnIndexOrThrow(cursor, "deviceManufacturerRaw");
    final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(cursor, "deviceModel");
    final int _cursorIndexOfDeviceModelRaw = CursorUtil.getColumnIndexOrThrow(cursor, "deviceModelRaw");
    final int _cursorIndexOfDisplayState = CursorUtil.getColumnIndexOrThrow(cursor, "displayState");
    final int _cursorIndexOfDownstreamBandwidthKbps = CursorUtil.getColumnIndexOrThrow(cursor, "downstreamBandwidthKbps");
    final int _cursorIndexOfEarFcn = CursorUtil.getColumnIndexOrThrow(cursor, "earFcn");
    final int _cursorIndexOfGrantBackgroundLocation = CursorUtil.getColumnIndexOrThrow(cursor, "grantBackgroundLocation");
    final int _cursorIndexOfGrantBootCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "grantBootCompleted");
    final int _cursorIndexOfGrantCoarseLocation = CursorUtil.getColumnIndexOrThrow(cursor, "grantCoarseLocation");
    final int _cursorIndexOfGrantFineLocation = CursorUtil.getColumnIndexOrThrow(cursor, "grantFineLocation");
    final int _cursorIndexOfGrantInternet = CursorUtil.getColumnIndexOrThrow(cursor, "grantInternet");
    final int _cursorIndexOfGrantNetworkState = CursorUtil.getColumnIndexOrThrow(cursor, "grantNetworkState");
    final int _cursorIndexOfGrantPhoneState = CursorUtil.getColumnIndexOrThrow(cursor, "grantPhoneState");
    final int _cursorIndexOfGrantWifiState = CursorUtil.getColumnIndexOrThrow(cursor, "grantWifiState");
    final int _cursorIndexOfGsmAdditionalPlmns = CursorUtil.getColumnIndexOrThrow(cursor, "gsmAdditionalPlmns");
    final int _cursorIndexOfGsmRssi = CursorUtil.getColumnIndexOrThrow(cursor, "gsmRssi");
    final int _cursorIndexOfGsmAsu = CursorUtil.getColumnIndexOrThrow(cursor, "gsmAsu");
    final int _cursorIndexOfGsmBitErrorRate = CursorUtil.getColumnIndexOrThrow(cursor, "gsmBitErrorRate");
    final int _cursorIndexOfHasBgLocationPermission = CursorUtil.getColumnIndexOrThrow(cursor, "hasBgLocationPermission");
    final int _cursorIndexOfHasCellularService = CursorUtil.getColumnIndexOrThrow(cursor, "hasCellularService");
    final int _cursorIndexOfHasIccCard = CursorUtil.getColumnIndexOrThrow(cursor, "hasIccCard");
    final int _cursorIndexOfIsAccessNetworkTechnologyNr = CursorUtil.getColumnIndexOrThrow(cursor, "isAccessNetworkTechnologyNr");
    final int _cursorIndexOfIsAirplaneMode = CursorUtil.getColumnIndexOrThrow(cursor, "isAirplaneMode");
    final int _cursorIndexOfIsConcurrentVoiceDataSupported = CursorUtil.getColumnIndexOrThrow(cursor, "isConcurrentVoiceDataSupported");
    final int _cursorIndexOfIsDataCapable = CursorUtil.getColumnIndexOrThrow(cursor, "isDataCapable");
    final int _cursorIndexOfIsDataConnectionAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "isDataConnectionAllowed");
    final int _cursorIndexOfIsDataEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isDataEnabled");
    final int _cursorIndexOfIsDataRoamingEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isDataRoamingEnabled");
    final int _cursorIndexOfIsDevice5gCapable = CursorUtil.getColumnIndexOrThrow(cursor, "isDevice5gCapable");
    final int _cursorIndexOfIsInternationalRoaming = CursorUtil.getColumnIndexOrThrow(cursor, "isInternationalRoaming");
    final int _cursorIndexOfIsMultiSimSupported = CursorUtil.getColumnIndexOrThrow(cursor, "isMultiSimSupported");
    final int _cursorIndexOfIsNetworkRoaming = CursorUtil.getColumnIndexOrThrow(cursor, "isNetworkRoaming");
    final int _cursorIndexOfIsNrAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "isNrAvailable");
    final int _cursorIndexOfIsNrTelephonySourced = CursorUtil.getColumnIndexOrThrow(cursor, "isNrTelephonySourced");
    final int _cursorIndexOfIsUsingCarrierAggregation = CursorUtil.getColumnIndexOrThrow(cursor, "isUsingCarrierAggregation");
    final int _cursorIndexOfIsWorldPhone = CursorUtil.getColumnIndexOrThrow(cursor, "isWorldPhone");
    final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(cursor, "locality");
    final int _cursorIndexOfLocationAccuracy = CursorUtil.getColumnIndexOrThrow(cursor, "locationAccuracy");
    final int _cursorIndexOfLocationAge = CursorUtil.getColumnIndexOrThrow(cursor, "locationAge");
    final int _cursorIndexOfLocationCheck = CursorUtil.getColumnIndexOrThrow(cursor, "locationCheck");
    final int _cursorIndexOfLocationSpeedMps = CursorUtil.getColumnIndexOrThrow(cursor, "locationSpeedMps");
    final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(cursor, "locationType");
    final int _cursorIndexOfLteAdditionalPlmns = CursorUtil.getColumnIndexOrThrow(cursor, "lteAdditionalPlmns");
    final int _cursorIndexOfLteBands = CursorUtil.getColumnIndexOrThrow(cursor, "lteBands");
    final int _cursorIndexOfLteAsu = CursorUtil.getColumnIndexOrThrow(cursor, "lteAsu");
    final int _cursorIndexOfNetworkOperatorMccCode = CursorUtil.getColumnIndexOrThrow(cursor, "networkOperatorMccCode");
    final int _cursorIndexOfNetworkOperatorMncCode = CursorUtil.getColumnIndexOrThrow(cursor, "networkOperatorMncCode");
    final int _cursorIndexOfNetworkOperatorName = CursorUtil.getColumnIndexOrThrow(cursor, "networkOperatorName");
    final int _cursorIndexOfNrAdditionalPlmns = CursorUtil.getColumnIndexOrThrow(cursor, "nrAdditionalPlmns");
    final int _cursorIndexOfNrArfcn = CursorUtil.getColumnIndexOrThrow(cursor, "nrArfcn");
    final int _cursorIndexOfNrAsu = CursorUtil.getColumnIndexOrThrow(cursor, "nrAsu");
    final int _cursorIndexOfNrBands = CursorUtil.getColumnIndexOrThrow(cursor, "nrBands");
    final int _cursorIndexOfNrCsiRsrp = CursorUtil.getColumnIndexOrThrow(cursor, "nrCsiRsrp");
    final int _cursorIndexOfNrCsiRsrq = CursorUtil.getColumnIndexOrThrow(cursor, "nrCsiRsrq");
    final int _cursorIndexOfNrCsiSinr = CursorUtil.getColumnIndexOrThrow(cursor, "nrCsiSinr");
    final int _cursorIndexOfNrFrequencyRange = CursorUtil.getColumnIndexOrThrow(cursor, "nrFrequencyRange");
    final int _cursorIndexOfNrLevel = CursorUtil.getColumnIndexOrThrow(cursor, "nrLevel");
    final int _cursorIndexOfNrMcc = CursorUtil.getColumnIndexOrThrow(cursor, "nrMcc");
    final int _cursorIndexOfNrMnc = CursorUtil.getColumnIndexOrThrow(cursor, "nrMnc");
    final int _cursorIndexOfNrNci = CursorUtil.getColumnIndexOrThrow(cursor, "nrNci");
    final int _cursorIndexOfNrPci = CursorUtil.getColumnIndexOrThrow(cursor, "nrPci");
    final int _cursorIndexOfNrSsRsrp = CursorUtil.getColumnIndexOrThrow(cursor, "nrSsRsrp");
    final int _cursorIndexOfNrSsRsrq = CursorUtil.getColumnIndexOrThrow(cursor, "nrSsRsrq");
    final int _cursorIndexOfNrSsSinr = CursorUtil.getColumnIndexOrThrow(cursor, "nrSsSinr");
    final int _cursorIndexOfNrState = CursorUtil.getColumnIndexOrThrow(cursor, "nrState");
    final int _cursorIndexOfNrTac = CursorUtil.getColumnIndexOrThrow(cursor, "nrTac");
    final int _cursorIndexOfNumberRegisteredNetworks = CursorUtil.getColumnIndexOrThrow(cursor, "numberRegisteredNetworks");
    final int _cursorIndexOfNumberUnregisteredNetworks = CursorUtil.getColumnIndexOrThrow(cursor, "numberUnregisteredNetworks");
    final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(cursor, "osVersion");
    final int _cursorIndexOfOverrideNetworkType = CursorUtil.getColumnIndexOrThrow(cursor, "overrideNetworkType");
    final int _cursorIndexOfPci = CursorUtil.getColumnIndexOrThrow(cursor, "pci");
    final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(cursor, "placeType");
    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
    final int _cursorIndexOfPowerInteractive = CursorUtil.getColumnIndexOrThrow(cursor, "powerInteractive");
    final int _cursorIndexOfPowerSaveMode = CursorUtil.getColumnIndexOrThrow(cursor, "powerSaveMode");
    final int _cursorIndexOfPsc = CursorUtil.getColumnIndexOrThrow(cursor, "psc");
    final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(cursor, "radio");
    final int _cursorIndexOfRawSimOperatorName = CursorUtil.getColumnIndexOrThrow(cursor, "rawSimOperatorName");
    final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndexOrThrow(cursor, "receivedDate");
    final int _cursorIndexOfReceivedDateLocal = CursorUtil.getColumnIndexOrThrow(cursor, "receivedDateLocal");
    final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(cursor, "region");
    final int _cursorIndexOfResultDate = CursorUtil.getColumnIndexOrThrow(cursor, "resultDate");
    final int _cursorIndexOfRncId = CursorUtil.getColumnIndexOrThrow(cursor, "rncId");
    final int _cursorIndexOfRsrp = CursorUtil.getColumnIndexOrThrow(cursor, "rsrp");
    final int _cursorIndexOfRsrq = CursorUtil.getColumnIndexOrThrow(cursor, "rsrq");
    final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(cursor, "rssi");
    final int _cursorIndexOfRssnr = CursorUtil.getColumnIndexOrThrow(cursor, "rssnr");
    final int _cursorIndexOfServiceState = CursorUtil.getColumnIndexOrThrow(cursor, "serviceState");
    final int _cursorIndexOfSimCount = CursorUtil.getColumnIndexOrThrow(cursor, "simCount");
    final int _cursorIndexOfSimOperatorMccCode = CursorUtil.getColumnIndexOrThrow(cursor, "simOperatorMccCode");
    final int _cursorIndexOfSimOperatorMncCode = CursorUtil.getColumnIndexOrThrow(cursor, "simOperatorMncCode");
    final int _cursorIndexOfSimOperatorName = CursorUtil.getColumnIndexOrThrow(cursor, "simOperatorName");
    final int _cursorIndexOfSimState = CursorUtil.getColumnIndexOrThrow(cursor, "simState");
    final int _cursorIndexOfSubregion = CursorUtil.getColumnIndexOrThrow(cursor, "subregion");
    final int _cursorIndexOfSupportedModemCount = CursorUtil.getColumnIndexOrThrow(cursor, "supportedModemCount");
    final int _cursorIndexOfCstac = CursorUtil.getColumnIndexOrThrow(cursor, "cstac");
    final int _cursorIndexOfTimeZoneName = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneName");
    final int _cursorIndexOfTimingAdvance = CursorUtil.getColumnIndexOrThrow(cursor, "timingAdvance");
    final int _cursorIndexOfTriggerName = CursorUtil.getColumnIndexOrThrow(cursor, "triggerName");
    final int _cursorIndexOfUarFcn = CursorUtil.getColumnIndexOrThrow(cursor, "uarFcn");
    final int _cursorIndexOfUpstreamBandwidthKbps = CursorUtil.getColumnIndexOrThrow(cursor, "upstreamBandwidthKbps");
    final int _cursorIndexOfValidDeviceCheck = CursorUtil.getColumnIndexOrThrow(cursor, "validDeviceCheck");
    final int _cursorIndexOfVerticalAccuracy = CursorUtil.getColumnIndexOrThrow(cursor, "verticalAccuracy");
    final int _cursorIndexOfWcdmaAdditionalPlmns = CursorUtil.getColumnIndexOrThrow(cursor, "wcdmaAdditionalPlmns");
    final int _cursorIndexOfWcdmaEcno = CursorUtil.getColumnIndexOrThrow(cursor, "wcdmaEcno");
    final int _cursorIndexOfWifiCarrierName = CursorUtil.getColumnIndexOrThrow(cursor, "wifiCarrierName");
    final int _cursorIndexOfWifiChannel = CursorUtil.getColumnIndexOrThrow(cursor, "wifiChannel");
    final int _cursorIndexOfWifiChannelWidth = CursorUtil.getColumnIndexOrThrow(cursor, "wifiChannelWidth");
    final int _cursorIndexOfWifiEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "wifiEnabled");
    final int _cursorIndexOfWifiFrequency = CursorUtil.getColumnIndexOrThrow(cursor, "wifiFrequency");
    final int _cursorIndexOfWifiIs2_4GhzBandSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIs2_4GhzBandSupported");
    final int _cursorIndexOfWifiIs60GhzBandSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIs60GhzBandSupported");
    final int _cursorIndexOfWifiIs6GhzBandSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIs6GhzBandSupported");
    final int _cursorIndexOfWifiMaxSupportedRxLinkSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "wifiMaxSupportedRxLinkSpeed");
    final int _cursorIndexOfWifiMaxSupportedTxLinkSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "wifiMaxSupportedTxLinkSpeed");
    final int _cursorIndexOfWifiPasspointFqdn = CursorUtil.getColumnIndexOrThrow(cursor, "wifiPasspointFqdn");
    final int _cursorIndexOfWifiPasspointProviderName = CursorUtil.getColumnIndexOrThrow(cursor, "wifiPasspointProviderName");
    final int _cursorIndexOfWifiRssi = CursorUtil.getColumnIndexOrThrow(cursor, "wifiRssi");
    final int _cursorIndexOfWifiRxLinkSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "wifiRxLinkSpeed");
    final int _cursorIndexOfWifiState = CursorUtil.getColumnIndexOrThrow(cursor, "wifiState");
    final int _cursorIndexOfWifiStandard = CursorUtil.getColumnIndexOrThrow(cursor, "wifiStandard");
    final int _cursorIndexOfGsmDbm = CursorUtil.getColumnIndexOrThrow(cursor, "gsmDbm");
    final int _cursorIndexOfGsmLevel = CursorUtil.getColumnIndexOrThrow(cursor, "gsmLevel");
    final int _cursorIndexOfGsmTimingAdvance = CursorUtil.getColumnIndexOrThrow(cursor, "gsmTimingAdvance");
    final int _cursorIndexOfGsmBsic = CursorUtil.getColumnIndexOrThrow(cursor, "gsmBsic");
    final int _cursorIndexOfGsmCid = CursorUtil.getColumnIndexOrThrow(cursor, "gsmCid");
    final int _cursorIndexOfGsmLac = CursorUtil.getColumnIndexOrThrow(cursor, "gsmLac");
    final int _cursorIndexOfWcdmaDbm = CursorUtil.getColumnIndexOrThrow(cursor, "wcdmaDbm");
    final int _cursorIndexOfWcdmaLevel = CursorUtil.getColumnIndexOrThrow(cursor, "wcdmaLevel");
    final int _cursorIndexOfWcdmaAsuLevel = CursorUtil.getColumnIndexOrThrow(cursor, "wcdmaAsuLevel");
    final int _cursorIndexOfWcdmaCid = CursorUtil.getColumnIndexOrThrow(cursor, "wcdmaCid");
    final int _cursorIndexOfWcdmaLac = CursorUtil.getColumnIndexOrThrow(cursor, "wcdmaLac");
    final int _cursorIndexOfWcdmaPsc = CursorUtil.getColumnIndexOrThrow(cursor, "wcdmaPsc");
    final int _cursorIndexOfWcdmaMcc = CursorUtil.getColumnIndexOrThrow(cursor, "wcdmaMcc");
    final int _cursorIndexOfWcdmaMnc = CursorUtil.getColumnIndexOrThrow(cursor, "wcdmaMnc");
    final int _cursorIndexOfLteCqi = CursorUtil.getColumnIndexOrThrow(cursor, "lteCqi");
    final int _cursorIndexOfLteDbm = CursorUtil.getColumnIndexOrThrow(cursor, "lteDbm");
    final int _cursorIndexOfLteLevel = CursorUtil.getColumnIndexOrThrow(cursor, "lteLevel");
    final int _cursorIndexOfLteRssi = CursorUtil.getColumnIndexOrThrow(cursor, "lteRssi");
    final int _cursorIndexOfLteBandwidth = CursorUtil.getColumnIndexOrThrow(cursor, "lteBandwidth");
    final int _cursorIndexOfLteCi = CursorUtil.getColumnIndexOrThrow(cursor, "lteCi");
    final int _cursorIndexOfLteTac = CursorUtil.getColumnIndexOrThrow(cursor, "lteTac");
    final int _cursorIndexOfLteMcc = CursorUtil.getColumnIndexOrThrow(cursor, "lteMcc");
    final int _cursorIndexOfLteMnc = CursorUtil.getColumnIndexOrThrow(cursor, "lteMnc");
    final int _cursorIndexOfLteNWOperator = CursorUtil.getColumnIndexOrThrow(cursor, "lteNWOperator");
    final int _cursorIndexOfNrCsiCqi = CursorUtil.getColumnIndexOrThrow(cursor, "nrCsiCqi");
    final int _cursorIndexOfNrCsiCqiTableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nrCsiCqiTableIndex");
    final int _cursorIndexOfNrDbm = CursorUtil.getColumnIndexOrThrow(cursor, "nrDbm");
    final int _cursorIndexOfNrTimingAdvance = CursorUtil.getColumnIndexOrThrow(cursor, "nrTimingAdvance");
    final int _cursorIndexOfWifiBssId = CursorUtil.getColumnIndexOrThrow(cursor, "wifiBssId");
    final int _cursorIndexOfWifiHiddenSSID = CursorUtil.getColumnIndexOrThrow(cursor, "wifiHiddenSSID");
    final int _cursorIndexOfWifiLinkSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "wifiLinkSpeed");
    final int _cursorIndexOfWifiNetworkId = CursorUtil.getColumnIndexOrThrow(cursor, "wifiNetworkId");
    final int _cursorIndexOfWifiTxLinkSpeedMbps = CursorUtil.getColumnIndexOrThrow(cursor, "wifiTxLinkSpeedMbps");
    final int _cursorIndexOfWifiCurrentSecurityType = CursorUtil.getColumnIndexOrThrow(cursor, "wifiCurrentSecurityType");
    final int _cursorIndexOfBatteryOptPermStatus = CursorUtil.getColumnIndexOrThrow(cursor, "batteryOptPermStatus");
    final int _cursorIndexOfFromData = CursorUtil.getColumnIndexOrThrow(cursor, "fromData");
    final int _cursorIndexOfExceptionMessage = CursorUtil.getColumnIndexOrThrow(cursor, "exceptionMessage");
    final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
    final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(cursor, "sdkVersion");
    final int _cursorIndexOfCellConnectionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "cellConnectionStatus");
    final int _cursorIndexOfWifiIpAddress = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIpAddress");
    final int _cursorIndexOfWifiSupplicantState = CursorUtil.getColumnIndexOrThrow(cursor, "wifiSupplicantState");
    final int _cursorIndexOfWifiIs5ghzBandSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIs5ghzBandSupported");
    final int _cursorIndexOfEsimIsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "esimIsEnabled");
    final int _cursorIndexOfEsimIsSimPortAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "esimIsSimPortAvailable");
    final int _cursorIndexOfNetworkStatsDataUsageInByte = CursorUtil.getColumnIndexOrThrow(cursor, "networkStatsDataUsageInByte");
    final int _cursorIndexOfDeviceHasNfc = CursorUtil.getColumnIndexOrThrow(cursor, "deviceHasNfc");
    final int _cursorIndexOfDeviceFeatures = CursorUtil.getColumnIndexOrThrow(cursor, "deviceFeatures");
    final int _cursorIndexOfDeviceTotalBytes = CursorUtil.getColumnIndexOrThrow(cursor, "deviceTotalBytes");
    final int _cursorIndexOfDeviceAvailableBytes = CursorUtil.getColumnIndexOrThrow(cursor, "deviceAvailableBytes");
    final int _cursorIndexOfEmergencyCallRouting = CursorUtil.getColumnIndexOrThrow(cursor, "emergencyCallRouting");
    final int _cursorIndexOfWifiAllowedChannels = CursorUtil.getColumnIndexOrThrow(cursor, "wifiAllowedChannels");
    final int _cursorIndexOfWifiMaxConcurrentTdlsSessions = CursorUtil.getColumnIndexOrThrow(cursor, "wifiMaxConcurrentTdlsSessions");
    final int _cursorIndexOfWifiUsableChannels = CursorUtil.getColumnIndexOrThrow(cursor, "wifiUsableChannels");
    final int _cursorIndexOfWifiIsAutoWakeupEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsAutoWakeupEnabled");
    final int _cursorIndexOfWifiIsBridgedApConcurrencySupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsBridgedApConcurrencySupported");
    final int _cursorIndexOfWifiIsDecoratedIdentitySupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsDecoratedIdentitySupported");
    final int _cursorIndexOfWifiIsDualBandSimultaneousSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsDualBandSimultaneousSupported");
    final int _cursorIndexOfWifiIsEasyConnectDppAkmSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsEasyConnectDppAkmSupported");
    final int _cursorIndexOfWifiIsEasyConnectEnrolleeResponderModeSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsEasyConnectEnrolleeResponderModeSupported");
    final int _cursorIndexOfWifiIsEasyConnectSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsEasyConnectSupported");
    final int _cursorIndexOfWifiIsEnhancedOpenSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsEnhancedOpenSupported");
    final int _cursorIndexOfWifiIsEnhancedPowerReportingSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsEnhancedPowerReportingSupported");
    final int _cursorIndexOfWifiIsMakeBeforeBreakSwitchingSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsMakeBeforeBreakSwitchingSupported");
    final int _cursorIndexOfWifiisP2pSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiisP2pSupported");
    final int _cursorIndexOfWifiIsPasspointTermsAndConditionsSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsPasspointTermsAndConditionsSupported");
    final int _cursorIndexOfWifiIsPreferredNetworkOffloadSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsPreferredNetworkOffloadSupported");
    final int _cursorIndexOfWifiIsScanThrottleEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsScanThrottleEnabled");
    final int _cursorIndexOfWifiIsStaApConcurrencySupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsStaApConcurrencySupported");
    final int _cursorIndexOfWifiIsStaBridgedApConcurrencySupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsStaBridgedApConcurrencySupported");
    final int _cursorIndexOfWifiIsStaConcurrencyForLocalOnlyConnectionsSupported = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsStaConcurrencyForLocalOnlyConnectionsSupported");
    final int _cursorIndexOfWifiIsPasspointEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "wifiIsPasspointEnabled");
    // id and deviceId are read without isNull checks, to match their binds at positions 1 and 2,
    // which have no null branch either.
    final long _tmpId = cursor.getLong(_cursorIndexOfId);
    final String _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
    // Float columns are read in two steps: a nullable Float from the cursor, null for a NULL
    // column, then fromFloatToNumber to get the Number the model holds. The _1 suffix marks the
    // raw Float before conversion. getFloat narrows the stored double, so 0.10000000149011612
    // comes back as 0.1.
    final Float _tmpOracleAltitude_1;
    if (cursor.isNull(_cursorIndexOfAltitude)) {
      _tmpOracleAltitude_1 = null;
    } else {
      _tmpOracleAltitude_1 = cursor.getFloat(_cursorIndexOfAltitude);
    }
    final Number _tmpOracleAltitude = __converters.fromFloatToNumber(_tmpOracleAltitude_1);
    // Integer columns check isNull before getInt, so a NULL column becomes a null Integer rather
    // than a number. A stored -95 is read back as -95.
    final Integer _tmpOracleCellId;
    if (cursor.isNull(_cursorIndexOfCellId)) {
      _tmpOracleCellId = null;
    } else {
      _tmpOracleCellId = cursor.getInt(_cursorIndexOfCellId);
    }
    final Integer _tmpOracleLac;
    if (cursor.isNull(_cursorIndexOfLac)) {
      _tmpOracleLac = null;
    } else {
      _tmpOracleLac = cursor.getInt(_cursorIndexOfLac);
    }
    final Integer _tmpOracleTac;
    if (cursor.isNull(_cursorIndexOfTac)) {
      _tmpOracleTac = null;
    } else {
      _tmpOracleTac = cursor.getInt(_cursorIndexOfTac);
    }
    final Integer _tmpOracleLteEnodeb;
    if (cursor.isNull(_cursorIndexOfLteEnodeb)) {
      _tmpOracleLteEnodeb = null;
    } else {
      _tmpOracleLteEnodeb = cursor.getInt(_cursorIndexOfLteEnodeb);
    }
    final Float _tmpOracleClientLatitude_1;
    if (cursor.isNull(_cursorIndexOfClientLatitude)) {
      _tmpOracleClientLatitude_1 = null;
    } else {
      _tmpOracleClientLatitude_1 = cursor.getFloat(_cursorIndexOfClientLatitude);
    }
    // Latitude and longitude come back through fromFloatToNumber as well, so they keep only the
    // precision the Float stored.
    final Number _tmpOracleClientLatitude = __converters.fromFloatToNumber(_tmpOracleClientLatitude_1);
    final Float _tmpOracleClientLongitude_1;
    if (cursor.isNull(_cursorIndexOfClientLongitude)) {
      _tmpOracleClientLongitude_1 = null;
    } else {
      _tmpOracleClientLongitude_1 = cursor.getFloat(_cursorIndexOfClientLongitude);
    }
    final Number _tmpOracleClientLongitude = __converters.fromFloatToNumber(_tmpOracleClientLongitude_1);
    // Reads the oracleAppId column into the CsOracleClass value. The CsClickHouseClass appId is
    // read later, from the appId column.
    final Integer _tmpOracleAppId;
    if (cursor.isNull(_cursorIndexOfOracleAppId)) {
      _tmpOracleAppId = null;
    } else {
      _tmpOracleAppId = cursor.getInt(_cursorIndexOfOracleAppId);
    }
    // oracleSdkVersion is a nullable String, so unlike most text columns it is checked with isNull
    // first.
    final String _tmpOracleSdkVersion;
    if (cursor.isNull(_cursorIndexOfOracleSdkVersion)) {
      _tmpOracleSdkVersion = null;
    } else {
      _tmpOracleSdkVersion = cursor.getString(_cursorIndexOfOracleSdkVersion);
    }
    final Integer _tmpActiveModemCount;
    if (cursor.isNull(_cursorIndexOfActiveModemCount)) {
      _tmpActiveModemCount = null;
    } else {
      _tmpActiveModemCount = cursor.getInt(_cursorIndexOfActiveModemCount);
    }
    // Plain String fields are read with getString and no isNull check, to match their binds, which
    // have no null branch.
    final String _tmpAltRawSimOperatorName = cursor.getString(_cursorIndexOfAltRawSimOperatorName);
    final String _tmpAltSimOperatorMccCode = cursor.getString(_cursorIndexOfAltSimOperatorMccCode);
    final String _tmpAltSimOperatorMncCode = cursor.getString(_cursorIndexOfAltSimOperatorMncCode);
    final String _tmpAltSimOperatorName = cursor.getString(_cursorIndexOfAltSimOperatorName);
    final Integer _tmpArfcn;
    if (cursor.isNull(_cursorIndexOfArfcn)) {
      _tmpArfcn = null;
    } else {
      _tmpArfcn = cursor.getInt(_cursorIndexOfArfcn);
    }
    final String _tmpAppVersion = cursor.getString(_cursorIndexOfAppVersion);
    // batteryLevel is read as text and batteryLevelMax right after it as an Integer, matching the
    // bindString and bindLong calls at positions 19 and 20.
    final String _tmpBatteryLevel = cursor.getString(_cursorIndexOfBatteryLevel);
    final Integer _tmpBatteryLevelMax;
    if (cursor.isNull(_cursorIndexOfBatteryLevelMax)) {
      _tmpBatteryLevelMax = null;
    } else {
      _tmpBatteryLevelMax = cursor.getInt(_cursorIndexOfBatteryLevelMax);
    }
    final String _tmpBatteryPlugged = cursor.getString(_cursorIndexOfBatteryPlugged);
    final String _tmpBatteryPresent = cursor.getString(_cursorIndexOfBatteryPresent);
    final Integer _tmpBatteryStatus;
    if (cursor.isNull(_cursorIndexOfBatteryStatus)) {
      _tmpBatteryStatus = null;
    } else {
      _tmpBatteryStatus = cursor.getInt(_cursorIndexOfBatteryStatus);
    }
    final String _tmpBatteryTechnology = cursor.getString(_cursorIndexOfBatteryTechnology);
    final Float _tmpBatteryTemperature_1;
    if (cursor.isNull(_cursorIndexOfBatteryTemperature)) {
      _tmpBatteryTemperature_1 = null;
    } else {
      _tmpBatteryTemperature_1 = cursor.getFloat(_cursorIndexOfBatteryTemperature);
    }
    // Battery temperature and voltage return to the model as Numbers built by fromFloatToNumber
    // from the stored Float.
    final Number _tmpBatteryTemperature = __converters.fromFloatToNumber(_tmpBatteryTemperature_1);
    final Float _tmpBatteryVoltage_1;
    if (cursor.isNull(_cursorIndexOfBatteryVoltage)) {
      _tmpBatteryVoltage_1 = null;
    } else {
      _tmpBatteryVoltage_1 = cursor.getFloat(_cursorIndexOfBatteryVoltage);
    }
    final Number _tmpBatteryVoltage = __converters.fromFloatToNumber(_tmpBatteryVoltage_1);
    final String _tmpBatteryChargeMode = cursor.getString(_cursorIndexOfBatteryChargeMode);
    final String _tmpBatteryHealth = cursor.getString(_cursorIndexOfBatteryHealth);
    final Integer _tmpCellBandwidth;
    if (cursor.isNull(_cursorIndexOfCellBandwidth)) {
      _tmpCellBandwidth = null;
    } else {
      _tmpCellBandwidth = cursor.getInt(_cursorIndexOfCellBandwidth);
    }
    final String _tmpCellBandwidths = cursor.getString(_cursorIndexOfCellBandwidths);
    final Float _tmpCellIdentifier_1;
    if (cursor.isNull(_cursorIndexOfCellIdentifier)) {
      _tmpCellIdentifier_1 = null;
    } else {
      _tmpCellIdentifier_1 = cursor.getFloat(_cursorIndexOfCellIdentifier);
    }
    // cellIdentifier is read back through getFloat and fromFloatToNumber, so it keeps only the
    // precision the Float had when it was written.
    final Number _tmpCellIdentifier = __converters.fromFloatToNumber(_tmpCellIdentifier_1);
    final String _tmpComputedCellularGeneration = cursor.getString(_cursorIndexOfComputedCellularGeneration);
    final Integer _tmpConnectionType;
    if (cursor.isNull(_cursorIndexOfConnectionType)) {
      _tmpConnectionType = null;
    } else {
      _tmpConnectionType = cursor.getInt(_cursorIndexOfConnectionType);
    }
    final String _tmpCountry = cursor.getString(_cursorIndexOfCountry);
    final Integer _tmpCqi;
    if (cursor.isNull(_cursorIndexOfCqi)) {
      _tmpCqi = null;
    } else {
      _tmpCqi = cursor.getInt(_cursorIndexOfCqi);
    }
    final Integer _tmpDataActivity;
    if (cursor.isNull(_cursorIndexOfDataActivity)) {
      _tmpDataActivity = null;
    } else {
      _tmpDataActivity = cursor.getInt(_cursorIndexOfDataActivity);
    }
    final Integer _tmpDataState;
    if (cursor.isNull(_cursorIndexOfDataState)) {
      _tmpDataState = null;
    } else {
      _tmpDataState = cursor.getInt(_cursorIndexOfDataState);
    }
    final String _tmpDeviceBrandRaw = cursor.getString(_cursorIndexOfDeviceBrandRaw);
    final String _tmpDeviceIdleMode = cursor.getString(_cursorIndexOfDeviceIdleMode);
    final String _tmpDeviceLanguage = cursor.getString(_cursorIndexOfDeviceLanguage);
    final String _tmpDeviceManufacturer = cursor.getString(_cursorIndexOfDeviceManufacturer);
    final String _tmpDeviceManufacturerRaw = cursor.getString(_cursorIndexOfDeviceManufacturerRaw);
    final String _tmpDeviceModel = cursor.getString(_cursorIndexOfDeviceModel);
    final String _tmpDeviceModelRaw = cursor.getString(_cursorIndexOfDeviceModelRaw);
    final Integer _tmpDisplayState;
    if (cursor.isNull(_cursorIndexOfDisplayState)) {
      _tmpDisplayState = null;
    } else {
      _tmpDisplayState = cursor.getInt(_cursorIndexOfDisplayState);
    }
    final Integer _tmpDownstreamBandwidthKbps;
    if (cursor.isNull(_cursorIndexOfDownstreamBandwidthKbps)) {
      _tmpDownstreamBandwidthKbps = null;
    } else {
      _tmpDownstreamBandwidthKbps = cursor.getInt(_cursorIndexOfDownstreamBandwidthKbps);
    }
    final Integer _tmpEarFcn;
    if (cursor.isNull(_cursorIndexOfEarFcn)) {
      _tmpEarFcn = null;
    } else {
      _tmpEarFcn = cursor.getInt(_cursorIndexOfEarFcn);
    }
    final String _tmpGrantBackgroundLocation = cursor.getString(_cursorIndexOfGrantBackgroundLocation);
    final String _tmpGrantBootCompleted = cursor.getString(_cursorIndexOfGrantBootCompleted);
    final String _tmpGrantCoarseLocation = cursor.getString(_cursorIndexOfGrantCoarseLocation);
    final String _tmpGrantFineLocation = cursor.getString(_cursorIndexOfGrantFineLocation);
    final String _tmpGrantInternet = cursor.getString(_cursorIndexOfGrantInternet);
    final String _tmpGrantNetworkState = cursor.getString(_cursorIndexOfGrantNetworkState);
    final String _tmpGrantPhoneState = cursor.getString(_cursorIndexOfGrantPhoneState);
    final String _tmpGrantWifiState = cursor.getString(_cursorIndexOfGrantWifiState);
    final String _tmpGsmAdditionalPlmns = cursor.getString(_cursorIndexOfGsmAdditionalPlmns);
    final Float _tmpGsmRssi_1;
    if (cursor.isNull(_cursorIndexOfGsmRssi)) {
      _tmpGsmRssi_1 = null;
    } else {
      _tmpGsmRssi_1 = cursor.getFloat(_cursorIndexOfGsmRssi);
    }
    // gsmRssi takes the Float route, while gsmAsu and gsmBitErrorRate right after it are read as
    // Integers, matching how each was bound.
    final Number _tmpGsmRssi = __converters.fromFloatToNumber(_tmpGsmRssi_1);
    final Integer _tmpGsmAsu;
    if (cursor.isNull(_cursorIndexOfGsmAsu)) {
      _tmpGsmAsu = null;
    } else {
      _tmpGsmAsu = cursor.getInt(_cursorIndexOfGsmAsu);
    }
    final Integer _tmpGsmBitErrorRate;
    if (cursor.isNull(_cursorIndexOfGsmBitErrorRate)) {
      _tmpGsmBitErrorRate = null;
    } else {
      _tmpGsmBitErrorRate = cursor.getInt(_cursorIndexOfGsmBitErrorRate);
    }
    final String _tmpHasBgLocationPermission = cursor.getString(_cursorIndexOfHasBgLocationPermission);
    final String _tmpHasCellularService = cursor.getString(_cursorIndexOfHasCellularService);
    final String _tmpHasIccCard = cursor.getString(_cursorIndexOfHasIccCard);
    final String _tmpIsAccessNetworkTechnologyNr = cursor.getString(_cursorIndexOfIsAccessNetworkTechnologyNr);
    final String _tmpIsAirplaneMode = cursor.getString(_cursorIndexOfIsAirplaneMode);
    final String _tmpIsConcurrentVoiceDataSupported = cursor.getString(_cursorIndexOfIsConcurrentVoiceDataSupported);
    final String _tmpIsDataCapable = cursor.getString(_cursorIndexOfIsDataCapable);
    final String _tmpIsDataConnectionAllowed = cursor.getString(_cursorIndexOfIsDataConnectionAllowed);
    final String _tmpIsDataEnabled = cursor.getString(_cursorIndexOfIsDataEnabled);
    final String _tmpIsDataRoamingEnabled = cursor.getString(_cursorIndexOfIsDataRoamingEnabled);
    final String _tmpIsDevice5gCapable = cursor.getString(_cursorIndexOfIsDevice5gCapable);
    final String _tmpIsInternationalRoaming = cursor.getString(_cursorIndexOfIsInternationalRoaming);
    // isMultiSimSupported is the one Integer among the is-prefixed fields, so it alone gets the
    // isNull check and getInt.
    final Integer _tmpIsMultiSimSupported;
    if (cursor.isNull(_cursorIndexOfIsMultiSimSupported)) {
      _tmpIsMultiSimSupported = null;
    } else {
      _tmpIsMultiSimSupported = cursor.getInt(_cursorIndexOfIsMultiSimSupported);
    }
    final String _tmpIsNetworkRoaming = cursor.getString(_cursorIndexOfIsNetworkRoaming);
    final String _tmpIsNrAvailable = cursor.getString(_cursorIndexOfIsNrAvailable);
    final String _tmpIsNrTelephonySourced = cursor.getString(_cursorIndexOfIsNrTelephonySourced);
    final String _tmpIsUsingCarrierAggregation = cursor.getString(_cursorIndexOfIsUsingCarrierAggregation);
    final String _tmpIsWorldPhone = cursor.getString(_cursorIndexOfIsWorldPhone);
    final String _tmpLocality = cursor.getString(_cursorIndexOfLocality);
    final Float _tmpLocationAccuracy_1;
    if (cursor.isNull(_cursorIndexOfLocationAccuracy)) {
      _tmpLocationAccuracy_1 = null;
    } else {
      _tmpLocationAccuracy_1 = cursor.getFloat(_cursorIndexOfLocationAccuracy);
    }
    final Number _tmpLocationAccuracy = __converters.fromFloatToNumber(_tmpLocationAccuracy_1);
    final Float _tmpLocationAge_1;
    if (cursor.isNull(_cursorIndexOfLocationAge)) {
      _tmpLocationAge_1 = null;
    } else {
      _tmpLocationAge_1 = cursor.getFloat(_cursorIndexOfLocationAge);
    }
    final Number _tmpLocationAge = __converters.fromFloatToNumber(_tmpLocationAge_1);
    final String _tmpLocationCheck = cursor.getString(_cursorIndexOfLocationCheck);
    final Float _tmpLocationSpeedMps_1;
    if (cursor.isNull(_cursorIndexOfLocationSpeedMps)) {
      _tmpLocationSpeedMps_1 = null;
    } else {
      _tmpLocationSpeedMps_1 = cursor.getFloat(_cursorIndexOfLocationSpeedMps);
    }
    final Number _tmpLocationSpeedMps = __converters.fromFloatToNumber(_tmpLocationSpeedMps_1);
    final Integer _tmpLocationType;
    if (cursor.isNull(_cursorIndexOfLocationType)) {
      _tmpLocationType = null;
    } else {
      _tmpLocationType = cursor.getInt(_cursorIndexOfLocationType);
    }
    final String _tmpLteAdditionalPlmns = cursor.getString(_cursorIndexOfLteAdditionalPlmns);
    final String _tmpLteBands = cursor.getString(_cursorIndexOfLteBands);
    final Integer _tmpLteAsu;
    if (cursor.isNull(_cursorIndexOfLteAsu)) {
      _tmpLteAsu = null;
    } else {
      _tmpLteAsu = cursor.getInt(_cursorIndexOfLteAsu);
    }
    // The operator codes are read with getString, so a stored 01 comes back as the text 01 with
    // its leading zero.
    final String _tmpNetworkOperatorMccCode = cursor.getString(_cursorIndexOfNetworkOperatorMccCode);
    final String _tmpNetworkOperatorMncCode = cursor.getString(_cursorIndexOfNetworkOperatorMncCode);
    final String _tmpNetworkOperatorName = cursor.getString(_cursorIndexOfNetworkOperatorName);
    final String _tmpNrAdditionalPlmns = cursor.getString(_cursorIndexOfNrAdditionalPlmns);
    final Integer _tmpNrArfcn;
    if (cursor.isNull(_cursorIndexOfNrArfcn)) {
      _tmpNrArfcn = null;
    } else {
      _tmpNrArfcn = cursor.getInt(_cursorIndexOfNrArfcn);
    }
    final Integer _tmpNrAsu;
    if (cursor.isNull(_cursorIndexOfNrAsu)) {
      _tmpNrAsu = null;
    } else {
      _tmpNrAsu = cursor.getInt(_cursorIndexOfNrAsu);
    }
    final String _tmpNrBands = cursor.getString(_cursorIndexOfNrBands);
    final Float _tmpNrCsiRsrp_1;
    if (cursor.isNull(_cursorIndexOfNrCsiRsrp)) {
      _tmpNrCsiRsrp_1 = null;
    } else {
      _tmpNrCsiRsrp_1 = cursor.getFloat(_cursorIndexOfNrCsiRsrp);
    }
    final Number _tmpNrCsiRsrp = __converters.fromFloatToNumber(_tmpNrCsiRsrp_1);
    final Float _tmpNrCsiRsrq_1;
    if (cursor.isNull(_cursorIndexOfNrCsiRsrq)) {
      _tmpNrCsiRsrq_1 = null;
    } else {
      _tmpNrCsiRsrq_1 = cursor.getFloat(_cursorIndexOfNrCsiRsrq);
    }
    final Number _tmpNrCsiRsrq = __converters.fromFloatToNumber(_tmpNrCsiRsrq_1);
    final Float _tmpNrCsiSinr_1;
    if (cursor.isNull(_cursorIndexOfNrCsiSinr)) {
      _tmpNrCsiSinr_1 = null;
    } else {
      _tmpNrCsiSinr_1 = cursor.getFloat(_cursorIndexOfNrCsiSinr);
    }
    final Number _tmpNrCsiSinr = __converters.fromFloatToNumber(_tmpNrCsiSinr_1);
    final Integer _tmpNrFrequencyRange;
    if (cursor.isNull(_cursorIndexOfNrFrequencyRange)) {
      _tmpNrFrequencyRange = null;
    } else {
      _tmpNrFrequencyRange = cursor.getInt(_cursorIndexOfNrFrequencyRange);
    }
    final Integer _tmpNrLevel;
    if (cursor.isNull(_cursorIndexOfNrLevel)) {
      _tmpNrLevel = null;
    } else {
      _tmpNrLevel = cursor.getInt(_cursorIndexOfNrLevel);
    }
    final String _tmpNrMcc = cursor.getString(_cursorIndexOfNrMcc);
    final String _tmpNrMnc = cursor.getString(_cursorIndexOfNrMnc);
    final Float _tmpNrNci_1;
    if (cursor.isNull(_cursorIndexOfNrNci)) {
      _tmpNrNci_1 = null;
    } else {
      _tmpNrNci_1 = cursor.getFloat(_cursorIndexOfNrNci);
    }
    // nrNci comes back through the Float conversion, between the text fields nrMcc and nrMnc and
    // the Integer nrPci.
    final Number _tmpNrNci = __converters.fromFloatToNumber(_tmpNrNci_1);
    final Integer _tmpNrPci;
    if (cursor.isNull(_cursorIndexOfNrPci)) {
      _tmpNrPci = null;
    } else {
      _tmpNrPci = cursor.getInt(_cursorIndexOfNrPci);
    }
    final Float _tmpNrSsRsrp_1;
    if (cursor.isNull(_cursorIndexOfNrSsRsrp)) {
      _tmpNrSsRsrp_1 = null;
    } else {
      _tmpNrSsRsrp_1 = cursor.getFloat(_cursorIndexOfNrSsRsrp);
    }
    final Number _tmpNrSsRsrp = __converters.fromFloatToNumber(_tmpNrSsRsrp_1);
    final Float _tmpNrSsRsrq_1;
    if (cursor.isNull(_cursorIndexOfNrSsRsrq)) {
      _tmpNrSsRsrq_1 = null;
    } else {
      _tmpNrSsRsrq_1 = cursor.getFloat(_cursorIndexOfNrSsRsrq);
    }
    final Number _tmpNrSsRsrq = __converters.fromFloatToNumber(_tmpNrSsRsrq_1);
    final Float _tmpNrSsSinr_1;
    if (cursor.isNull(_cursorIndexOfNrSsSinr)) {
      _tmpNrSsSinr_1 = null;
    } else {
      _tmpNrSsSinr_1 = cursor.getFloat(_cursorIndexOfNrSsSinr);
    }
    final Number _tmpNrSsSinr = __converters.fromFloatToNumber(_tmpNrSsSinr_1);
    final Integer _tmpNrState;
    if (cursor.isNull(_cursorIndexOfNrState)) {
      _tmpNrState = null;
    } else {
      _tmpNrState = cursor.getInt(_cursorIndexOfNrState);
    }
    final Integer _tmpNrTac;
    if (cursor.isNull(_cursorIndexOfNrTac)) {
      _tmpNrTac = null;
    } else {
      _tmpNrTac = cursor.getInt(_cursorIndexOfNrTac);
    }
    final Integer _tmpNumberRegisteredNetworks;
    if (cursor.isNull(_cursorIndexOfNumberRegisteredNetworks)) {
      _tmpNumberRegisteredNetworks = null;
    } else {
      _tmpNumberRegisteredNetworks = cursor.getInt(_cursorIndexOfNumberRegisteredNetworks);
    }
    final Integer _tmpNumberUnregisteredNetworks;
    if (cursor.isNull(_cursorIndexOfNumberUnregisteredNetworks)) {
      _tmpNumberUnregisteredNetworks = null;
    } else {
      _tmpNumberUnregisteredNetworks = cursor.getInt(_cursorIndexOfNumberUnregisteredNetworks);
    }
    final String _tmpOsVersion = cursor.getString(_cursorIndexOfOsVersion);
    final Integer _tmpOverrideNetworkType;
    if (cursor.isNull(_cursorIndexOfOverrideNetworkType)) {
      _tmpOverrideNetworkType = null;
    } else {
      _tmpOverrideNetworkType = cursor.getInt(_cursorIndexOfOverrideNetworkType);
    }
    final Integer _tmpPci;
    if (cursor.isNull(_cursorIndexOfPci)) {
      _tmpPci = null;
    } else {
      _tmpPci = cursor.getInt(_cursorIndexOfPci);
    }
    final String _tmpPlaceType = cursor.getString(_cursorIndexOfPlaceType);
    final String _tmpPostalCode = cursor.getString(_cursorIndexOfPostalCode);
    final String _tmpPowerInteractive = cursor.getString(_cursorIndexOfPowerInteractive);
    final String _tmpPowerSaveMode = cursor.getString(_cursorIndexOfPowerSaveMode);
    final Integer _tmpPsc;
    if (cursor.isNull(_cursorIndexOfPsc)) {
      _tmpPsc = null;
    } else {
      _tmpPsc = cursor.getInt(_cursorIndexOfPsc);
    }
    final String _tmpRadio = cursor.getString(_cursorIndexOfRadio);
    final String _tmpRawSimOperatorName = cursor.getString(_cursorIndexOfRawSimOperatorName);
    // receivedDate is first read as a nullable Long, then turned into a Date by toDate.
    final Long _tmpReceivedDate_1;
    if (cursor.isNull(_cursorIndexOfReceivedDate)) {
      _tmpReceivedDate_1 = null;
    } else {
      _tmpReceivedDate_1 = cursor.getLong(_cursorIndexOfReceivedDate);
    }
    final Date _tmpReceivedDate = __converters.toDate(_tmpReceivedDate_1);
    // A NULL receivedDate, or any value that toDate maps to null, stops the whole read with
    // IllegalStateException. The callers' finally blocks still close the cursor and release the
    // statement, but the coroutine resumes with the exception, so getAllCrowdData returns no list
    // at all even if only one row has this.
    if (_tmpReceivedDate == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
    }
    final String _tmpReceivedDateLocal = cursor.getString(_cursorIndexOfReceivedDateLocal);
    final String _tmpRegion = cursor.getString(_cursorIndexOfRegion);
    final Long _tmpResultDate_1;
    if (cursor.isNull(_cursorIndexOfResultDate)) {
      _tmpResultDate_1 = null;
    } else {
      _tmpResultDate_1 = cursor.getLong(_cursorIndexOfResultDate);
    }
    final Date _tmpResultDate = __converters.toDate(_tmpResultDate_1);
    // resultDate follows the same rule: one row with a NULL here makes the read fail for every
    // caller that reaches that row.
    if (_tmpResultDate == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
    }
    final Integer _tmpRncId;
    if (cursor.isNull(_cursorIndexOfRncId)) {
      _tmpRncId = null;
    } else {
      _tmpRncId = cursor.getInt(_cursorIndexOfRncId);
    }
    final Integer _tmpRsrp;
    if (cursor.isNull(_cursorIndexOfRsrp)) {
      _tmpRsrp = null;
    } else {
      _tmpRsrp = cursor.getInt(_cursorIndexOfRsrp);
    }
    final Integer _tmpRsrq;
    if (cursor.isNull(_cursorIndexOfRsrq)) {
      _tmpRsrq = null;
    } else {
      _tmpRsrq = cursor.getInt(_cursorIndexOfRsrq);
    }
    final Float _tmpRssi_1;
    if (cursor.isNull(_cursorIndexOfRssi)) {
      _tmpRssi_1 = null;
    } else {
      _tmpRssi_1 = cursor.getFloat(_cursorIndexOfRssi);
    }
    // rssi returns through the Float conversion, while rsrp, rsrq and rssnr around it are read
    // with getInt.
    final Number _tmpRssi = __converters.fromFloatToNumber(_tmpRssi_1);
    final Integer _tmpRssnr;
    if (cursor.isNull(_cursorIndexOfRssnr)) {
      _tmpRssnr = null;
    } else {
      _tmpRssnr = cursor.getInt(_cursorIndexOfRssnr);
    }
    final String _tmpServiceState = cursor.getString(_cursorIndexOfServiceState);
    final String _tmpSimCount = cursor.getString(_cursorIndexOfSimCount);
    final String _tmpSimOperatorMccCode = cursor.getString(_cursorIndexOfSimOperatorMccCode);
    final String _tmpSimOperatorMncCode = cursor.getString(_cursorIndexOfSimOperatorMncCode);
    final String _tmpSimOperatorName = cursor.getString(_cursorIndexOfSimOperatorName);
    final String _tmpSimState = cursor.getString(_cursorIndexOfSimState);
    final String _tmpSubregion = cursor.getString(_cursorIndexOfSubregion);
    final Integer _tmpSupportedModemCount;
    if (cursor.isNull(_cursorIndexOfSupportedModemCount)) {
      _tmpSupportedModemCount = null;
    } else {
      _tmpSupportedModemCount = cursor.getInt(_cursorIndexOfSupportedModemCount);
    }
    final Integer _tmpCstac;
    if (cursor.isNull(_cursorIndexOfCstac)) {
      _tmpCstac = null;
    } else {
      _tmpCstac = cursor.getInt(_cursorIndexOfCstac);
    }
    final String _tmpTimeZoneName = cursor.getString(_cursorIndexOfTimeZoneName);
    final Float _tmpTimingAdvance_1;
    if (cursor.isNull(_cursorIndexOfTimingAdvance)) {
      _tmpTimingAdvance_1 = null;
    } else {
      _tmpTimingAdvance_1 = cursor.getFloat(_cursorIndexOfTimingAdvance);
    }
    // timingAdvance returns through fromFloatToNumber. The text columns timeZoneName and
    // triggerName on either side are read with getString.
    final Number _tmpTimingAdvance = __converters.fromFloatToNumber(_tmpTimingAdvance_1);
    final String _tmpTriggerName = cursor.getString(_cursorIndexOfTriggerName);
    final Integer _tmpUarFcn;
    if (cursor.isNull(_cursorIndexOfUarFcn)) {
      _tmpUarFcn = null;
    } else {
      _tmpUarFcn = cursor.getInt(_cursorIndexOfUarFcn);
    }
    final Integer _tmpUpstreamBandwidthKbps;
    if (cursor.isNull(_cursorIndexOfUpstreamBandwidthKbps)) {
      _tmpUpstreamBandwidthKbps = null;
    } else {
      _tmpUpstreamBandwidthKbps = cursor.getInt(_cursorIndexOfUpstreamBandwidthKbps);
    }
    final String _tmpValidDeviceCheck = cursor.getString(_cursorIndexOfValidDeviceCheck);
    final Float _tmpVerticalAccuracy_1;
    if (cursor.isNull(_cursorIndexOfVerticalAccuracy)) {
      _tmpVerticalAccuracy_1 = null;
    } else {
      _tmpVerticalAccuracy_1 = cursor.getFloat(_cursorIndexOfVerticalAccuracy);
    }
    final Number _tmpVerticalAccuracy = __converters.fromFloatToNumber(_tmpVerticalAccuracy_1);
    final String _tmpWcdmaAdditionalPlmns = cursor.getString(_cursorIndexOfWcdmaAdditionalPlmns);
    final Float _tmpWcdmaEcno_1;
    if (cursor.isNull(_cursorIndexOfWcdmaEcno)) {
      _tmpWcdmaEcno_1 = null;
    } else {
      _tmpWcdmaEcno_1 = cursor.getFloat(_cursorIndexOfWcdmaEcno);
    }
    // wcdmaEcno is read as a Float and converted back to a Number, while wcdmaAdditionalPlmns
    // before it is plain text.
    final Number _tmpWcdmaEcno = __converters.fromFloatToNumber(_tmpWcdmaEcno_1);
    final String _tmpWifiCarrierName = cursor.getString(_cursorIndexOfWifiCarrierName);
    final Integer _tmpWifiChannel;
    if (cursor.isNull(_cursorIndexOfWifiChannel)) {
      _tmpWifiChannel = null;
    } else {
      _tmpWifiChannel = cursor.getInt(_cursorIndexOfWifiChannel);
    }
    final Integer _tmpWifiChannelWidth;
    if (cursor.isNull(_cursorIndexOfWifiChannelWidth)) {
      _tmpWifiChannelWidth = null;
    } else {
      _tmpWifiChannelWidth = cursor.getInt(_cursorIndexOfWifiChannelWidth);
    }
    final String _tmpWifiEnabled = cursor.getString(_cursorIndexOfWifiEnabled);
    final Integer _tmpWifiFrequency;
    if (cursor.isNull(_cursorIndexOfWifiFrequency)) {
      _tmpWifiFrequency = null;
    } else {
      _tmpWifiFrequency = cursor.getInt(_cursorIndexOfWifiFrequency);
    }
    final String _tmpWifiIs2_4GhzBandSupported = cursor.getString(_cursorIndexOfWifiIs2_4GhzBandSupported);
    final String _tmpWifiIs60GhzBandSupported = cursor.getString(_cursorIndexOfWifiIs60GhzBandSupported);
    final String _tmpWifiIs6GhzBandSupported = cursor.getString(_cursorIndexOfWifiIs6GhzBandSupported);
    final Float _tmpWifiMaxSupportedRxLinkSpeed_1;
    if (cursor.isNull(_cursorIndexOfWifiMaxSupportedRxLinkSpeed)) {
      _tmpWifiMaxSupportedRxLinkSpeed_1 = null;
    } else {
      _tmpWifiMaxSupportedRxLinkSpeed_1 = cursor.getFloat(_cursorIndexOfWifiMaxSupportedRxLinkSpeed);
    }
    // The maximum supported receive and transmit link speeds both come back as Numbers built from
    // the stored Floats.
    final Number _tmpWifiMaxSupportedRxLinkSpeed = __converters.fromFloatToNumber(_tmpWifiMaxSupportedRxLinkSpeed_1);
    final Float _tmpWifiMaxSupportedTxLinkSpeed_1;
    if (cursor.isNull(_cursorIndexOfWifiMaxSupportedTxLinkSpeed)) {
      _tmpWifiMaxSupportedTxLinkSpeed_1 = null;
    } else {
      _tmpWifiMaxSupportedTxLinkSpeed_1 = cursor.getFloat(_cursorIndexOfWifiMaxSupportedTxLinkSpeed);
    }
    final Number _tmpWifiMaxSupportedTxLinkSpeed = __converters.fromFloatToNumber(_tmpWifiMaxSupportedTxLinkSpeed_1);
    final String _tmpWifiPasspointFqdn = cursor.getString(_cursorIndexOfWifiPasspointFqdn);
    final String _tmpWifiPasspointProviderName = cursor.getString(_cursorIndexOfWifiPasspointProviderName);
    final Float _tmpWifiRssi_1;
    if (cursor.isNull(_cursorIndexOfWifiRssi)) {
      _tmpWifiRssi_1 = null;
    } else {
      _tmpWifiRssi_1 = cursor.getFloat(_cursorIndexOfWifiRssi);
    }
    final Number _tmpWifiRssi = __converters.fromFloatToNumber(_tmpWifiRssi_1);
    final Float _tmpWifiRxLinkSpeed_1;
    if (cursor.isNull(_cursorIndexOfWifiRxLinkSpeed)) {
      _tmpWifiRxLinkSpeed_1 = null;
    } else {
      _tmpWifiRxLinkSpeed_1 = cursor.getFloat(_cursorIndexOfWifiRxLinkSpeed);
    }
    final Number _tmpWifiRxLinkSpeed = __converters.fromFloatToNumber(_tmpWifiRxLinkSpeed_1);
    final Integer _tmpWifiState;
    if (cursor.isNull(_cursorIndexOfWifiState)) {
      _tmpWifiState = null;
    } else {
      _tmpWifiState = cursor.getInt(_cursorIndexOfWifiState);
    }
    final Integer _tmpWifiStandard;
    if (cursor.isNull(_cursorIndexOfWifiStandard)) {
      _tmpWifiStandard = null;
    } else {
      _tmpWifiStandard = cursor.getInt(_cursorIndexOfWifiStandard);
    }
    final Float _tmpGsmDbm_1;
    if (cursor.isNull(_cursorIndexOfGsmDbm)) {
      _tmpGsmDbm_1 = null;
    } else {
      _tmpGsmDbm_1 = cursor.getFloat(_cursorIndexOfGsmDbm);
    }
    // From gsmDbm to wcdmaPsc, every value comes back through getFloat and fromFloatToNumber,
    // matching the Float binds at positions 163 to 174.
    final Number _tmpGsmDbm = __converters.fromFloatToNumber(_tmpGsmDbm_1);
    final Float _tmpGsmLevel_1;
    if (cursor.isNull(_cursorIndexOfGsmLevel)) {
      _tmpGsmLevel_1 = null;
    } else {
      _tmpGsmLevel_1 = cursor.getFloat(_cursorIndexOfGsmLevel);
    }
    final Number _tmpGsmLevel = __converters.fromFloatToNumber(_tmpGsmLevel_1);
    final Float _tmpGsmTimingAdvance_1;
    if (cursor.isNull(_cursorIndexOfGsmTimingAdvance)) {
      _tmpGsmTimingAdvance_1 = null;
    } else {
      _tmpGsmTimingAdvance_1 = cursor.getFloat(_cursorIndexOfGsmTimingAdvance);
    }
    final Number _tmpGsmTimingAdvance = __converters.fromFloatToNumber(_tmpGsmTimingAdvance_1);
    final Float _tmpGsmBsic_1;
    if (cursor.isNull(_cursorIndexOfGsmBsic)) {
      _tmpGsmBsic_1 = null;
    } else {
      _tmpGsmBsic_1 = cursor.getFloat(_cursorIndexOfGsmBsic);
    }
    final Number _tmpGsmBsic = __converters.fromFloatToNumber(_tmpGsmBsic_1);
    final Float _tmpGsmCid_1;
    if (cursor.isNull(_cursorIndexOfGsmCid)) {
      _tmpGsmCid_1 = null;
    } else {
      _tmpGsmCid_1 = cursor.getFloat(_cursorIndexOfGsmCid);
    }
    final Number _tmpGsmCid = __converters.fromFloatToNumber(_tmpGsmCid_1);
    final Float _tmpGsmLac_1;
    if (cursor.isNull(_cursorIndexOfGsmLac)) {
      _tmpGsmLac_1 = null;
    } else {
      _tmpGsmLac_1 = cursor.getFloat(_cursorIndexOfGsmLac);
    }
    final Number _tmpGsmLac = __converters.fromFloatToNumber(_tmpGsmLac_1);
    final Float _tmpWcdmaDbm_1;
    if (cursor.isNull(_cursorIndexOfWcdmaDbm)) {
      _tmpWcdmaDbm_1 = null;
    } else {
      _tmpWcdmaDbm_1 = cursor.getFloat(_cursorIndexOfWcdmaDbm);
    }
    final Number _tmpWcdmaDbm = __converters.fromFloatToNumber(_tmpWcdmaDbm_1);
    final Float _tmpWcdmaLevel_1;
    if (cursor.isNull(_cursorIndexOfWcdmaLevel)) {
      _tmpWcdmaLevel_1 = null;
    } else {
      _tmpWcdmaLevel_1 = cursor.getFloat(_cursorIndexOfWcdmaLevel);
    }
    final Number _tmpWcdmaLevel = __converters.fromFloatToNumber(_tmpWcdmaLevel_1);
    final Float _tmpWcdmaAsuLevel_1;
    if (cursor.isNull(_cursorIndexOfWcdmaAsuLevel)) {
      _tmpWcdmaAsuLevel_1 = null;
    } else {
      _tmpWcdmaAsuLevel_1 = cursor.getFloat(_cursorIndexOfWcdmaAsuLevel);
    }
    final Number _tmpWcdmaAsuLevel = __converters.fromFloatToNumber(_tmpWcdmaAsuLevel_1);
    final Float _tmpWcdmaCid_1;
    if (cursor.isNull(_cursorIndexOfWcdmaCid)) {
      _tmpWcdmaCid_1 = null;
    } else {
      _tmpWcdmaCid_1 = cursor.getFloat(_cursorIndexOfWcdmaCid);
    }
    final Number _tmpWcdmaCid = __converters.fromFloatToNumber(_tmpWcdmaCid_1);
    final Float _tmpWcdmaLac_1;
    if (cursor.isNull(_cursorIndexOfWcdmaLac)) {
      _tmpWcdmaLac_1 = null;
    } else {
      _tmpWcdmaLac_1 = cursor.getFloat(_cursorIndexOfWcdmaLac);
    }
    final Number _tmpWcdmaLac = __converters.fromFloatToNumber(_tmpWcdmaLac_1);
    final Float _tmpWcdmaPsc_1;
    if (cursor.isNull(_cursorIndexOfWcdmaPsc)) {
      _tmpWcdmaPsc_1 = null;
    } else {
      _tmpWcdmaPsc_1 = cursor.getFloat(_cursorIndexOfWcdmaPsc);
    }
    final Number _tmpWcdmaPsc = __converters.fromFloatToNumber(_tmpWcdmaPsc_1);
    // wcdmaMcc and wcdmaMnc are read as text, keeping any leading zeros.
    final String _tmpWcdmaMcc = cursor.getString(_cursorIndexOfWcdmaMcc);
    final String _tmpWcdmaMnc = cursor.getString(_cursorIndexOfWcdmaMnc);
    final Float _tmpLteCqi_1;
    if (cursor.isNull(_cursorIndexOfLteCqi)) {
      _tmpLteCqi_1 = null;
    } else {
      _tmpLteCqi_1 = cursor.getFloat(_cursorIndexOfLteCqi);
    }
    // The lte readings from lteCqi to lteTac come back through the Float conversion, like the
    // matching binds at 177 to 183.
    final Number _tmpLteCqi = __converters.fromFloatToNumber(_tmpLteCqi_1);
    final Float _tmpLteDbm_1;
    if (cursor.isNull(_cursorIndexOfLteDbm)) {
      _tmpLteDbm_1 = null;
    } else {
      _tmpLteDbm_1 = cursor.getFloat(_cursorIndexOfLteDbm);
    }
    final Number _tmpLteDbm = __converters.fromFloatToNumber(_tmpLteDbm_1);
    final Float _tmpLteLevel_1;
    if (cursor.isNull(_cursorIndexOfLteLevel)) {
      _tmpLteLevel_1 = null;
    } else {
      _tmpLteLevel_1 = cursor.getFloat(_cursorIndexOfLteLevel);
    }
    final Number _tmpLteLevel = __converters.fromFloatToNumber(_tmpLteLevel_1);
    final Float _tmpLteRssi_1;
    if (cursor.isNull(_cursorIndexOfLteRssi)) {
      _tmpLteRssi_1 = null;
    } else {
      _tmpLteRssi_1 = cursor.getFloat(_cursorIndexOfLteRssi);
    }
    final Number _tmpLteRssi = __converters.fromFloatToNumber(_tmpLteRssi_1);
    final Float _tmpLteBandwidth_1;
    if (cursor.isNull(_cursorIndexOfLteBandwidth)) {
      _tmpLteBandwidth_1 = null;
    } else {
      _tmpLteBandwidth_1 = cursor.getFloat(_cursorIndexOfLteBandwidth);
    }
    final Number _tmpLteBandwidth = __converters.fromFloatToNumber(_tmpLteBandwidth_1);
    final Float _tmpLteCi_1;
    if (cursor.isNull(_cursorIndexOfLteCi)) {
      _tmpLteCi_1 = null;
    } else {
      _tmpLteCi_1 = cursor.getFloat(_cursorIndexOfLteCi);
    }
    final Number _tmpLteCi = __converters.fromFloatToNumber(_tmpLteCi_1);
    final Float _tmpLteTac_1;
    if (cursor.isNull(_cursorIndexOfLteTac)) {
      _tmpLteTac_1 = null;
    } else {
      _tmpLteTac_1 = cursor.getFloat(_cursorIndexOfLteTac);
    }
    final Number _tmpLteTac = __converters.fromFloatToNumber(_tmpLteTac_1);
    final String _tmpLteMcc = cursor.getString(_cursorIndexOfLteMcc);
    final String _tmpLteMnc = cursor.getString(_cursorIndexOfLteMnc);
    final String _tmpLteNWOperator = cursor.getString(_cursorIndexOfLteNWOperator);
    // nrCsiCqi is read with getString, while lteCqi above it came back as a Number. The two fields
    // have different types in the model.
    final String _tmpNrCsiCqi = cursor.getString(_cursorIndexOfNrCsiCqi);
    final Float _tmpNrCsiCqiTableIndex_1;
    if (cursor.isNull(_cursorIndexOfNrCsiCqiTableIndex)) {
      _tmpNrCsiCqiTableIndex_1 = null;
    } else {
      _tmpNrCsiCqiTableIndex_1 = cursor.getFloat(_cursorIndexOfNrCsiCqiTableIndex);
    }
    final Number _tmpNrCsiCqiTableIndex = __converters.fromFloatToNumber(_tmpNrCsiCqiTableIndex_1);
    final Float _tmpNrDbm_1;
    if (cursor.isNull(_cursorIndexOfNrDbm)) {
      _tmpNrDbm_1 = null;
    } else {
      _tmpNrDbm_1 = cursor.getFloat(_cursorIndexOfNrDbm);
    }
    final Number _tmpNrDbm = __converters.fromFloatToNumber(_tmpNrDbm_1);
    final Float _tmpNrTimingAdvance_1;
    if (cursor.isNull(_cursorIndexOfNrTimingAdvance)) {
      _tmpNrTimingAdvance_1 = null;
    } else {
      _tmpNrTimingAdvance_1 = cursor.getFloat(_cursorIndexOfNrTimingAdvance);
    }
    final Number _tmpNrTimingAdvance = __converters.fromFloatToNumber(_tmpNrTimingAdvance_1);
    // wifiBssId and wifiHiddenSSID are plain text, read without an isNull check.
    final String _tmpWifiBssId = cursor.getString(_cursorIndexOfWifiBssId);
    final String _tmpWifiHiddenSSID = cursor.getString(_cursorIndexOfWifiHiddenSSID);
    final Float _tmpWifiLinkSpeed_1;
    if (cursor.isNull(_cursorIndexOfWifiLinkSpeed)) {
      _tmpWifiLinkSpeed_1 = null;
    } else {
      _tmpWifiLinkSpeed_1 = cursor.getFloat(_cursorIndexOfWifiLinkSpeed);
    }
    // wifiLinkSpeed, wifiNetworkId, wifiTxLinkSpeedMbps and wifiCurrentSecurityType return through
    // the Float conversion, ending the run of Number fields.
    final Number _tmpWifiLinkSpeed = __converters.fromFloatToNumber(_tmpWifiLinkSpeed_1);
    final Float _tmpWifiNetworkId_1;
    if (cursor.isNull(_cursorIndexOfWifiNetworkId)) {
      _tmpWifiNetworkId_1 = null;
    } else {
      _tmpWifiNetworkId_1 = cursor.getFloat(_cursorIndexOfWifiNetworkId);
    }
    final Number _tmpWifiNetworkId = __converters.fromFloatToNumber(_tmpWifiNetworkId_1);
    final Float _tmpWifiTxLinkSpeedMbps_1;
    if (cursor.isNull(_cursorIndexOfWifiTxLinkSpeedMbps)) {
      _tmpWifiTxLinkSpeedMbps_1 = null;
    } else {
      _tmpWifiTxLinkSpeedMbps_1 = cursor.getFloat(_cursorIndexOfWifiTxLinkSpeedMbps);
    }
    final Number _tmpWifiTxLinkSpeedMbps = __converters.fromFloatToNumber(_tmpWifiTxLinkSpeedMbps_1);
    final Float _tmpWifiCurrentSecurityType_1;
    if (cursor.isNull(_cursorIndexOfWifiCurrentSecurityType)) {
      _tmpWifiCurrentSecurityType_1 = null;
    } else {
      _tmpWifiCurrentSecurityType_1 = cursor.getFloat(_cursorIndexOfWifiCurrentSecurityType);
    }
    final Number _tmpWifiCurrentSecurityType = __converters.fromFloatToNumber(_tmpWifiCurrentSecurityType_1);
    // Nullable text fields such as batteryOptPermStatus, fromData and exceptionMessage are checked
    // with isNull, so a NULL column becomes null in the model.
    final String _tmpBatteryOptPermStatus;
    if (cursor.isNull(_cursorIndexOfBatteryOptPermStatus)) {
      _tmpBatteryOptPermStatus = null;
    } else {
      _tmpBatteryOptPermStatus = cursor.getString(_cursorIndexOfBatteryOptPermStatus);
    }
    final String _tmpFromData;
    if (cursor.isNull(_cursorIndexOfFromData)) {
      _tmpFromData = null;
    } else {
      _tmpFromData = cursor.getString(_cursorIndexOfFromData);
    }
    final String _tmpExceptionMessage;
    if (cursor.isNull(_cursorIndexOfExceptionMessage)) {
      _tmpExceptionMessage = null;
    } else {
      _tmpExceptionMessage = cursor.getString(_cursorIndexOfExceptionMessage);
    }
    // This is the CsClickHouseClass appId, read from the appId column as a nullable Integer.
    final Integer _tmpAppId;
    if (cursor.isNull(_cursorIndexOfAppId)) {
      _tmpAppId = null;
    } else {
      _tmpAppId = cursor.getInt(_cursorIndexOfAppId);
    }
    final String _tmpSdkVersion;
    if (cursor.isNull(_cursorIndexOfSdkVersion)) {
      _tmpSdkVersion = null;
    } else {
      _tmpSdkVersion = cursor.getString(_cursorIndexOfSdkVersion);
    }
    final String _tmpCellConnectionStatus = cursor.getString(_cursorIndexOfCellConnectionStatus);
    final String _tmpWifiIpAddress = cursor.getString(_cursorIndexOfWifiIpAddress);
    final String _tmpWifiSupplicantState = cursor.getString(_cursorIndexOfWifiSupplicantState);
    final String _tmpWifiIs5ghzBandSupported = cursor.getString(_cursorIndexOfWifiIs5ghzBandSupported);
    final String _tmpEsimIsEnabled = cursor.getString(_cursorIndexOfEsimIsEnabled);
    final String _tmpEsimIsSimPortAvailable = cursor.getString(_cursorIndexOfEsimIsSimPortAvailable);
    // Long columns use getLong, so values outside the Integer range survive: 5000000000 bytes
    // reads back as 5000000000.
    final Long _tmpNetworkStatsDataUsageInByte;
    if (cursor.isNull(_cursorIndexOfNetworkStatsDataUsageInByte)) {
      _tmpNetworkStatsDataUsageInByte = null;
    } else {
      _tmpNetworkStatsDataUsageInByte = cursor.getLong(_cursorIndexOfNetworkStatsDataUsageInByte);
    }
    final String _tmpDeviceHasNfc = cursor.getString(_cursorIndexOfDeviceHasNfc);
    final String _tmpDeviceFeatures = cursor.getString(_cursorIndexOfDeviceFeatures);
    // deviceTotalBytes and deviceAvailableBytes are read the same way as
    // networkStatsDataUsageInByte, as nullable Longs.
    final Long _tmpDeviceTotalBytes;
    if (cursor.isNull(_cursorIndexOfDeviceTotalBytes)) {
      _tmpDeviceTotalBytes = null;
    } else {
      _tmpDeviceTotalBytes = cursor.getLong(_cursorIndexOfDeviceTotalBytes);
    }
    final Long _tmpDeviceAvailableBytes;
    if (cursor.isNull(_cursorIndexOfDeviceAvailableBytes)) {
      _tmpDeviceAvailableBytes = null;
    } else {
      _tmpDeviceAvailableBytes = cursor.getLong(_cursorIndexOfDeviceAvailableBytes);
    }
    final String _tmpEmergencyCallRouting = cursor.getString(_cursorIndexOfEmergencyCallRouting);
    final String _tmpWifiAllowedChannels = cursor.getString(_cursorIndexOfWifiAllowedChannels);
    // wifiMaxConcurrentTdlsSessions is the last Integer column and is read with an isNull check
    // and getInt.
    final Integer _tmpWifiMaxConcurrentTdlsSessions;
    if (cursor.isNull(_cursorIndexOfWifiMaxConcurrentTdlsSessions)) {
      _tmpWifiMaxConcurrentTdlsSessions = null;
    } else {
      _tmpWifiMaxConcurrentTdlsSessions = cursor.getInt(_cursorIndexOfWifiMaxConcurrentTdlsSessions);
    }
    // From here to the end, every column is text read with getString, in the same order as the
    // binds from 216 to 234.
    final String _tmpWifiUsableChannels = cursor.getString(_cursorIndexOfWifiUsableChannels);
    final String _tmpWifiIsAutoWakeupEnabled = cursor.getString(_cursorIndexOfWifiIsAutoWakeupEnabled);
    final String _tmpWifiIsBridgedApConcurrencySupported = cursor.getString(_cursorIndexOfWifiIsBridgedApConcurrencySupported);
    final String _tmpWifiIsDecoratedIdentitySupported = cursor.getString(_cursorIndexOfWifiIsDecoratedIdentitySupported);
    final String _tmpWifiIsDualBandSimultaneousSupported = cursor.getString(_cursorIndexOfWifiIsDualBandSimultaneousSupported);
    final String _tmpWifiIsEasyConnectDppAkmSupported = cursor.getString(_cursorIndexOfWifiIsEasyConnectDppAkmSupported);
    final String _tmpWifiIsEasyConnectEnrolleeResponderModeSupported = cursor.getString(_cursorIndexOfWifiIsEasyConnectEnrolleeResponderModeSupported);
    final String _tmpWifiIsEasyConnectSupported = cursor.getString(_cursorIndexOfWifiIsEasyConnectSupported);
    final String _tmpWifiIsEnhancedOpenSupported = cursor.getString(_cursorIndexOfWifiIsEnhancedOpenSupported);
    final String _tmpWifiIsEnhancedPowerReportingSupported = cursor.getString(_cursorIndexOfWifiIsEnhancedPowerReportingSupported);
    final String _tmpWifiIsMakeBeforeBreakSwitchingSupported = cursor.getString(_cursorIndexOfWifiIsMakeBeforeBreakSwitchingSupported);
    final String _tmpWifiisP2pSupported = cursor.getString(_cursorIndexOfWifiisP2pSupported);
    final String _tmpWifiIsPasspointTermsAndConditionsSupported = cursor.getString(_cursorIndexOfWifiIsPasspointTermsAndConditionsSupported);
    final String _tmpWifiIsPreferredNetworkOffloadSupported = cursor.getString(_cursorIndexOfWifiIsPreferredNetworkOffloadSupported);
    final String _tmpWifiIsScanThrottleEnabled = cursor.getString(_cursorIndexOfWifiIsScanThrottleEnabled);
    final String _tmpWifiIsStaApConcurrencySupported = cursor.getString(_cursorIndexOfWifiIsStaApConcurrencySupported);
    final String _tmpWifiIsStaBridgedApConcurrencySupported = cursor.getString(_cursorIndexOfWifiIsStaBridgedApConcurrencySupported);
    final String _tmpWifiIsStaConcurrencyForLocalOnlyConnectionsSupported = cursor.getString(_cursorIndexOfWifiIsStaConcurrencyForLocalOnlyConnectionsSupported);
    final String _tmpWifiIsPasspointEnabled = cursor.getString(_cursorIndexOfWifiIsPasspointEnabled);
    // CsOracleClass receives nine values by position: altitude, cellId, lac, tac, lteEnodeb,
    // latitude, longitude, and the oracleAppId and oracleSdkVersion columns as its appId and
    // sdkVersion. The argument order must follow its constructor's parameter order; swapping two
    // arguments of the same type, such as lac and tac, would still compile and would exchange the
    // two values.
    final CsOracleClass _tmpCsOracleClass = new CsOracleClass(_tmpOracleAltitude, _tmpOracleCellId, _tmpOracleLac, _tmpOracleTac, _tmpOracleLteEnodeb, _tmpOracleClientLatitude, _tmpOracleClientLongitude, _tmpOracleAppId, _tmpOracleSdkVersion);
    // CsClickHouseClass receives 223 values by position, from activeModemCount to
    // wifiIsPasspointEnabled, in the same order as bind positions 12 to 234. A field added to the
    // class needs its argument at the same place here, its index lookup above, and its bind and
    // SQL column.
    final CsClickHouseClass _tmpCsClickHouseClass = new CsClickHouseClass(_tmpActiveModemCount, _tmpAltRawSimOperatorName, _tmpAltSimOperatorMccCode, _tmpAltSimOperatorMncCode, _tmpAltSimOperatorName, _tmpArfcn, _tmpAppVersion, _tmpBatteryLevel, _tmpBatteryLevelMax, _tmpBatteryPlugged, _tmpBatteryPresent, _tmpBatteryStatus, _tmpBatteryTechnology, _tmpBatteryTemperature, _tmpBatteryVoltage, _tmpBatteryChargeMode, _tmpBatteryHealth, _tmpCellBandwidth, _tmpCellBandwidths, _tmpCellIdentifier, _tmpComputedCellularGeneration, _tmpConnectionType, _tmpCountry, _tmpCqi, _tmpDataActivity, _tmpDataState, _tmpDeviceBrandRaw, _tmpDeviceIdleMode, _tmpDeviceLanguage, _tmpDeviceManufacturer, _tmpDeviceManufacturerRaw, _tmpDeviceModel, _tmpDeviceModelRaw, _tmpDisplayState, _tmpDownstreamBandwidthKbps, _tmpEarFcn, _tmpGrantBackgroundLocation, _tmpGrantBootCompleted, _tmpGrantCoarseLocation, _tmpGrantFineLocation, _tmpGrantInternet, _tmpGrantNetworkState, _tmpGrantPhoneState, _tmpGrantWifiState, _tmpGsmAdditionalPlmns, _tmpGsmRssi, _tmpGsmAsu, _tmpGsmBitErrorRate, _tmpHasBgLocationPermission, _tmpHasCellularService, _tmpHasIccCard, _tmpIsAccessNetworkTechnologyNr, _tmpIsAirplaneMode, _tmpIsConcurrentVoiceDataSupported, _tmpIsDataCapable, _tmpIsDataConnectionAllowed, _tmpIsDataEnabled, _tmpIsDataRoamingEnabled, _tmpIsDevice5gCapable, _tmpIsInternationalRoaming, _tmpIsMultiSimSupported, _tmpIsNetworkRoaming, _tmpIsNrAvailable, _tmpIsNrTelephonySourced, _tmpIsUsingCarrierAggregation, _tmpIsWorldPhone, _tmpLocality, _tmpLocationAccuracy, _tmpLocationAge, _tmpLocationCheck, _tmpLocationSpeedMps, _tmpLocationType, _tmpLteAdditionalPlmns, _tmpLteBands, _tmpLteAsu, _tmpNetworkOperatorMccCode, _tmpNetworkOperatorMncCode, _tmpNetworkOperatorName, _tmpNrAdditionalPlmns, _tmpNrArfcn, _tmpNrAsu, _tmpNrBands, _tmpNrCsiRsrp, _tmpNrCsiRsrq, _tmpNrCsiSinr, _tmpNrFrequencyRange, _tmpNrLevel, _tmpNrMcc, _tmpNrMnc, _tmpNrNci, _tmpNrPci, _tmpNrSsRsrp, _tmpNrSsRsrq, _tmpNrSsSinr, _tmpNrState, _tmpNrTac, _tmpNumberRegisteredNetworks, _tmpNumberUnregisteredNetworks, _tmpOsVersion, _tmpOverrideNetworkType, _tmpPci, _tmpPlaceType, _tmpPostalCode, _tmpPowerInteractive, _tmpPowerSaveMode, _tmpPsc, _tmpRadio, _tmpRawSimOperatorName, _tmpReceivedDate, _tmpReceivedDateLocal, _tmpRegion, _tmpResultDate, _tmpRncId, _tmpRsrp, _tmpRsrq, _tmpRssi, _tmpRssnr, _tmpServiceState, _tmpSimCount, _tmpSimOperatorMccCode, _tmpSimOperatorMncCode, _tmpSimOperatorName, _tmpSimState, _tmpSubregion, _tmpSupportedModemCount, _tmpCstac, _tmpTimeZoneName, _tmpTimingAdvance, _tmpTriggerName, _tmpUarFcn, _tmpUpstreamBandwidthKbps, _tmpValidDeviceCheck, _tmpVerticalAccuracy, _tmpWcdmaAdditionalPlmns, _tmpWcdmaEcno, _tmpWifiCarrierName, _tmpWifiChannel, _tmpWifiChannelWidth, _tmpWifiEnabled, _tmpWifiFrequency, _tmpWifiIs2_4GhzBandSupported, _tmpWifiIs60GhzBandSupported, _tmpWifiIs6GhzBandSupported, _tmpWifiMaxSupportedRxLinkSpeed, _tmpWifiMaxSupportedTxLinkSpeed, _tmpWifiPasspointFqdn, _tmpWifiPasspointProviderName, _tmpWifiRssi, _tmpWifiRxLinkSpeed, _tmpWifiState, _tmpWifiStandard, _tmpGsmDbm, _tmpGsmLevel, _tmpGsmTimingAdvance, _tmpGsmBsic, _tmpGsmCid, _tmpGsmLac, _tmpWcdmaDbm, _tmpWcdmaLevel, _tmpWcdmaAsuLevel, _tmpWcdmaCid, _tmpWcdmaLac, _tmpWcdmaPsc, _tmpWcdmaMcc, _tmpWcdmaMnc, _tmpLteCqi, _tmpLteDbm, _tmpLteLevel, _tmpLteRssi, _tmpLteBandwidth, _tmpLteCi, _tmpLteTac, _tmpLteMcc, _tmpLteMnc, _tmpLteNWOperator, _tmpNrCsiCqi, _tmpNrCsiCqiTableIndex, _tmpNrDbm, _tmpNrTimingAdvance, _tmpWifiBssId, _tmpWifiHiddenSSID, _tmpWifiLinkSpeed, _tmpWifiNetworkId, _tmpWifiTxLinkSpeedMbps, _tmpWifiCurrentSecurityType, _tmpBatteryOptPermStatus, _tmpFromData, _tmpExceptionMessage, _tmpAppId, _tmpSdkVersion, _tmpCellConnectionStatus, _tmpWifiIpAddress, _tmpWifiSupplicantState, _tmpWifiIs5ghzBandSupported, _tmpEsimIsEnabled, _tmpEsimIsSimPortAvailable, _tmpNetworkStatsDataUsageInByte, _tmpDeviceHasNfc, _tmpDeviceFeatures, _tmpDeviceTotalBytes, _tmpDeviceAvailableBytes, _tmpEmergencyCallRouting, _tmpWifiAllowedChannels, _tmpWifiMaxConcurrentTdlsSessions, _tmpWifiUsableChannels, _tmpWifiIsAutoWakeupEnabled, _tmpWifiIsBridgedApConcurrencySupported, _tmpWifiIsDecoratedIdentitySupported, _tmpWifiIsDualBandSimultaneousSupported, _tmpWifiIsEasyConnectDppAkmSupported, _tmpWifiIsEasyConnectEnrolleeResponderModeSupported, _tmpWifiIsEasyConnectSupported, _tmpWifiIsEnhancedOpenSupported, _tmpWifiIsEnhancedPowerReportingSupported, _tmpWifiIsMakeBeforeBreakSwitchingSupported, _tmpWifiisP2pSupported, _tmpWifiIsPasspointTermsAndConditionsSupported, _tmpWifiIsPreferredNetworkOffloadSupported, _tmpWifiIsScanThrottleEnabled, _tmpWifiIsStaApConcurrencySupported, _tmpWifiIsStaBridgedApConcurrencySupported, _tmpWifiIsStaConcurrencyForLocalOnlyConnectionsSupported, _tmpWifiIsPasspointEnabled);
    // The entity is assembled from id, deviceId and the two parts. Each row yields a new object,
    // so changing one returned entity does not affect other results or the table until update is
    // called with it.
    return new CrowdDataClass(_tmpId, _tmpDeviceId, _tmpCsOracleClass, _tmpCsClickHouseClass);
  }
}
