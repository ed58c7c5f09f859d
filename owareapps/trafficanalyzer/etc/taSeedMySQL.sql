CREATE TABLE ta_application (
    ta_application_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_applicationid INT NOT NULL AUTO_INCREMENT,
    ow_applicationname VARCHAR(100),
    ow_beginport INT,
    ow_endport INT,
    ow_keywords VARCHAR(100),
    ow_lastupdated BIGINT,
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_application_1 (ow_applicationid),
    UNIQUE KEY ta_application_2 (ow_applicationname, ow_beginport, ow_endport),
    KEY ta_application_3 (ow_lastupdated)
)
$
CREATE TABLE ta_application_protocol (
    ta_application_protocol_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_applicationid INT,
    ow_protocolid INT,
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_application_protocol_1 (ow_applicationid, ow_protocolid)
)
$
CREATE TABLE ta_autonomous_system (
    ta_autonomous_system_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_asn BIGINT,
    ow_lastupdated BIGINT,
    ow_name VARCHAR(128),
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_autonomous_system_1 (ow_asn),
    UNIQUE KEY ta_autonomous_system_2 (ow_asn, ow_name)
)
$
CREATE TABLE ta_config (
    ta_config_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_configkey VARCHAR(50),
    ow_configvalue VARCHAR(255),
    ow_description VARCHAR(255),
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_config_1 (ow_configkey)
)
$
-- The milliseconds of ow_createddate go to a column named ow, dollar sign, createddate; the dollar sign separates the
-- statements of this script, so the name is built with CHAR(36).
EXECUTE IMMEDIATE CONCAT('CREATE TABLE tacontextviewtable (
    tacontextviewtable_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_contextxml VARCHAR(255),
    ow_createdby VARCHAR(255),
    ow_createddate DATETIME,
    ow', CHAR(36), 'createddate SMALLINT,
    ow_owner VARCHAR(255),
    ow_viewname VARCHAR(255),
    ow_key VARCHAR(255),
    ow_overflow BLOB
)')
$
CREATE TABLE ta_conversation (
    ta_conversation_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_conversationid BIGINT NOT NULL AUTO_INCREMENT,
    ow_conversationkey VARCHAR(100),
    ow_converted CHAR(1),
    ow_lastupdated BIGINT,
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_conversation_1 (ow_conversationkey),
    KEY (ow_conversationid)
)
$
CREATE TABLE ta_endpoint (
    ta_endpoint_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_endpointaddr VARCHAR(50),
    ow_endpointid BIGINT NOT NULL AUTO_INCREMENT,
    ow_endpointname VARCHAR(255),
    ow_lastupdated BIGINT,
    ow_nameresolved CHAR(1),
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_endpoint_1 (ow_endpointaddr),
    KEY ta_endpoint_2 (ow_lastupdated),
    UNIQUE KEY (ow_endpointid)
)
$
CREATE TABLE ta_exporter (
    ta_exporter_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_domainname VARCHAR(255),
    ow_entityoid VARCHAR(255),
    ow_exporteraddr VARCHAR(50),
    ow_exporterid BIGINT NOT NULL AUTO_INCREMENT,
    ow_exporteroid VARCHAR(255),
    ow_interfaceid BIGINT,
    ow_lastupdated BIGINT,
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_exporter_1 (ow_domainname, ow_exporteraddr, ow_interfaceid),
    UNIQUE KEY ta_exporter_2 (ow_exporterid),
    KEY ta_exporter_3 (ow_lastupdated)
)
$
CREATE TABLE ta_last_processed (
    ta_last_processed_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_bucketsize VARCHAR(255),
    ow_datatype VARCHAR(255),
    ow_lastprocessed BIGINT,
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_last_processed_1 (ow_datatype, ow_bucketsize)
)
$
CREATE TABLE ta_protocol (
    ta_protocol_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_protocolid INT,
    ow_protocolname VARCHAR(50),
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_protocol_1 (ow_protocolid)
)
$
CREATE TABLE taregistry (
    taregistry_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_enabled CHAR(1),
    ow_equipmentoid VARCHAR(255),
    ow_key VARCHAR(255),
    ow_overflow BLOB
)
$
CREATE TABLE ta_retentionsettings (
    ta_retentionsettings_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_maxdays10min INT,
    ow_maxdays1min INT,
    ow_maxdaysdaily INT,
    ow_maxdaysendpoints INT,
    ow_maxdayshourly INT,
    ow_maxdaysweekly INT,
    ow_maxrowsperrolluptable INT,
    ow_topntokeep INT,
    ow_usecache CHAR(1),
    ow_key VARCHAR(255),
    ow_overflow BLOB
)
$
CREATE TABLE ta_rollup_meta (
    ta_rollup_meta_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_createdtime BIGINT,
    ow_firsttimebucket BIGINT,
    ow_lasttimebucket BIGINT,
    ow_rolluptype VARCHAR(10),
    ow_tablename VARCHAR(50),
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_rollup_meta_1 (ow_tablename)
)
$
CREATE TABLE ta_status_node (
    ta_status_node_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_bytesin BIGINT,
    ow_bytesout BIGINT,
    ow_domainname VARCHAR(50),
    ow_enabled INT,
    ow_exporteraddr VARCHAR(50),
    ow_exporteroid VARCHAR(255),
    ow_interfaceid BIGINT,
    ow_packetsin BIGINT,
    ow_packetsout BIGINT,
    ow_registered INT,
    ow_timefirst BIGINT,
    ow_timelast BIGINT,
    ow_timelastreset BIGINT,
    ow_version INT,
    ow_key VARCHAR(255),
    ow_overflow BLOB,
    UNIQUE KEY ta_status_node_1 (ow_exporteraddr, ow_interfaceid)
)
$
CREATE TABLE taviewcomptable (
    taviewcomptable_oid VARCHAR(255) NOT NULL PRIMARY KEY,
    ow_chartxml VARCHAR(255),
    ow_configxml VARCHAR(255),
    ow_contextxml VARCHAR(255),
    ow_viewoid VARCHAR(255),
    ow_key VARCHAR(255),
    ow_overflow BLOB
)
$
CREATE TABLE ta_aggr_cache (
    ow_bucketsize VARCHAR(10) NOT NULL,
    ow_timebucket BIGINT NOT NULL,
    ow_objecttype VARCHAR(12) NOT NULL,
    ow_objectid BIGINT NOT NULL,
    ow_exporterid BIGINT NOT NULL,
    ow_direction CHAR(1) NOT NULL,
    ow_totaloctets BIGINT NOT NULL,
    ow_esttotaloctets BIGINT NOT NULL,
    ow_totalpackets BIGINT NOT NULL,
    ow_esttotalpackets BIGINT NOT NULL,
    KEY ta_aggr_cache_1 (ow_bucketsize, ow_objecttype, ow_timebucket)
)
$
CREATE PROCEDURE taCreateRollupTable(IN pRollupType VARCHAR(10))
BEGIN
    DECLARE vNow BIGINT DEFAULT FLOOR(UNIX_TIMESTAMP(NOW(3)) * 1000);
    DECLARE vName VARCHAR(50);
    IF pRollupType IS NULL OR pRollupType NOT IN ('MINUTE', 'TEN_MINUTE', 'HOURLY', 'DAILY', 'WEEKLY') THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'Unknown rollup type';
    END IF;
    SET vName = CONCAT('ta_rollup_', LOWER(pRollupType), '_', vNow);
    EXECUTE IMMEDIATE CONCAT('CREATE TABLE ', vName, ' (
        ow_timebucket BIGINT NOT NULL,
        ow_exporterid BIGINT NOT NULL,
        ow_direction CHAR(1) NOT NULL,
        ow_inputinterface BIGINT NOT NULL,
        ow_outputinterface BIGINT NOT NULL,
        ow_srcid BIGINT NOT NULL,
        ow_dstid BIGINT NOT NULL,
        ow_protocolid INT NOT NULL,
        ow_applicationid INT NOT NULL,
        ow_conversationkey VARCHAR(80),
        ow_conversationid BIGINT,
        ow_srcas BIGINT NOT NULL,
        ow_dstas BIGINT NOT NULL,
        ow_minsrcport INT,
        ow_maxsrcport INT,
        ow_mindstport INT,
        ow_maxdstport INT,
        ow_timefirst BIGINT,
        ow_timelast BIGINT,
        ow_totaloctets BIGINT NOT NULL DEFAULT 0,
        ow_esttotaloctets BIGINT NOT NULL DEFAULT 0,
        ow_totalpackets BIGINT NOT NULL DEFAULT 0,
        ow_esttotalpackets BIGINT NOT NULL DEFAULT 0,
        UNIQUE KEY ', vName, '_1 (ow_exporterid, ow_direction, ow_timebucket, ow_srcid, ow_dstid, ow_protocolid,
            ow_applicationid, ow_inputinterface, ow_outputinterface, ow_conversationkey, ow_srcas, ow_dstas),
        KEY ', vName, '_2 (ow_timebucket)
    )');
    INSERT INTO ta_rollup_meta (ta_rollup_meta_oid, ow_createdtime, ow_firsttimebucket, ow_lasttimebucket,
            ow_rolluptype, ow_tablename)
        VALUES (UUID(), vNow, 0, 0, pRollupType, vName);
