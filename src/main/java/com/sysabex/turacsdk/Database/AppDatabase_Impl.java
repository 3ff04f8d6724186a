/*
 * Keeps crowd measurement rows in a single SQLite table through Room: createOpenHelper supplies
 * the callback that builds, drops, opens and checks the schema, and crowdDataDao hands out the one
 * data-access object that reads and writes that table. The table is described twice, once as the
 * CREATE TABLE statement in createAllTables and once as the column map in onValidateSchema, and
 * the two must agree column by column or opening a migrated database fails. The schema is version
 * 1 and is tagged with an identity hash that is written into room_master_table on creation and
 * compared by Room on later opens. The invalidation tracker watches only crowdData_table, so
 * change notifications can only concern that table. No automatic migrations or specs are declared,
 * so any later version step has to come from migrations or a fallback configured outside this
 * class.
 */
package com.sysabex.turacsdk.Database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates for AppDatabase; every schema detail it relies on
 * lives in the string literals and column map below, so a change to the entity needs matching
 * edits in createAllTables, onValidateSchema and the identity hash passed to RoomOpenHelper. The
 * suppressed warnings cover the raw and deprecated Room support calls used throughout.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final  class AppDatabase_Impl extends AppDatabase {
    // Lazily created DAO shared by all callers; volatile so that the unsynchronized null check in
    // crowdDataDao sees a fully constructed instance once another thread has published it.
    private volatile CrowdDataDao _crowdDataDao;

    // Empties the table and then shrinks the database file; callers must be off the main thread,
    // otherwise assertNotMainThread throws unless the builder allowed main-thread queries.
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        // Opening the writable database here also triggers creation or migration through the open
        // helper if this is the first access.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // The delete runs inside a RoomDatabase transaction so the invalidation tracker sees the
        // change as one unit when the transaction ends.
        try {
            beginTransaction();
            // Only one entity table exists, so this one statement clears all user data;
            // room_master_table is left alone so the schema identity survives. Because id is
            // AUTOINCREMENT, SQLite keeps its counter in sqlite_sequence and a plain DELETE does
            // not reset it, so if the last row had id 500 the next insert after clearing still
            // gets 501.
            _db.execSQL("DELETE FROM `crowdData_table`");
            // Marks success only after the delete returned; if execSQL throws, this is skipped,
            // endTransaction rolls the delete back, and the exception still leaves the method
            // after the finally block.
            setTransactionSuccessful();
        } finally {
            // Runs even on failure so a started transaction is never left open on this thread.
            endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so when clearAllTables was called within
            // an outer transaction the connection is still in one after endTransaction and the
            // file is simply not compacted.
            if (!_db.inTransaction()) {
                // Rebuilds the file to release the pages freed by the delete; with many stored
                // rows this can take a noticeable time on the calling thread.
                _db.execSQL("VACUUM");
            }
        }
    }

    // Builds the tracker that Room uses to tell observers which tables changed after a write.
    @Override
    public @NonNull InvalidationTracker createInvalidationTracker() {
        // Empty because no full-text-search entity has a shadow content table to map back to.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty because no database views are declared, so no view expands to underlying tables.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // crowdData_table is the only observed table; adding an entity means adding its table name
        // here, or queries on it will never be re-run on change.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "crowdData_table");
    }

    // Wires Room's lifecycle hooks into a SupportSQLiteOpenHelper; the returned helper is what
    // getOpenHelper later returns, and no database file is touched until something first asks it
    // for a database.
    @Override
    public @NonNull SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The delegate reports schema version 1; RoomOpenHelper compares this with the version
        // stored in the file and, when they differ, runs migrations and then onValidateSchema. The
        // two hash strings passed after the delegate are the current identity hash, which must
        // equal the one inserted into room_master_table below, and the legacy hash used for files
        // created before that table existed; both change whenever the schema does.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // Runs only on a brand-new database or after dropAllTables during a destructive
                // fallback; IF NOT EXISTS means editing this statement never alters a table
                // already on disk, so an existing install keeps its old columns until a migration
                // changes them. NOT NULL marks the non-nullable entity fields, for example
                // deviceId and the grant flags, while most numeric readings such as altitude or
                // rsrp stay nullable; besides id, receivedDate and resultDate are the only numeric
                // columns that must be present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `crowdData_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `altitude` REAL, `cellId` INTEGER, `lac` INTEGER, `tac` INTEGER, `lteEnodeb` INTEGER, `clientLatitude` REAL, `clientLongitude` REAL, `oracleAppId` INTEGER, `oracleSdkVersion` TEXT, `activeModemCount` INTEGER, `altRawSimOperatorName` TEXT NOT NULL, `altSimOperatorMccCode` TEXT NOT NULL, `altSimOperatorMncCode` TEXT NOT NULL, `altSimOperatorName` TEXT NOT NULL, `arfcn` INTEGER, `appVersion` TEXT NOT NULL, `batteryLevel` TEXT NOT NULL, `batteryLevelMax` INTEGER, `batteryPlugged` TEXT NOT NULL, `batteryPresent` TEXT NOT NULL, `batteryStatus` INTEGER, `batteryTechnology` TEXT NOT NULL, `batteryTemperature` REAL, `batteryVoltage` REAL, `batteryChargeMode` TEXT NOT NULL, `batteryHealth` TEXT NOT NULL, `cellBandwidth` INTEGER, `cellBandwidths` TEXT NOT NULL, `cellIdentifier` REAL, `computedCellularGeneration` TEXT NOT NULL, `connectionType` INTEGER, `country` TEXT NOT NULL, `cqi` INTEGER, `dataActivity` INTEGER, `dataState` INTEGER, `deviceBrandRaw` TEXT NOT NULL, `deviceIdleMode` TEXT NOT NULL, `deviceLanguage` TEXT NOT NULL, `deviceManufacturer` TEXT NOT NULL, `deviceManufacturerRaw` TEXT NOT NULL, `deviceModel` TEXT NOT NULL, `deviceModelRaw` TEXT NOT NULL, `displayState` INTEGER, `downstreamBandwidthKbps` INTEGER, `earFcn` INTEGER, `grantBackgroundLocation` TEXT NOT NULL, `grantBootCompleted` TEXT NOT NULL, `grantCoarseLocation` TEXT NOT NULL, `grantFineLocation` TEXT NOT NULL, `grantInternet` TEXT NOT NULL, `grantNetworkState` TEXT NOT NULL, `grantPhoneState` TEXT NOT NULL, `grantWifiState` TEXT NOT NULL, `gsmAdditionalPlmns` TEXT NOT NULL, `gsmRssi` REAL, `gsmAsu` INTEGER, `gsmBitErrorRate` INTEGER, `hasBgLocationPermission` TEXT NOT NULL, `hasCellularService` TEXT NOT NULL, `hasIccCard` TEXT NOT NULL, `isAccessNetworkTechnologyNr` TEXT NOT NULL, `isAirplaneMode` TEXT NOT NULL, `isConcurrentVoiceDataSupported` TEXT NOT NULL, `isDataCapable` TEXT NOT NULL, `isDataConnectionAllowed` TEXT NOT NULL, `isDataEnabled` TEXT NOT NULL, `isDataRoamingEnabled` TEXT NOT NULL, `isDevice5gCapable` TEXT NOT NULL, `isInternationalRoaming` TEXT NOT NULL, `isMultiSimSupported` INTEGER, `isNetworkRoaming` TEXT NOT NULL, `isNrAvailable` TEXT NOT NULL, `isNrTelephonySourced` TEXT NOT NULL, `isUsingCarrierAggregation` TEXT NOT NULL, `isWorldPhone` TEXT NOT NULL, `locality` TEXT NOT NULL, `locationAccuracy` REAL, `locationAge` REAL, `locationCheck` TEXT NOT NULL, `locationSpeedMps` REAL, `locationType` INTEGER, `lteAdditionalPlmns` TEXT NOT NULL, `lteBands` TEXT NOT NULL, `lteAsu` INTEGER, `networkOperatorMccCode` TEXT NOT NULL, `networkOperatorMncCode` TEXT NOT NULL, `networkOperatorName` TEXT NOT NULL, `nrAdditionalPlmns` TEXT NOT NULL, `nrArfcn` INTEGER, `nrAsu` INTEGER, `nrBands` TEXT NOT NULL, `nrCsiRsrp` REAL, `nrCsiRsrq` REAL, `nrCsiSinr` REAL, `nrFrequencyRange` INTEGER, `nrLevel` INTEGER, `nrMcc` TEXT NOT NULL, `nrMnc` TEXT NOT NULL, `nrNci` REAL, `nrPci` INTEGER, `nrSsRsrp` REAL, `nrSsRsrq` REAL, `nrSsSinr` REAL, `nrState` INTEGER, `nrTac` INTEGER, `numberRegisteredNetworks` INTEGER, `numberUnregisteredNetworks` INTEGER, `osVersion` TEXT NOT NULL, `overrideNetworkType` INTEGER, `pci` INTEGER, `placeType` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `powerInteractive` TEXT NOT NULL, `powerSaveMode` TEXT NOT NULL, `psc` INTEGER, `radio` TEXT NOT NULL, `rawSimOperatorName` TEXT NOT NULL, `receivedDate` INTEGER NOT NULL, `receivedDateLocal` TEXT NOT NULL, `region` TEXT NOT NULL, `resultDate` INTEGER NOT NULL, `rncId` INTEGER, `rsrp` INTEGER, `rsrq` INTEGER, `rssi` REAL, `rssnr` INTEGER, `serviceState` TEXT NOT NULL, `simCount` TEXT NOT NULL, `simOperatorMccCode` TEXT NOT NULL, `simOperatorMncCode` TEXT NOT NULL, `simOperatorName` TEXT NOT NULL, `simState` TEXT NOT NULL, `subregion` TEXT NOT NULL, `supportedModemCount` INTEGER, `cstac` INTEGER, `timeZoneName` TEXT NOT NULL, `timingAdvance` REAL, `triggerName` TEXT NOT NULL, `uarFcn` INTEGER, `upstreamBandwidthKbps` INTEGER, `validDeviceCheck` TEXT NOT NULL, `verticalAccuracy` REAL, `wcdmaAdditionalPlmns` TEXT NOT NULL, `wcdmaEcno` REAL, `wifiCarrierName` TEXT NOT NULL, `wifiChannel` INTEGER, `wifiChannelWidth` INTEGER, `wifiEnabled` TEXT NOT NULL, `wifiFrequency` INTEGER, `wifiIs2_4GhzBandSupported` TEXT NOT NULL, `wifiIs60GhzBandSupported` TEXT NOT NULL, `wifiIs6GhzBandSupported` TEXT NOT NULL, `wifiMaxSupportedRxLinkSpeed` REAL, `wifiMaxSupportedTxLinkSpeed` REAL, `wifiPasspointFqdn` TEXT NOT NULL, `wifiPasspointProviderName` TEXT NOT NULL, `wifiRssi` REAL, `wifiRxLinkSpeed` REAL, `wifiState` INTEGER, `wifiStandard` INTEGER, `gsmDbm` REAL, `gsmLevel` REAL, `gsmTimingAdvance` REAL, `gsmBsic` REAL, `gsmCid` REAL, `gsmLac` REAL, `wcdmaDbm` REAL, `wcdmaLevel` REAL, `wcdmaAsuLevel` REAL, `wcdmaCid` REAL, `wcdmaLac` REAL, `wcdmaPsc` REAL, `wcdmaMcc` TEXT NOT NULL, `wcdmaMnc` TEXT NOT NULL, `lteCqi` REAL, `lteDbm` REAL, `lteLevel` REAL, `lteRssi` REAL, `lteBandwidth` REAL, `lteCi` REAL, `lteTac` REAL, `lteMcc` TEXT NOT NULL, `lteMnc` TEXT NOT NULL, `lteNWOperator` TEXT NOT NULL, `nrCsiCqi` TEXT NOT NULL, `nrCsiCqiTableIndex` REAL, `nrDbm` REAL, `nrTimingAdvance` REAL, `wifiBssId` TEXT NOT NULL, `wifiHiddenSSID` TEXT NOT NULL, `wifiLinkSpeed` REAL, `wifiNetworkId` REAL, `wifiTxLinkSpeedMbps` REAL, `wifiCurrentSecurityType` REAL, `batteryOptPermStatus` TEXT, `fromData` TEXT, `exceptionMessage` TEXT, `appId` INTEGER, `sdkVersion` TEXT, `cellConnectionStatus` TEXT NOT NULL, `wifiIpAddress` TEXT NOT NULL, `wifiSupplicantState` TEXT NOT NULL, `wifiIs5ghzBandSupported` TEXT NOT NULL, `esimIsEnabled` TEXT NOT NULL, `esimIsSimPortAvailable` TEXT NOT NULL, `networkStatsDataUsageInByte` INTEGER, `deviceHasNfc` TEXT NOT NULL, `deviceFeatures` TEXT NOT NULL, `deviceTotalBytes` INTEGER, `deviceAvailableBytes` INTEGER, `emergencyCallRouting` TEXT NOT NULL, `wifiAllowedChannels` TEXT NOT NULL, `wifiMaxConcurrentTdlsSessions` INTEGER, `wifiUsableChannels` TEXT NOT NULL, `wifiIsAutoWakeupEnabled` TEXT NOT NULL, `wifiIsBridgedApConcurrencySupported` TEXT NOT NULL, `wifiIsDecoratedIdentitySupported` TEXT NOT NULL, `wifiIsDualBandSimultaneousSupported` TEXT NOT NULL, `wifiIsEasyConnectDppAkmSupported` TEXT NOT NULL, `wifiIsEasyConnectEnrolleeResponderModeSupported` TEXT NOT NULL, `wifiIsEasyConnectSupported` TEXT NOT NULL, `wifiIsEnhancedOpenSupported` TEXT NOT NULL, `wifiIsEnhancedPowerReportingSupported` TEXT NOT NULL, `wifiIsMakeBeforeBreakSwitchingSupported` TEXT NOT NULL, `wifiisP2pSupported` TEXT NOT NULL, `wifiIsPasspointTermsAndConditionsSupported` TEXT NOT NULL, `wifiIsPreferredNetworkOffloadSupported` TEXT NOT NULL, `wifiIsScanThrottleEnabled` TEXT NOT NULL, `wifiIsStaApConcurrencySupported` TEXT NOT NULL, `wifiIsStaBridgedApConcurrencySupported` TEXT NOT NULL, `wifiIsStaConcurrencyForLocalOnlyConnectionsSupported` TEXT NOT NULL, `wifiIsPasspointEnabled` TEXT NOT NULL)");
                // Room's bookkeeping table holding the schema identity hash; it is created
                // alongside the data table so the next open can check the hash without running
                // full validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a constant key keeps exactly one row, so writing the hash
                // again after a drop-and-recreate overwrites it rather than adding a second entry.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a72ec6fdc274389dc6bd6d5756a9bb6')");
            }

            // Called when Room falls back to destroying the schema instead of migrating; any rows
            // in crowdData_table are lost.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // IF EXISTS keeps this from failing on a file where the table was never created.
                _db.execSQL("DROP TABLE IF EXISTS `crowdData_table`");
                // mCallbacks holds the RoomDatabase.Callback instances given to the builder and is
                // null when none were added, hence the guard.
                if (mCallbacks != null) {
                    // Size is read once and callbacks are notified in registration order; each is
                    // told the data was dropped so it can reseed or log.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Invoked by RoomOpenHelper after createAllTables on a newly created file, so
            // callbacks can insert initial data into the fresh table.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every successful open, after any creation, migration or validation has
            // completed.
            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
                // Stores the live connection so RoomDatabase's isOpen and close work on it; this
                // must happen before the tracker setup, which uses the same connection.
                mDatabase = _db;
                // Prepares the invalidation tracker's bookkeeping on this connection so later
                // writes to crowdData_table can be reported to observers.
                internalInitInvalidationTracker(_db);
                // User callbacks run last, so they see an open database with change tracking
                // already in place.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called before migrations run; Room removes its own full-text-search sync triggers so
            // a migration can alter tables freely. With no FTS entity declared here, the call is
            // not expected to find any.
            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty because there are no FTS triggers to recreate after a migration.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
            }

            // Compares the table actually on disk with the schema this class expects;
            // RoomOpenHelper calls it after applying migrations and throws if the result reports
            // invalid, which stops the database from opening.
            @Override
            public @NonNull RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase _db) {
                // Expected columns keyed by name; the number is only the map's initial capacity.
                // Order in the map does not matter because comparison is by name, but each column
                // of the CREATE TABLE statement needs a matching entry with the same type,
                // nullability and key position.
                final HashMap<String, TableInfo.Column> _columnsCrowdDataTable = new HashMap<String, TableInfo.Column>(234);
                // Arguments are name, declared type, notNull, position in the primary key (1 for
                // the sole key column, 0 otherwise), default value (null here because no column
                // declares DEFAULT) and where the definition came from.
                _columnsCrowdDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull true mirrors TEXT NOT NULL in the DDL; if a migration left deviceId
                // nullable on disk, the two TableInfo objects would differ and validation would
                // fail.
                _columnsCrowdDataTable.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // A nullable REAL; the entity field can hold null, so rows without an altitude
                // reading are stored without a value rather than as zero.
                _columnsCrowdDataTable.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("cellId", new TableInfo.Column("cellId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lac", new TableInfo.Column("lac", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("tac", new TableInfo.Column("tac", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteEnodeb", new TableInfo.Column("lteEnodeb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("clientLatitude", new TableInfo.Column("clientLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("clientLongitude", new TableInfo.Column("clientLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("oracleAppId", new TableInfo.Column("oracleAppId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Unlike most TEXT columns this one is nullable, matching the plain TEXT in the
                // DDL; changing one side without the other breaks validation.
                _columnsCrowdDataTable.put("oracleSdkVersion", new TableInfo.Column("oracleSdkVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("activeModemCount", new TableInfo.Column("activeModemCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The alternate SIM operator fields are all NOT NULL TEXT, so the DAO has to write
                // some string, possibly empty, even when no second SIM is present.
                _columnsCrowdDataTable.put("altRawSimOperatorName", new TableInfo.Column("altRawSimOperatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("altSimOperatorMccCode", new TableInfo.Column("altSimOperatorMccCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("altSimOperatorMncCode", new TableInfo.Column("altSimOperatorMncCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("altSimOperatorName", new TableInfo.Column("altSimOperatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("arfcn", new TableInfo.Column("arfcn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("batteryLevel", new TableInfo.Column("batteryLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("batteryLevelMax", new TableInfo.Column("batteryLevelMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("batteryPlugged", new TableInfo.Column("batteryPlugged", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("batteryPresent", new TableInfo.Column("batteryPresent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("batteryStatus", new TableInfo.Column("batteryStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("batteryTechnology", new TableInfo.Column("batteryTechnology", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("batteryTemperature", new TableInfo.Column("batteryTemperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("batteryVoltage", new TableInfo.Column("batteryVoltage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("batteryChargeMode", new TableInfo.Column("batteryChargeMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("batteryHealth", new TableInfo.Column("batteryHealth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("cellBandwidth", new TableInfo.Column("cellBandwidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("cellBandwidths", new TableInfo.Column("cellBandwidths", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Declared REAL even though the name suggests an identifier; the expected type
                // here has to follow the DDL, not the name.
                _columnsCrowdDataTable.put("cellIdentifier", new TableInfo.Column("cellIdentifier", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("computedCellularGeneration", new TableInfo.Column("computedCellularGeneration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("connectionType", new TableInfo.Column("connectionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("cqi", new TableInfo.Column("cqi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("dataActivity", new TableInfo.Column("dataActivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("dataState", new TableInfo.Column("dataState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceBrandRaw", new TableInfo.Column("deviceBrandRaw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceIdleMode", new TableInfo.Column("deviceIdleMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceLanguage", new TableInfo.Column("deviceLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceManufacturer", new TableInfo.Column("deviceManufacturer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceManufacturerRaw", new TableInfo.Column("deviceManufacturerRaw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceModelRaw", new TableInfo.Column("deviceModelRaw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("displayState", new TableInfo.Column("displayState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("downstreamBandwidthKbps", new TableInfo.Column("downstreamBandwidthKbps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("earFcn", new TableInfo.Column("earFcn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("grantBackgroundLocation", new TableInfo.Column("grantBackgroundLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("grantBootCompleted", new TableInfo.Column("grantBootCompleted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("grantCoarseLocation", new TableInfo.Column("grantCoarseLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("grantFineLocation", new TableInfo.Column("grantFineLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("grantInternet", new TableInfo.Column("grantInternet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("grantNetworkState", new TableInfo.Column("grantNetworkState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("grantPhoneState", new TableInfo.Column("grantPhoneState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("grantWifiState", new TableInfo.Column("grantWifiState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("gsmAdditionalPlmns", new TableInfo.Column("gsmAdditionalPlmns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("gsmRssi", new TableInfo.Column("gsmRssi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("gsmAsu", new TableInfo.Column("gsmAsu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("gsmBitErrorRate", new TableInfo.Column("gsmBitErrorRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("hasBgLocationPermission", new TableInfo.Column("hasBgLocationPermission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("hasCellularService", new TableInfo.Column("hasCellularService", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("hasIccCard", new TableInfo.Column("hasIccCard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isAccessNetworkTechnologyNr", new TableInfo.Column("isAccessNetworkTechnologyNr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isAirplaneMode", new TableInfo.Column("isAirplaneMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isConcurrentVoiceDataSupported", new TableInfo.Column("isConcurrentVoiceDataSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isDataCapable", new TableInfo.Column("isDataCapable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isDataConnectionAllowed", new TableInfo.Column("isDataConnectionAllowed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isDataEnabled", new TableInfo.Column("isDataEnabled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isDataRoamingEnabled", new TableInfo.Column("isDataRoamingEnabled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isDevice5gCapable", new TableInfo.Column("isDevice5gCapable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isInternationalRoaming", new TableInfo.Column("isInternationalRoaming", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Stored as nullable INTEGER while the neighbouring is-flags are NOT NULL TEXT;
                // each entry must keep its own type or the comparison fails.
                _columnsCrowdDataTable.put("isMultiSimSupported", new TableInfo.Column("isMultiSimSupported", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isNetworkRoaming", new TableInfo.Column("isNetworkRoaming", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isNrAvailable", new TableInfo.Column("isNrAvailable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isNrTelephonySourced", new TableInfo.Column("isNrTelephonySourced", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isUsingCarrierAggregation", new TableInfo.Column("isUsingCarrierAggregation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("isWorldPhone", new TableInfo.Column("isWorldPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("locality", new TableInfo.Column("locality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("locationAge", new TableInfo.Column("locationAge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("locationCheck", new TableInfo.Column("locationCheck", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("locationSpeedMps", new TableInfo.Column("locationSpeedMps", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("locationType", new TableInfo.Column("locationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteAdditionalPlmns", new TableInfo.Column("lteAdditionalPlmns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteBands", new TableInfo.Column("lteBands", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteAsu", new TableInfo.Column("lteAsu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("networkOperatorMccCode", new TableInfo.Column("networkOperatorMccCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("networkOperatorMncCode", new TableInfo.Column("networkOperatorMncCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("networkOperatorName", new TableInfo.Column("networkOperatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrAdditionalPlmns", new TableInfo.Column("nrAdditionalPlmns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrArfcn", new TableInfo.Column("nrArfcn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrAsu", new TableInfo.Column("nrAsu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrBands", new TableInfo.Column("nrBands", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrCsiRsrp", new TableInfo.Column("nrCsiRsrp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrCsiRsrq", new TableInfo.Column("nrCsiRsrq", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrCsiSinr", new TableInfo.Column("nrCsiSinr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrFrequencyRange", new TableInfo.Column("nrFrequencyRange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrLevel", new TableInfo.Column("nrLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrMcc", new TableInfo.Column("nrMcc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrMnc", new TableInfo.Column("nrMnc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrNci", new TableInfo.Column("nrNci", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrPci", new TableInfo.Column("nrPci", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrSsRsrp", new TableInfo.Column("nrSsRsrp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrSsRsrq", new TableInfo.Column("nrSsRsrq", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrSsSinr", new TableInfo.Column("nrSsSinr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrState", new TableInfo.Column("nrState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrTac", new TableInfo.Column("nrTac", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("numberRegisteredNetworks", new TableInfo.Column("numberRegisteredNetworks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("numberUnregisteredNetworks", new TableInfo.Column("numberUnregisteredNetworks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("osVersion", new TableInfo.Column("osVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("overrideNetworkType", new TableInfo.Column("overrideNetworkType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("pci", new TableInfo.Column("pci", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("placeType", new TableInfo.Column("placeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("powerInteractive", new TableInfo.Column("powerInteractive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("powerSaveMode", new TableInfo.Column("powerSaveMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("psc", new TableInfo.Column("psc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("radio", new TableInfo.Column("radio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("rawSimOperatorName", new TableInfo.Column("rawSimOperatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // One of only two timestamp-style INTEGER columns declared NOT NULL, so every
                // inserted row must carry a value here and in resultDate.
                _columnsCrowdDataTable.put("receivedDate", new TableInfo.Column("receivedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("receivedDateLocal", new TableInfo.Column("receivedDateLocal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Second required INTEGER column; together with receivedDate, these are the only
                // numeric non-key columns a row cannot omit.
                _columnsCrowdDataTable.put("resultDate", new TableInfo.Column("resultDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("rncId", new TableInfo.Column("rncId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("rsrp", new TableInfo.Column("rsrp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("rsrq", new TableInfo.Column("rsrq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("rssi", new TableInfo.Column("rssi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("rssnr", new TableInfo.Column("rssnr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("serviceState", new TableInfo.Column("serviceState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("simCount", new TableInfo.Column("simCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("simOperatorMccCode", new TableInfo.Column("simOperatorMccCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("simOperatorMncCode", new TableInfo.Column("simOperatorMncCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("simOperatorName", new TableInfo.Column("simOperatorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("simState", new TableInfo.Column("simState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("subregion", new TableInfo.Column("subregion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("supportedModemCount", new TableInfo.Column("supportedModemCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("cstac", new TableInfo.Column("cstac", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("timeZoneName", new TableInfo.Column("timeZoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("timingAdvance", new TableInfo.Column("timingAdvance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("triggerName", new TableInfo.Column("triggerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("uarFcn", new TableInfo.Column("uarFcn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("upstreamBandwidthKbps", new TableInfo.Column("upstreamBandwidthKbps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("validDeviceCheck", new TableInfo.Column("validDeviceCheck", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("verticalAccuracy", new TableInfo.Column("verticalAccuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wcdmaAdditionalPlmns", new TableInfo.Column("wcdmaAdditionalPlmns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wcdmaEcno", new TableInfo.Column("wcdmaEcno", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiCarrierName", new TableInfo.Column("wifiCarrierName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiChannel", new TableInfo.Column("wifiChannel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiChannelWidth", new TableInfo.Column("wifiChannelWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiEnabled", new TableInfo.Column("wifiEnabled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiFrequency", new TableInfo.Column("wifiFrequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIs2_4GhzBandSupported", new TableInfo.Column("wifiIs2_4GhzBandSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIs60GhzBandSupported", new TableInfo.Column("wifiIs60GhzBandSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIs6GhzBandSupported", new TableInfo.Column("wifiIs6GhzBandSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiMaxSupportedRxLinkSpeed", new TableInfo.Column("wifiMaxSupportedRxLinkSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiMaxSupportedTxLinkSpeed", new TableInfo.Column("wifiMaxSupportedTxLinkSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiPasspointFqdn", new TableInfo.Column("wifiPasspointFqdn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiPasspointProviderName", new TableInfo.Column("wifiPasspointProviderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiRssi", new TableInfo.Column("wifiRssi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiRxLinkSpeed", new TableInfo.Column("wifiRxLinkSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiState", new TableInfo.Column("wifiState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiStandard", new TableInfo.Column("wifiStandard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("gsmDbm", new TableInfo.Column("gsmDbm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("gsmLevel", new TableInfo.Column("gsmLevel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("gsmTimingAdvance", new TableInfo.Column("gsmTimingAdvance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("gsmBsic", new TableInfo.Column("gsmBsic", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("gsmCid", new TableInfo.Column("gsmCid", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("gsmLac", new TableInfo.Column("gsmLac", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wcdmaDbm", new TableInfo.Column("wcdmaDbm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wcdmaLevel", new TableInfo.Column("wcdmaLevel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wcdmaAsuLevel", new TableInfo.Column("wcdmaAsuLevel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wcdmaCid", new TableInfo.Column("wcdmaCid", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wcdmaLac", new TableInfo.Column("wcdmaLac", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wcdmaPsc", new TableInfo.Column("wcdmaPsc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wcdmaMcc", new TableInfo.Column("wcdmaMcc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wcdmaMnc", new TableInfo.Column("wcdmaMnc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteCqi", new TableInfo.Column("lteCqi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteDbm", new TableInfo.Column("lteDbm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteLevel", new TableInfo.Column("lteLevel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteRssi", new TableInfo.Column("lteRssi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteBandwidth", new TableInfo.Column("lteBandwidth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteCi", new TableInfo.Column("lteCi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteTac", new TableInfo.Column("lteTac", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteMcc", new TableInfo.Column("lteMcc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteMnc", new TableInfo.Column("lteMnc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("lteNWOperator", new TableInfo.Column("lteNWOperator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Stored as NOT NULL TEXT while the related table-index column below is a nullable
                // REAL; the two types must stay as they are in the DDL.
                _columnsCrowdDataTable.put("nrCsiCqi", new TableInfo.Column("nrCsiCqi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrCsiCqiTableIndex", new TableInfo.Column("nrCsiCqiTableIndex", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrDbm", new TableInfo.Column("nrDbm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("nrTimingAdvance", new TableInfo.Column("nrTimingAdvance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiBssId", new TableInfo.Column("wifiBssId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiHiddenSSID", new TableInfo.Column("wifiHiddenSSID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiLinkSpeed", new TableInfo.Column("wifiLinkSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiNetworkId", new TableInfo.Column("wifiNetworkId", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiTxLinkSpeedMbps", new TableInfo.Column("wifiTxLinkSpeedMbps", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiCurrentSecurityType", new TableInfo.Column("wifiCurrentSecurityType", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // This and the next few columns are nullable TEXT or INTEGER, unlike most earlier
                // TEXT columns, so rows written without these values still pass the table's
                // constraints.
                _columnsCrowdDataTable.put("batteryOptPermStatus", new TableInfo.Column("batteryOptPermStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("fromData", new TableInfo.Column("fromData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("exceptionMessage", new TableInfo.Column("exceptionMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("appId", new TableInfo.Column("appId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("sdkVersion", new TableInfo.Column("sdkVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // From here on the NOT NULL TEXT pattern resumes for the connection, wifi and
                // device-feature columns.
                _columnsCrowdDataTable.put("cellConnectionStatus", new TableInfo.Column("cellConnectionStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIpAddress", new TableInfo.Column("wifiIpAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiSupplicantState", new TableInfo.Column("wifiSupplicantState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIs5ghzBandSupported", new TableInfo.Column("wifiIs5ghzBandSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("esimIsEnabled", new TableInfo.Column("esimIsEnabled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("esimIsSimPortAvailable", new TableInfo.Column("esimIsSimPortAvailable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("networkStatsDataUsageInByte", new TableInfo.Column("networkStatsDataUsageInByte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceHasNfc", new TableInfo.Column("deviceHasNfc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceFeatures", new TableInfo.Column("deviceFeatures", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceTotalBytes", new TableInfo.Column("deviceTotalBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("deviceAvailableBytes", new TableInfo.Column("deviceAvailableBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("emergencyCallRouting", new TableInfo.Column("emergencyCallRouting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiAllowedChannels", new TableInfo.Column("wifiAllowedChannels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiMaxConcurrentTdlsSessions", new TableInfo.Column("wifiMaxConcurrentTdlsSessions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiUsableChannels", new TableInfo.Column("wifiUsableChannels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsAutoWakeupEnabled", new TableInfo.Column("wifiIsAutoWakeupEnabled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsBridgedApConcurrencySupported", new TableInfo.Column("wifiIsBridgedApConcurrencySupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsDecoratedIdentitySupported", new TableInfo.Column("wifiIsDecoratedIdentitySupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsDualBandSimultaneousSupported", new TableInfo.Column("wifiIsDualBandSimultaneousSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsEasyConnectDppAkmSupported", new TableInfo.Column("wifiIsEasyConnectDppAkmSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsEasyConnectEnrolleeResponderModeSupported", new TableInfo.Column("wifiIsEasyConnectEnrolleeResponderModeSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsEasyConnectSupported", new TableInfo.Column("wifiIsEasyConnectSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsEnhancedOpenSupported", new TableInfo.Column("wifiIsEnhancedOpenSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsEnhancedPowerReportingSupported", new TableInfo.Column("wifiIsEnhancedPowerReportingSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsMakeBeforeBreakSwitchingSupported", new TableInfo.Column("wifiIsMakeBeforeBreakSwitchingSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiisP2pSupported", new TableInfo.Column("wifiisP2pSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsPasspointTermsAndConditionsSupported", new TableInfo.Column("wifiIsPasspointTermsAndConditionsSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsPreferredNetworkOffloadSupported", new TableInfo.Column("wifiIsPreferredNetworkOffloadSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsScanThrottleEnabled", new TableInfo.Column("wifiIsScanThrottleEnabled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsStaApConcurrencySupported", new TableInfo.Column("wifiIsStaApConcurrencySupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsStaBridgedApConcurrencySupported", new TableInfo.Column("wifiIsStaBridgedApConcurrencySupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrowdDataTable.put("wifiIsStaConcurrencyForLocalOnlyConnectionsSupported", new TableInfo.Column("wifiIsStaConcurrencyForLocalOnlyConnectionsSupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Last expected column; it also closes the DDL's column list, so an added entity
                // field needs a new entry after it and a matching clause in createAllTables.
                _columnsCrowdDataTable.put("wifiIsPasspointEnabled", new TableInfo.Column("wifiIsPasspointEnabled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys are declared, so the table on disk must have none either for the
                // equality check to pass.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCrowdDataTable = new HashSet<TableInfo.ForeignKey>(0);
                // No indices are expected; an index created by hand or by a migration would make
                // the on-disk TableInfo differ and fail validation.
                final HashSet<TableInfo.Index> _indicesCrowdDataTable = new HashSet<TableInfo.Index>(0);
                // Bundles the expected definition under the exact table name the DDL uses.
                final TableInfo _infoCrowdDataTable = new TableInfo("crowdData_table", _columnsCrowdDataTable, _foreignKeysCrowdDataTable, _indicesCrowdDataTable);
                final TableInfo _existingCrowdDataTable = TableInfo.read(_db, "crowdData_table");
                // TableInfo equality compares name, the column map, foreign keys and indices; a
                // single differing column is enough to take the failure path.
                if (!_infoCrowdDataTable.equals(_existingCrowdDataTable)) {
                    // The message names the table and the entity class and prints both
                    // definitions, so a failed migration shows exactly which column differs;
                    // RoomOpenHelper turns it into an exception.
                    return new RoomOpenHelper.ValidationResult(false, "crowdData_table(com.sysabex.turacsdk.Database.CrowdDataClass).\n"
                            + " Expected:\n" + _infoCrowdDataTable + "\n"
                            + " Found:\n" + _existingCrowdDataTable);
                }
                // Valid result with no message lets the open continue to onOpen.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5a72ec6fdc274389dc6bd6d5756a9bb6", "1ef6e5f9e073eb6c7daff44d0f3dc67e");
        // The configuration carries the app context, the file name from the builder (a null name
        // gives an in-memory database) and the RoomOpenHelper callback built above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // Uses whatever factory the builder configured, so the actual SQLite implementation is
        // chosen outside this class; only the callback ties it to this schema.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Returns the single CrowdDataDao for this database, creating it on first use.
    @Override
    public CrowdDataDao crowdDataDao() {
        // Fast path without locking once the volatile field has been set.
        if (_crowdDataDao != null) {
            return _crowdDataDao;
        } else {
            // Locks on the database object so two threads racing on first use cannot each
            // construct a DAO.
            synchronized(this) {
                // Second check inside the lock: the thread that loses the race finds the field
                // already set and reuses that instance.
                if(_crowdDataDao == null) {
                    // The implementation receives this database so its queries run through the
                    // same open helper and invalidation tracker.
                    _crowdDataDao = new CrowdDataDao_Impl(this);
                }
                // Returned inside the lock so the caller always gets the instance that was stored.
                return _crowdDataDao;
            }
        }
    }

    // No automatic migrations exist for this schema, so Room adds nothing; moving past version 1
    // needs migrations or a destructive fallback supplied to the builder.
    @Override
    public @NonNull List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // A fresh empty list is returned on each call; the spec map passed in is not consulted
        // because no migration needs a spec.
        return new ArrayList<Migration>();
    }

    // Empty because no automatic migration requires an AutoMigrationSpec, so the builder does not
    // need to supply any.
    @Override
    public @NonNull Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    // Tells Room which type converters each DAO expects to be provided, so builder-supplied
    // converter instances can be checked against them.
    @Override
    public @NonNull Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The list comes from the DAO implementation itself, so this map stays correct when
        // converters change there; it is keyed by the DAO interface, not the implementation class.
        _typeConvertersMap.put(CrowdDataDao.class, CrowdDataDao_Impl.getRequiredConverters());
        // A new map is built on every call and holds one entry per DAO, here just CrowdDataDao.
        return _typeConvertersMap;
    }
}