END
$
CREATE PROCEDURE taDropRollupTable(IN pTableName VARCHAR(50))
BEGIN
    IF EXISTS (SELECT 1 FROM ta_rollup_meta WHERE ow_tablename = pTableName) THEN
        EXECUTE IMMEDIATE CONCAT('DROP TABLE IF EXISTS ', pTableName);
        DELETE FROM ta_rollup_meta WHERE ow_tablename = pTableName;
    END IF;
END
$
CREATE PROCEDURE taPurgeExpiredRollups(IN pMaxDays1Min INT, IN pMaxDays10Min INT, IN pMaxDaysHourly INT,
        IN pMaxDaysDaily INT, IN pMaxDaysWeekly INT)
BEGIN
    DECLARE vTables TEXT;
    SELECT GROUP_CONCAT(m.ow_tablename) INTO vTables FROM ta_rollup_meta m
        WHERE m.ow_lasttimebucket < FLOOR(UNIX_TIMESTAMP(NOW(3)) * 1000) - 86400000 * CASE m.ow_rolluptype
                WHEN 'MINUTE' THEN pMaxDays1Min WHEN 'TEN_MINUTE' THEN pMaxDays10Min
                WHEN 'HOURLY' THEN pMaxDaysHourly WHEN 'DAILY' THEN pMaxDaysDaily ELSE pMaxDaysWeekly END
            AND m.ow_createdtime < (SELECT MAX(n.ow_createdtime) FROM ta_rollup_meta n
                WHERE n.ow_rolluptype = m.ow_rolluptype);
    IF vTables IS NOT NULL THEN
        EXECUTE IMMEDIATE CONCAT('DROP TABLE IF EXISTS ', vTables);
        DELETE FROM ta_rollup_meta WHERE FIND_IN_SET(ow_tablename, vTables) > 0;
    END IF;
END
$
CREATE PROCEDURE taRollupLevel(IN pSourceType VARCHAR(10), IN pTargetType VARCHAR(10), IN pBucket TEXT,
        IN pEndTime BIGINT)
BEGIN
    DECLARE vStart BIGINT DEFAULT IFNULL((SELECT ow_lastprocessed FROM ta_last_processed
        WHERE ow_datatype = 'ROLLUP' AND ow_bucketsize = pTargetType), 0);
    DECLARE vKey TEXT DEFAULT 'ow_exporterid, ow_direction, ow_inputinterface, ow_outputinterface, ow_srcid, ow_dstid,
        ow_protocolid, ow_applicationid, ow_conversationkey, ow_srcas, ow_dstas';
    DECLARE vTarget VARCHAR(50);
    DECLARE vSource TEXT;
    SELECT GROUP_CONCAT(CONCAT('SELECT ow_timebucket, ', vKey, ', ow_minsrcport, ow_maxsrcport, ow_mindstport,
            ow_maxdstport, ow_timefirst, ow_timelast, ow_totaloctets, ow_esttotaloctets, ow_totalpackets,
            ow_esttotalpackets FROM ', ow_tablename, ' WHERE ow_timebucket > ', vStart, ' AND ow_timebucket <= ',
            pEndTime) SEPARATOR ' UNION ALL ') INTO vSource
        FROM ta_rollup_meta
        WHERE ow_rolluptype = pSourceType AND ow_lasttimebucket > vStart AND ow_firsttimebucket <= pEndTime;
    IF vSource IS NOT NULL THEN
        SET vTarget = (SELECT ow_tablename FROM ta_rollup_meta WHERE ow_rolluptype = pTargetType
            ORDER BY ow_createdtime DESC LIMIT 1);
        IF vTarget IS NULL THEN
            CALL taCreateRollupTable(pTargetType);
            SET vTarget = (SELECT ow_tablename FROM ta_rollup_meta WHERE ow_rolluptype = pTargetType
                ORDER BY ow_createdtime DESC LIMIT 1);
        END IF;
        EXECUTE IMMEDIATE CONCAT('INSERT INTO ', vTarget, ' (ow_timebucket, ', vKey, ', ow_minsrcport, ow_maxsrcport,
                ow_mindstport, ow_maxdstport, ow_timefirst, ow_timelast, ow_totaloctets, ow_esttotaloctets,
                ow_totalpackets, ow_esttotalpackets)
            SELECT ', pBucket, ' AS tb, ', vKey, ', MIN(ow_minsrcport), MAX(ow_maxsrcport), MIN(ow_mindstport),
                MAX(ow_maxdstport), MIN(ow_timefirst), MAX(ow_timelast), SUM(ow_totaloctets), SUM(ow_esttotaloctets),
                SUM(ow_totalpackets), SUM(ow_esttotalpackets)
            FROM (', vSource, ') s
            GROUP BY tb, ', vKey, '
            ON DUPLICATE KEY UPDATE ow_minsrcport = LEAST(ow_minsrcport, VALUES(ow_minsrcport)),
                ow_maxsrcport = GREATEST(ow_maxsrcport, VALUES(ow_maxsrcport)),
                ow_mindstport = LEAST(ow_mindstport, VALUES(ow_mindstport)),
                ow_maxdstport = GREATEST(ow_maxdstport, VALUES(ow_maxdstport)),
                ow_timefirst = LEAST(ow_timefirst, VALUES(ow_timefirst)),
                ow_timelast = GREATEST(ow_timelast, VALUES(ow_timelast)),
                ow_totaloctets = ow_totaloctets + VALUES(ow_totaloctets),
                ow_esttotaloctets = ow_esttotaloctets + VALUES(ow_esttotaloctets),
                ow_totalpackets = ow_totalpackets + VALUES(ow_totalpackets),
                ow_esttotalpackets = ow_esttotalpackets + VALUES(ow_esttotalpackets)');
        EXECUTE IMMEDIATE CONCAT('UPDATE ta_rollup_meta m JOIN (SELECT MIN(ow_timebucket) mn, MAX(ow_timebucket) mx
            FROM ', vTarget, ') t SET m.ow_firsttimebucket = IFNULL(t.mn, 0), m.ow_lasttimebucket = IFNULL(t.mx, 0)
            WHERE m.ow_tablename = ?') USING vTarget;
    END IF;
    INSERT INTO ta_last_processed (ta_last_processed_oid, ow_datatype, ow_bucketsize, ow_lastprocessed)
        VALUES (UUID(), 'ROLLUP', pTargetType, pEndTime) ON DUPLICATE KEY UPDATE ow_lastprocessed = pEndTime;
END
$
CREATE PROCEDURE taRollup10Min(IN pEndTime BIGINT)
    CALL taRollupLevel('MINUTE', 'TEN_MINUTE', 'UNIX_TIMESTAMP(DATE_FORMAT(FROM_UNIXTIME(ow_timebucket DIV 1000),
        ''%Y-%m-%d %H:00:00'')) * 1000 + 600000 * (MINUTE(FROM_UNIXTIME(ow_timebucket DIV 1000)) DIV 10)', pEndTime)
$
CREATE PROCEDURE taRollupHourly(IN pEndTime BIGINT)
    CALL taRollupLevel('TEN_MINUTE', 'HOURLY', 'UNIX_TIMESTAMP(DATE_FORMAT(FROM_UNIXTIME(ow_timebucket DIV 1000),
        ''%Y-%m-%d %H:00:00'')) * 1000', pEndTime)
$
CREATE PROCEDURE taRollupDaily(IN pEndTime BIGINT)
    CALL taRollupLevel('HOURLY', 'DAILY', 'UNIX_TIMESTAMP(DATE(FROM_UNIXTIME(ow_timebucket DIV 1000))) * 1000', pEndTime)
$
CREATE PROCEDURE taRollupWeekly(IN pEndTime BIGINT)
    CALL taRollupLevel('DAILY', 'WEEKLY', 'UNIX_TIMESTAMP(DATE(FROM_UNIXTIME(ow_timebucket DIV 1000))
        - INTERVAL (DAYOFWEEK(FROM_UNIXTIME(ow_timebucket DIV 1000)) - 1) DAY) * 1000', pEndTime)
$
CREATE PROCEDURE taCreateAggrCache(IN pStartTime BIGINT, IN pEndTime BIGINT, IN pTopN INT, IN pBucketSize VARCHAR(10),
        IN pConversations INT, IN pEndpoints INT)
BEGIN
    DECLARE vSource TEXT;
    DECLARE vInsert TEXT;
    SELECT GROUP_CONCAT(CONCAT('SELECT * FROM ', ow_tablename, ' WHERE ow_timebucket BETWEEN ', pStartTime,
            ' AND ', pEndTime) SEPARATOR ' UNION ALL ') INTO vSource
        FROM ta_rollup_meta
        WHERE ow_rolluptype = pBucketSize AND ow_lasttimebucket >= pStartTime AND ow_firsttimebucket <= pEndTime;
    DELETE FROM ta_aggr_cache WHERE ow_bucketsize = pBucketSize AND ow_timebucket BETWEEN pStartTime AND pEndTime;
    IF vSource IS NOT NULL THEN
        SET vInsert = CONCAT('INSERT INTO ta_aggr_cache (ow_bucketsize, ow_timebucket, ow_objecttype, ow_objectid,
                ow_exporterid, ow_direction, ow_totaloctets, ow_esttotaloctets, ow_totalpackets, ow_esttotalpackets)
            SELECT ?, ?, ?, s.{id}, s.ow_exporterid, s.ow_direction, SUM(s.ow_totaloctets), SUM(s.ow_esttotaloctets),
                SUM(s.ow_totalpackets), SUM(s.ow_esttotalpackets)
            FROM (', vSource, ') s JOIN (SELECT {id} AS id FROM (', vSource, ') u GROUP BY {id}
                ORDER BY SUM(ow_esttotaloctets) DESC LIMIT ', pTopN, ') t ON t.id = s.{id}
            GROUP BY s.{id}, s.ow_exporterid, s.ow_direction');
        EXECUTE IMMEDIATE REPLACE(vInsert, '{id}', 'ow_applicationid') USING pBucketSize, pStartTime, 'APPLICATION';
        EXECUTE IMMEDIATE REPLACE(vInsert, '{id}', 'ow_protocolid') USING pBucketSize, pStartTime, 'PROTOCOL';
        EXECUTE IMMEDIATE REPLACE(vInsert, '{id}', 'ow_exporterid') USING pBucketSize, pStartTime, 'EXPORTER';
        EXECUTE IMMEDIATE REPLACE(vInsert, '{id}', 'ow_srcas') USING pBucketSize, pStartTime, 'SRCAS';
        EXECUTE IMMEDIATE REPLACE(vInsert, '{id}', 'ow_dstas') USING pBucketSize, pStartTime, 'DSTAS';
        IF pEndpoints = 1 THEN
            EXECUTE IMMEDIATE REPLACE(vInsert, '{id}', 'ow_srcid') USING pBucketSize, pStartTime, 'SENDER';
            EXECUTE IMMEDIATE REPLACE(vInsert, '{id}', 'ow_dstid') USING pBucketSize, pStartTime, 'RECEIVER';
        END IF;
    END IF;
    INSERT INTO ta_last_processed (ta_last_processed_oid, ow_datatype, ow_bucketsize, ow_lastprocessed)
        VALUES (UUID(), 'CACHE', pBucketSize, pEndTime)
        ON DUPLICATE KEY UPDATE ow_lastprocessed = GREATEST(ow_lastprocessed, pEndTime);
END
$
CREATE PROCEDURE taPurgeAggrCache(IN pHourlyEndTime BIGINT, IN pDailyEndTime BIGINT)
BEGIN
    DELETE FROM ta_aggr_cache WHERE (ow_bucketsize = 'HOURLY' AND ow_timebucket < pHourlyEndTime)
        OR (ow_bucketsize = 'DAILY' AND ow_timebucket < pDailyEndTime);
END
$
CREATE PROCEDURE taInsertOrUpdateExporter(IN pExporterAddr VARCHAR(50), IN pExporterOID VARCHAR(255),
        IN pInterfaceId BIGINT, IN pLastUpdated BIGINT)
BEGIN
    IF EXISTS (SELECT 1 FROM ta_exporter WHERE ow_exporteraddr = pExporterAddr AND ow_interfaceid = pInterfaceId) THEN
        UPDATE ta_exporter SET ow_exporteroid = pExporterOID, ow_lastupdated = pLastUpdated
            WHERE ow_exporteraddr = pExporterAddr AND ow_interfaceid = pInterfaceId;
    ELSE
        INSERT INTO ta_exporter (ta_exporter_oid, ow_exporteraddr, ow_exporteroid, ow_interfaceid, ow_lastupdated)
            VALUES (UUID(), pExporterAddr, pExporterOID, pInterfaceId, pLastUpdated);
    END IF;
END
$
CREATE PROCEDURE taCreateApplicationMapping(IN pProtocolId INT, IN pBeginPort INT, IN pEndPort INT,
        IN pName VARCHAR(100), IN pKeywords VARCHAR(100), OUT pApplicationId INT)
BEGIN
    SET pApplicationId = (SELECT ow_applicationid FROM ta_application
        WHERE ow_applicationname = pName AND ow_beginport = pBeginPort AND ow_endport = pEndPort);
    IF pApplicationId IS NULL THEN
        INSERT INTO ta_application (ta_application_oid, ow_applicationname, ow_beginport, ow_endport, ow_keywords,
                ow_lastupdated)
            VALUES (UUID(), pName, pBeginPort, pEndPort, pKeywords, UNIX_TIMESTAMP());
        SET pApplicationId = LAST_INSERT_ID();
    ELSE
        UPDATE ta_application SET ow_lastupdated = UNIX_TIMESTAMP() WHERE ow_applicationid = pApplicationId;
    END IF;
    INSERT IGNORE INTO ta_application_protocol (ta_application_protocol_oid, ow_applicationid, ow_protocolid)
        VALUES (UUID(), pApplicationId, pProtocolId);
END
$
CREATE PROCEDURE taUpdateApplicationMapping(IN pApplicationId INT, IN pName VARCHAR(100), IN pBeginPort INT,
        IN pEndPort INT, IN pKeywords VARCHAR(100))
BEGIN
    UPDATE ta_application SET ow_applicationname = pName,
            ow_beginport = IF(pBeginPort < 0, ow_beginport, pBeginPort),
            ow_endport = IF(pEndPort < 0, ow_endport, pEndPort),
            ow_keywords = pKeywords, ow_lastupdated = UNIX_TIMESTAMP()
        WHERE ow_applicationid = pApplicationId;
END
$
CREATE PROCEDURE taGetTopObjects(IN pKind VARCHAR(12), IN pDetail INT, IN pStartTime BIGINT, IN pEndTime BIGINT,
        IN pExporterSubComp VARCHAR(255), IN pExporterEqMgr VARCHAR(255), IN pAutonomousSystem VARCHAR(255),
        IN pEndpoint VARCHAR(255), IN pSender VARCHAR(255), IN pReceiver VARCHAR(255), IN pProtocol VARCHAR(255),
        IN pApplication VARCHAR(255), IN pLimit INT, IN pSortColumn VARCHAR(64), IN pSortOrder VARCHAR(4),
        IN pDataPoints INT, IN pDataPointType VARCHAR(10), IN pUseCache INT, IN pCalcType INT, IN pDirection SMALLINT)
BEGIN
    DECLARE vType VARCHAR(10) DEFAULT IF(pDataPointType IN ('MINUTE', 'TEN_MINUTE', 'HOURLY', 'DAILY', 'WEEKLY'),
        pDataPointType, 'MINUTE');
    DECLARE vSort VARCHAR(64) DEFAULT IF(LOWER(pSortColumn) IN ('ow_bytes', 'ow_bitspersec', 'ow_packets', 'ow_totalbytes',
        'ow_totalbitspersec', 'ow_totalpackets', 'ow_bytesin', 'ow_bitspersecin', 'ow_packetsin', 'ow_bytesout',
        'ow_bitspersecout', 'ow_packetsout'), LOWER(pSortColumn), 'ow_bytes');
    DECLARE vOrder VARCHAR(4) DEFAULT IF(LOWER(pSortOrder) = 'asc', 'ASC', 'DESC');
    DECLARE vDir VARCHAR(40) DEFAULT 'IF(r.ow_direction = ''0'', 1, 0)';
    DECLARE vConv INT DEFAULT pKind = 'CONVERSATION';
    DECLARE vCache INT DEFAULT pUseCache = 1 AND vType IN ('HOURLY', 'DAILY') AND pKind <> 'CONVERSATION'
        AND COALESCE(pAutonomousSystem, pEndpoint, pSender, pReceiver, pProtocol, pApplication) IS NULL;
    DECLARE vEpName VARCHAR(100) DEFAULT '(SELECT n.ow_endpointname FROM ta_endpoint n WHERE n.ow_endpointid = t.{c})';
    DECLARE vId1, vId2, vName, vPiece, vPieces TEXT;
    DECLARE vIn1 VARCHAR(40);
    DECLARE vFrom MEDIUMTEXT;
    -- the object of a row, and whether its traffic counts as incoming; an endpoint or a system is on both ends
    SET vId1 = CASE pKind WHEN 'APPLICATION' THEN 'r.ow_applicationid' WHEN 'PROTOCOL' THEN 'r.ow_protocolid'
            WHEN 'AUTOSYS' THEN 'r.ow_srcas' WHEN 'RECEIVER' THEN 'r.ow_dstid' WHEN 'CONVERSATION' THEN 'r.ow_conversationkey'
            WHEN 'EXPORTER' THEN '(SELECT x.ow_exporteroid FROM ta_exporter x WHERE x.ow_exporterid = r.ow_exporterid)'
            WHEN 'INTERFACE' THEN 'r.ow_exporterid' ELSE 'r.ow_srcid' END,
        vId2 = CASE pKind WHEN 'AUTOSYS' THEN 'r.ow_dstas' WHEN 'ENDPOINT' THEN 'r.ow_dstid' END,
        vIn1 = CASE WHEN pKind IN ('AUTOSYS', 'ENDPOINT', 'SENDER') THEN '0' WHEN pKind = 'RECEIVER' THEN '1' ELSE vDir END,
        vName = CASE pKind WHEN 'APPLICATION' THEN
                'IFNULL((SELECT n.ow_applicationname FROM ta_application n WHERE n.ow_applicationid = t.id), t.id)'
            WHEN 'PROTOCOL' THEN 'IFNULL((SELECT n.ow_protocolname FROM ta_protocol n WHERE n.ow_protocolid = t.id), t.id)'
            WHEN 'AUTOSYS' THEN 'IFNULL((SELECT n.ow_name FROM ta_autonomous_system n WHERE n.ow_asn = t.id), t.id)'
            WHEN 'CONVERSATION' THEN CONCAT('t.a AS ow_aendpointid, t.z AS ow_zendpointid, ', REPLACE(vEpName, '{c}', 'a'),
                ' AS aendpointname, ', REPLACE(vEpName, '{c}', 'z'), ' AS zendpointname, CONCAT(IFNULL(',
                REPLACE(vEpName, '{c}', 'a'), ', t.a), '' <-> '', IFNULL(', REPLACE(vEpName, '{c}', 'z'), ', t.z))')
            WHEN 'EXPORTER' THEN 'NULL' WHEN 'INTERFACE' THEN 'NULL'
            ELSE CONCAT('IFNULL(', REPLACE(vEpName, '{c}', 'id'), ', t.id)') END;
    SET @taStart = pStartTime, @taEnd = pEndTime, @taType = vType, @taDR = pDirection,
        @taSpan = GREATEST(1, (pEndTime - pStartTime + 1) / 1000),
        @taBucket = CASE vType WHEN 'MINUTE' THEN 60 WHEN 'TEN_MINUTE' THEN 600 WHEN 'HOURLY' THEN 3600
            WHEN 'DAILY' THEN 86400 ELSE 604800 END,
        @taXS = pExporterSubComp, @taXE = pExporterEqMgr, @taAS = pAutonomousSystem, @taEP = pEndpoint,
        @taSN = pSender, @taRC = pReceiver, @taPR = pProtocol, @taAP = pApplication,
        @taOwn = CASE pKind WHEN 'APPLICATION' THEN pApplication WHEN 'PROTOCOL' THEN pProtocol
            WHEN 'AUTOSYS' THEN pAutonomousSystem WHEN 'ENDPOINT' THEN pEndpoint WHEN 'SENDER' THEN pSender
            WHEN 'RECEIVER' THEN pReceiver WHEN 'EXPORTER' THEN pExporterEqMgr WHEN 'INTERFACE' THEN pExporterSubComp END;
    -- the aggregate cache serves unfiltered hourly and daily requests over the span it covers
    SET vCache = vCache AND IFNULL((SELECT MIN(ow_timebucket) FROM ta_aggr_cache WHERE ow_bucketsize = vType) <= pStartTime
            AND (SELECT ow_lastprocessed FROM ta_last_processed WHERE ow_datatype = 'CACHE' AND ow_bucketsize = vType) >= pEndTime, 0);
    SET vPiece = CONCAT('SELECT r.ow_timebucket AS tb, {id} AS id, ',
            IF(vConv, 'LEAST(r.ow_srcid, r.ow_dstid) AS a, GREATEST(r.ow_srcid, r.ow_dstid) AS z, ', '0 AS a, 0 AS z, '),
            IF(pDetail = 1 OR pKind = 'INTERFACE', 'r.ow_exporterid', '0'), ' AS xid, r.',
            IF(pCalcType = 1, 'ow_esttotaloctets', 'ow_totaloctets'), ' AS oct, r.',
            IF(pCalcType = 1, 'ow_esttotalpackets', 'ow_totalpackets'), ' AS pkt, {inb} AS inb
            FROM {t} r WHERE r.ow_timebucket BETWEEN @taStart AND @taEnd AND (@taXS IS NULL OR r.ow_exporterid = @taXS)
            AND (@taXE IS NULL OR r.ow_exporterid IN (SELECT ow_exporterid FROM ta_exporter WHERE ow_exporteroid = @taXE))
            AND (@taDR IS NULL OR r.ow_direction = @taDR)',
            IF(vCache, ' AND r.ow_objecttype = ''{type}'' AND r.ow_bucketsize = @taType',
            ' AND (@taAS IS NULL OR r.ow_srcas = @taAS OR r.ow_dstas = @taAS)
            AND (@taEP IS NULL OR r.ow_srcid = @taEP OR r.ow_dstid = @taEP) AND (@taSN IS NULL OR r.ow_srcid = @taSN)
            AND (@taRC IS NULL OR r.ow_dstid = @taRC) AND (@taPR IS NULL OR r.ow_protocolid = @taPR)
            AND (@taAP IS NULL OR r.ow_applicationid = @taAP)'));
    SET vPieces = CONCAT(REPLACE(REPLACE(REPLACE(vPiece, '{id}', IF(vCache AND pKind NOT IN ('EXPORTER', 'INTERFACE'),
            'r.ow_objectid', vId1)), '{inb}', vIn1), '{type}', CASE pKind WHEN 'AUTOSYS' THEN 'SRCAS'
            WHEN 'ENDPOINT' THEN 'SENDER' WHEN 'INTERFACE' THEN 'EXPORTER' ELSE pKind END),
        IF(vId2 IS NULL, '', CONCAT(' UNION ALL ', REPLACE(REPLACE(REPLACE(vPiece, '{id}', IF(vCache, 'r.ow_objectid', vId2)),
            '{inb}', '1'), '{type}', IF(pKind = 'AUTOSYS', 'DSTAS', 'RECEIVER')))));
    IF vCache THEN
        SET vFrom = REPLACE(vPieces, '{t}', 'ta_aggr_cache');
    ELSE
        SELECT GROUP_CONCAT(REPLACE(vPieces, '{t}', ow_tablename) SEPARATOR ' UNION ALL ') INTO vFrom FROM ta_rollup_meta
            WHERE ow_rolluptype = vType AND ow_lasttimebucket >= pStartTime AND ow_firsttimebucket <= pEndTime;
    END IF;
    IF vFrom IS NOT NULL THEN
        SET vPiece = 'o AS ow_bytes, o * 8 / {s} AS ow_bitspersec, p AS ow_packets, o AS ow_totalbytes,
                o * 8 / {s} AS ow_totalbitspersec, p AS ow_totalpackets, oin AS ow_bytesin, oin * 8 / {s} AS ow_bitspersecin,
                pin AS ow_packetsin, o - oin AS ow_bytesout, (o - oin) * 8 / {s} AS ow_bitspersecout, p - pin AS ow_packetsout';
        EXECUTE IMMEDIATE CONCAT('WITH b AS (SELECT id, a, z, xid, tb, SUM(oct) AS o, SUM(pkt) AS p, SUM(oct * inb) AS oin,
                SUM(pkt * inb) AS pin FROM (', vFrom, ') u WHERE @taOwn IS NULL OR u.id = @taOwn GROUP BY id, a, z, xid, tb),
            t AS (SELECT id, a, z, xid, ', REPLACE(vPiece, '{s}', '@taSpan'), ' FROM (SELECT id, a, z, xid, SUM(o) AS o,
                SUM(p) AS p, SUM(oin) AS oin, SUM(pin) AS pin FROM b GROUP BY id, a, z, xid) g
                ORDER BY ', vSort, ' ', vOrder, ', id LIMIT ', IF(pLimit > 0, pLimit, 2147483647), ')
            SELECT t.id AS ', CASE pKind WHEN 'APPLICATION' THEN 'ow_applicationid' WHEN 'PROTOCOL' THEN 'ow_protocolid'
                WHEN 'AUTOSYS' THEN 'ow_asn' WHEN 'ENDPOINT' THEN 'ow_endpointid' WHEN 'SENDER' THEN 'ow_senderid'
                WHEN 'RECEIVER' THEN 'ow_receiverid' WHEN 'CONVERSATION' THEN 'ow_conversationid'
                WHEN 'EXPORTER' THEN 'ow_exporteroid' ELSE 'ow_exporterid' END, ', ', vName, ' AS displayname, ',
            IF(pDetail = 1, 't.xid AS ow_exporterid, ', ''), 'x.ow_exporteraddr, x.ow_interfaceid, t.ow_bytes, t.ow_bitspersec,
                t.ow_packets, t.ow_totalbytes, t.ow_totalbitspersec, t.ow_totalpackets, t.ow_bytesin, t.ow_bitspersecin,
                t.ow_packetsin, t.ow_bytesout, t.ow_bitspersecout, t.ow_packetsout',
            IF(pDataPoints = 1, ', d.tb AS ow_timebucket, d.datapoint', ''), '
            FROM t LEFT JOIN ta_exporter x ON x.ow_exporterid = t.xid',
            IF(pDataPoints = 1, CONCAT(' JOIN (SELECT id, a, z, xid, tb, ', vSort, ' AS datapoint FROM (SELECT id, a, z, xid, tb, ',
                REPLACE(vPiece, '{s}', '@taBucket'), ' FROM b) m) d ON d.id = t.id AND d.a = t.a AND d.z = t.z AND d.xid = t.xid'), ''), '
            ORDER BY t.', vSort, ' ', vOrder, ', t.id', IF(pDataPoints = 1, ', d.tb', ''));
    END IF;
END
$
CREATE PROCEDURE taGetConversationDetail(IN pStartTime BIGINT, IN pEndTime BIGINT, IN pConversation VARCHAR(255),
        IN pAEndpoint VARCHAR(255), IN pZEndpoint VARCHAR(255), IN pDataPointType VARCHAR(10), IN pUseCache INT,
        IN pCalcType INT, IN pDirection SMALLINT)
BEGIN
    DECLARE vType VARCHAR(10) DEFAULT IF(pDataPointType IN ('MINUTE', 'TEN_MINUTE', 'HOURLY', 'DAILY', 'WEEKLY'),
        pDataPointType, 'MINUTE');
    DECLARE vFrom MEDIUMTEXT;
    SET @taStart = pStartTime, @taEnd = pEndTime, @taDR = pDirection, @taCV = pConversation, @taA = pAEndpoint,
        @taZ = pZEndpoint, @taBucket = CASE vType WHEN 'MINUTE' THEN 60 WHEN 'TEN_MINUTE' THEN 600 WHEN 'HOURLY' THEN 3600
            WHEN 'DAILY' THEN 86400 ELSE 604800 END;
    SELECT GROUP_CONCAT(REPLACE(CONCAT('SELECT r.ow_timebucket AS tb, IF(r.ow_srcid = @taA, ''atoz'', ''ztoa'') AS dir, r.',
            IF(pCalcType = 1, 'ow_esttotaloctets', 'ow_totaloctets'), ' AS oct, r.',
            IF(pCalcType = 1, 'ow_esttotalpackets', 'ow_totalpackets'), ' AS pkt, IF(r.ow_direction = ''0'', 1, 0) AS inb
            FROM {t} r WHERE r.ow_timebucket BETWEEN @taStart AND @taEnd AND r.ow_conversationkey = @taCV
            AND (@taDR IS NULL OR r.ow_direction = @taDR)'), '{t}', ow_tablename) SEPARATOR ' UNION ALL ') INTO vFrom
        FROM ta_rollup_meta
        WHERE ow_rolluptype = vType AND ow_lasttimebucket >= pStartTime AND ow_firsttimebucket <= pEndTime;
    IF vFrom IS NOT NULL THEN
        EXECUTE IMMEDIATE CONCAT('SELECT @taCV AS ow_conversationid, @taA AS ow_aendpointid, @taZ AS ow_zendpointid,
                a.ow_endpointname AS aendpointname, z.ow_endpointname AS zendpointname,
                CONCAT(IFNULL(a.ow_endpointname, @taA), '' <-> '', IFNULL(z.ow_endpointname, @taZ)) AS displayname,
                dir AS direction, tb AS ow_timebucket, o AS ow_bytes, o * 8 / @taBucket AS ow_bitspersec, p AS ow_packets,
                o AS ow_totalbytes, o * 8 / @taBucket AS ow_totalbitspersec, p AS ow_totalpackets,
                oin AS ow_bytesin, oin * 8 / @taBucket AS ow_bitspersecin, pin AS ow_packetsin,
                o - oin AS ow_bytesout, (o - oin) * 8 / @taBucket AS ow_bitspersecout, p - pin AS ow_packetsout
            FROM (SELECT tb, dir, SUM(oct) AS o, SUM(pkt) AS p, SUM(oct * inb) AS oin, SUM(pkt * inb) AS pin
                FROM (', vFrom, ') u GROUP BY tb, dir) b
            LEFT JOIN ta_endpoint a ON a.ow_endpointid = @taA LEFT JOIN ta_endpoint z ON z.ow_endpointid = @taZ
            ORDER BY tb, dir');
    END IF;
END
$
INSERT INTO ta_protocol (ta_protocol_oid, ow_protocolid, ow_protocolname) VALUES
    (UUID(), 1, 'icmp'),
    (UUID(), 2, 'igmp'),
    (UUID(), 4, 'ipip'),
    (UUID(), 6, 'tcp'),
    (UUID(), 8, 'egp'),
    (UUID(), 9, 'igp'),
    (UUID(), 17, 'udp'),
    (UUID(), 41, 'ipv6'),
    (UUID(), 46, 'rsvp'),
    (UUID(), 47, 'gre'),
    (UUID(), 50, 'esp'),
    (UUID(), 51, 'ah'),
    (UUID(), 58, 'ipv6-icmp'),
    (UUID(), 88, 'eigrp'),
    (UUID(), 89, 'ospf'),
    (UUID(), 103, 'pim'),
    (UUID(), 112, 'vrrp'),
    (UUID(), 115, 'l2tp'),
    (UUID(), 132, 'sctp')
$
CALL taCreateApplicationMapping(6, 20, 20, 'ftp-data', 'file transfer', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 21, 21, 'ftp', 'file transfer', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 22, 22, 'ssh', 'secure shell', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 23, 23, 'telnet', 'terminal', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 25, 25, 'smtp', 'mail', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 53, 53, 'dns', 'name service', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 53, 53, 'dns', 'name service', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 67, 68, 'dhcp', 'address assignment', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 69, 69, 'tftp', 'file transfer', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 80, 80, 'http', 'web', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 88, 88, 'kerberos', 'authentication', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 88, 88, 'kerberos', 'authentication', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 110, 110, 'pop3', 'mail', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 123, 123, 'ntp', 'time', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 137, 139, 'netbios', 'windows', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 137, 139, 'netbios', 'windows', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 143, 143, 'imap', 'mail', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 161, 161, 'snmp', 'management', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 161, 161, 'snmp', 'management', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 162, 162, 'snmp-trap', 'management', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 162, 162, 'snmp-trap', 'management', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 179, 179, 'bgp', 'routing', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 389, 389, 'ldap', 'directory', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 389, 389, 'ldap', 'directory', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 443, 443, 'https', 'web', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 443, 443, 'https', 'web', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 445, 445, 'microsoft-ds', 'windows', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 514, 514, 'syslog', 'logging', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 587, 587, 'submission', 'mail', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 636, 636, 'ldaps', 'directory', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 993, 993, 'imaps', 'mail', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 995, 995, 'pop3s', 'mail', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 1433, 1433, 'ms-sql', 'database', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 1521, 1521, 'oracle', 'database', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 1812, 1813, 'radius', 'authentication', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 2049, 2049, 'nfs', 'file sharing', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 2049, 2049, 'nfs', 'file sharing', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 3306, 3306, 'mysql', 'database', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 3389, 3389, 'rdp', 'remote desktop', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 4739, 4739, 'ipfix', 'flow export', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 5060, 5060, 'sip', 'voice', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 5060, 5060, 'sip', 'voice', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 5432, 5432, 'postgresql', 'database', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 6343, 6343, 'sflow', 'flow export', @taApplicationId)
$
CALL taCreateApplicationMapping(6, 8080, 8080, 'http-alt', 'web', @taApplicationId)
$
CALL taCreateApplicationMapping(17, 9996, 9996, 'netflow', 'flow export', @taApplicationId)
$
CALL taCreateRollupTable('MINUTE')
$
