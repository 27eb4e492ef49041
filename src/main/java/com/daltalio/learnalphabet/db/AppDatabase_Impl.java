/*
 * Opens the app's SQLite store through Room and describes its schema. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates five tables, two views and Room's bookkeeping table on a
 * fresh file, drops them on a destructive migration, and on every open turns foreign keys on
 * before checking the live schema against an expected description. createInvalidationTracker tells
 * Room which tables to watch and which tables each view reads, so observers of a view hear about
 * writes to its base tables. clearAllTables empties every table in one transaction and then
 * compacts the file. Each DAO accessor builds its implementation once under the instance lock and
 * caches it in a volatile field that later callers share.
 */
package com.daltalio.learnalphabet.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.daltalio.learnalphabet.db.dao.ExtraDataDao;
import com.daltalio.learnalphabet.db.dao.ExtraDataDao_Impl;
import com.daltalio.learnalphabet.db.dao.FilterDao;
import com.daltalio.learnalphabet.db.dao.FilterDao_Impl;
import com.daltalio.learnalphabet.db.dao.ItemDao;
import com.daltalio.learnalphabet.db.dao.ItemDao_Impl;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataDao;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataDao_Impl;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataJoinedDao;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataJoinedDao_Impl;
import com.daltalio.learnalphabet.db.dao.ItemJoinedDao;
import com.daltalio.learnalphabet.db.dao.ItemJoinedDao_Impl;
import com.daltalio.learnalphabet.db.dao.ItemSetDao;
import com.daltalio.learnalphabet.db.dao.ItemSetDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Extends AppDatabase by supplying the open helper, the invalidation tracker, table clearing and
 * one cached DAO per accessor; each DAO is constructed with this database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of these DAO fields stays null until its accessor first runs; volatile lets a thread that
  // reads a non-null value outside the lock see the fully built object.
  private volatile ItemSetDao _itemSetDao;

  private volatile FilterDao _filterDao;

  private volatile ItemDao _itemDao;

  private volatile ExtraDataDao _extraDataDao;

  private volatile ItemExtraDataDao _itemExtraDataDao;

  private volatile ItemJoinedDao _itemJoinedDao;

  private volatile ItemExtraDataJoinedDao _itemExtraDataJoinedDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; a file at another version goes through Room's
    // migration path, which calls onPreMigrate, then the migrations or dropAllTables plus
    // createAllTables, then onPostMigrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Tables are created parent before child: itemsets first, then filters and items that
        // point at it, then extradata, and itemextradata last because it points at both items and
        // extradata.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itemsets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `isFilterable` INTEGER NOT NULL, `filterTitle` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itemsets_id` ON `itemsets` (`id`)");
        // Deleting an itemset deletes its filters; with ON UPDATE NO ACTION a change to a
        // referenced id is not carried over to the child rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT, `color` INTEGER NOT NULL, `itemSetId` INTEGER NOT NULL, FOREIGN KEY(`itemSetId`) REFERENCES `itemsets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_filters_id` ON `filters` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_filters_itemSetId` ON `filters` (`itemSetId`)");
        // Both keys are NOT NULL, so once foreign keys are enforced each item needs an existing
        // set and an existing filter; deleting either parent deletes the item, and deleting a set
        // therefore also removes items reached through its filters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT, `transcription` TEXT, `englishName` TEXT, `image` INTEGER NOT NULL, `itemSetId` INTEGER NOT NULL, `filterId` INTEGER NOT NULL, FOREIGN KEY(`itemSetId`) REFERENCES `itemsets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`filterId`) REFERENCES `filters`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_items_id` ON `items` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_items_itemSetId` ON `items` (`itemSetId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_items_filterId` ON `items` (`filterId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `extradata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `itemSetId` INTEGER NOT NULL, FOREIGN KEY(`itemSetId`) REFERENCES `itemsets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_extradata_itemSetId` ON `extradata` (`itemSetId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_extradata_id` ON `extradata` (`id`)");
        // The composite primary key allows at most one value per (item, extra data field) pair;
        // the rows go away when either the item or the extradata entry is deleted, which also
        // happens indirectly when their itemset is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itemextradata` (`itemId` INTEGER NOT NULL, `extraDataId` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`itemId`, `extraDataId`), FOREIGN KEY(`itemId`) REFERENCES `items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`extraDataId`) REFERENCES `extradata`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itemextradata_itemId_extraDataId` ON `itemextradata` (`itemId`, `extraDataId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itemextradata_itemId` ON `itemextradata` (`itemId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itemextradata_extraDataId` ON `itemextradata` (`extraDataId`)");
        // LEFT JOIN keeps an item row even when its set or filter is missing, giving NULL for the
        // joined columns. This SQL must stay identical to the text in onValidateSchema, because
        // validation compares the view definition stored by SQLite.
        _db.execSQL("CREATE VIEW `ItemJoinedEntity` AS SELECT items.id AS id, items.value AS value, items.transcription AS transcription, items.englishName AS englishName, items.image AS image, items.itemSetId AS itemSetId, items.filterId AS filterId, itemsets.name AS itemSetName, itemsets.type AS itemSetType, itemsets.filterTitle AS itemSetFilterTitle, itemsets.isFilterable AS isFilterable, filters.value AS filterValue, filters.color AS filterColor FROM items LEFT JOIN itemsets ON itemsets.id = items.itemSetId LEFT JOIN filters ON filters.id = items.filterId");
        _db.execSQL("CREATE VIEW `ItemExtraDataJoinedEntity` AS SELECT itemextradata.itemId AS itemId, extradata.name AS extraDataName, itemextradata.value AS value, itemextradata.extraDataId AS extraDataId FROM itemextradata LEFT JOIN extradata ON extradata.id = itemextradata.extraDataId");
        // Room's bookkeeping table: the single row keyed 42 holds the identity hash, and INSERT OR
        // REPLACE overwrites that row rather than adding a second one if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6d74cf2ec6858f85b5804afd728bdb5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes all five tables and both views, then tells each registered callback that the
        // stored data was discarded.
        _db.execSQL("DROP TABLE IF EXISTS `itemsets`");
        _db.execSQL("DROP TABLE IF EXISTS `filters`");
        _db.execSQL("DROP TABLE IF EXISTS `items`");
        _db.execSQL("DROP TABLE IF EXISTS `extradata`");
        _db.execSQL("DROP TABLE IF EXISTS `itemextradata`");
        _db.execSQL("DROP VIEW IF EXISTS `ItemJoinedEntity`");
        _db.execSQL("DROP VIEW IF EXISTS `ItemExtraDataJoinedEntity`");
        // mCallbacks is null when no callbacks were configured; the loop reads the size once and
        // calls the callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else so the base class and the invalidation
        // tracker have a database to use during the steps below.
        mDatabase = _db;
        // SQLite enforces foreign keys per connection and leaves them off by default, so this must
        // run on every open for the CASCADE rules in createAllTables to take effect.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables and views registered in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text search sync triggers before a migration runs; this schema
        // declares no FTS tables, so there are none of its own to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsItemsets = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, affinity type, not-null flag, 1-based position in the primary key (0
        // when outside it), default value and origin; for example id is required and first in the
        // key, while name may be null.
        _columnsItemsets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsets.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsets.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsets.put("isFilterable", new TableInfo.Column("isFilterable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsets.put("filterTitle", new TableInfo.Column("filterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // itemsets declares no foreign keys, so the expected set is empty and a table that had one
        // would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemsets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemsets = new HashSet<TableInfo.Index>(1);
        _indicesItemsets.add(new TableInfo.Index("index_itemsets_id", false, Arrays.asList("id")));
        final TableInfo _infoItemsets = new TableInfo("itemsets", _columnsItemsets, _foreignKeysItemsets, _indicesItemsets);
        final TableInfo _existingItemsets = TableInfo.read(_db, "itemsets");
        if (! _infoItemsets.equals(_existingItemsets)) {
          return new RoomOpenHelper.ValidationResult(false, "itemsets(com.daltalio.learnalphabet.db.entity.ItemSetEntity).\n"
                  + " Expected:\n" + _infoItemsets + "\n"
                  + " Found:\n" + _existingItemsets);
        }
        final HashMap<String, TableInfo.Column> _columnsFilters = new HashMap<String, TableInfo.Column>(4);
        _columnsFilters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("itemSetId", new TableInfo.Column("itemSetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilters = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, delete action, update action, local columns and
        // referenced columns, mirroring the ON UPDATE NO ACTION ON DELETE CASCADE clause in
        // createAllTables.
        _foreignKeysFilters.add(new TableInfo.ForeignKey("itemsets", "CASCADE", "NO ACTION", Arrays.asList("itemSetId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFilters = new HashSet<TableInfo.Index>(2);
        _indicesFilters.add(new TableInfo.Index("index_filters_id", false, Arrays.asList("id")));
        _indicesFilters.add(new TableInfo.Index("index_filters_itemSetId", false, Arrays.asList("itemSetId")));
        final TableInfo _infoFilters = new TableInfo("filters", _columnsFilters, _foreignKeysFilters, _indicesFilters);
        final TableInfo _existingFilters = TableInfo.read(_db, "filters");
        if (! _infoFilters.equals(_existingFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "filters(com.daltalio.learnalphabet.db.entity.FilterEntity).\n"
                  + " Expected:\n" + _infoFilters + "\n"
                  + " Found:\n" + _existingFilters);
        }
        final HashMap<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(7);
        _columnsItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("transcription", new TableInfo.Column("transcription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("englishName", new TableInfo.Column("englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("itemSetId", new TableInfo.Column("itemSetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("filterId", new TableInfo.Column("filterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItems = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItems.add(new TableInfo.ForeignKey("itemsets", "CASCADE", "NO ACTION", Arrays.asList("itemSetId"), Arrays.asList("id")));
        // Both references must be present for the match, so an items table that lacks the filters
        // key fails validation.
        _foreignKeysItems.add(new TableInfo.ForeignKey("filters", "CASCADE", "NO ACTION", Arrays.asList("filterId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(3);
        _indicesItems.add(new TableInfo.Index("index_items_id", false, Arrays.asList("id")));
        _indicesItems.add(new TableInfo.Index("index_items_itemSetId", false, Arrays.asList("itemSetId")));
        _indicesItems.add(new TableInfo.Index("index_items_filterId", false, Arrays.asList("filterId")));
        final TableInfo _infoItems = new TableInfo("items", _columnsItems, _foreignKeysItems, _indicesItems);
        final TableInfo _existingItems = TableInfo.read(_db, "items");
        if (! _infoItems.equals(_existingItems)) {
          return new RoomOpenHelper.ValidationResult(false, "items(com.daltalio.learnalphabet.db.entity.ItemEntity).\n"
                  + " Expected:\n" + _infoItems + "\n"
                  + " Found:\n" + _existingItems);
        }
        final HashMap<String, TableInfo.Column> _columnsExtradata = new HashMap<String, TableInfo.Column>(3);
        _columnsExtradata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtradata.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtradata.put("itemSetId", new TableInfo.Column("itemSetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtradata = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExtradata.add(new TableInfo.ForeignKey("itemsets", "CASCADE", "NO ACTION", Arrays.asList("itemSetId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExtradata = new HashSet<TableInfo.Index>(2);
        _indicesExtradata.add(new TableInfo.Index("index_extradata_itemSetId", false, Arrays.asList("itemSetId")));
        _indicesExtradata.add(new TableInfo.Index("index_extradata_id", false, Arrays.asList("id")));
        final TableInfo _infoExtradata = new TableInfo("extradata", _columnsExtradata, _foreignKeysExtradata, _indicesExtradata);
        final TableInfo _existingExtradata = TableInfo.read(_db, "extradata");
        if (! _infoExtradata.equals(_existingExtradata)) {
          return new RoomOpenHelper.ValidationResult(false, "extradata(com.daltalio.learnalphabet.db.entity.ExtraDataEntity).\n"
                  + " Expected:\n" + _infoExtradata + "\n"
                  + " Found:\n" + _existingExtradata);
        }
        final HashMap<String, TableInfo.Column> _columnsItemextradata = new HashMap<String, TableInfo.Column>(3);
        // itemId and extraDataId carry key positions 1 and 2, mirroring PRIMARY KEY(itemId,
        // extraDataId); reversing that order in the DDL would change these positions and fail the
        // check.
        _columnsItemextradata.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemextradata.put("extraDataId", new TableInfo.Column("extraDataId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemextradata.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemextradata = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItemextradata.add(new TableInfo.ForeignKey("items", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("id")));
        _foreignKeysItemextradata.add(new TableInfo.ForeignKey("extradata", "CASCADE", "NO ACTION", Arrays.asList("extraDataId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesItemextradata = new HashSet<TableInfo.Index>(3);
        _indicesItemextradata.add(new TableInfo.Index("index_itemextradata_itemId_extraDataId", false, Arrays.asList("itemId", "extraDataId")));
        _indicesItemextradata.add(new TableInfo.Index("index_itemextradata_itemId", false, Arrays.asList("itemId")));
        _indicesItemextradata.add(new TableInfo.Index("index_itemextradata_extraDataId", false, Arrays.asList("extraDataId")));
        final TableInfo _infoItemextradata = new TableInfo("itemextradata", _columnsItemextradata, _foreignKeysItemextradata, _indicesItemextradata);
        final TableInfo _existingItemextradata = TableInfo.read(_db, "itemextradata");
        if (! _infoItemextradata.equals(_existingItemextradata)) {
          return new RoomOpenHelper.ValidationResult(false, "itemextradata(com.daltalio.learnalphabet.db.entity.ItemExtraDataEntity).\n"
                  + " Expected:\n" + _infoItemextradata + "\n"
                  + " Found:\n" + _existingItemextradata);
        }
        // Views are compared by name and by the SQL text SQLite stores, so this string must match
        // the CREATE VIEW statement in createAllTables character for character.
        final ViewInfo _infoItemJoinedEntity = new ViewInfo("ItemJoinedEntity", "CREATE VIEW `ItemJoinedEntity` AS SELECT items.id AS id, items.value AS value, items.transcription AS transcription, items.englishName AS englishName, items.image AS image, items.itemSetId AS itemSetId, items.filterId AS filterId, itemsets.name AS itemSetName, itemsets.type AS itemSetType, itemsets.filterTitle AS itemSetFilterTitle, itemsets.isFilterable AS isFilterable, filters.value AS filterValue, filters.color AS filterColor FROM items LEFT JOIN itemsets ON itemsets.id = items.itemSetId LEFT JOIN filters ON filters.id = items.filterId");
        final ViewInfo _existingItemJoinedEntity = ViewInfo.read(_db, "ItemJoinedEntity");
        if (! _infoItemJoinedEntity.equals(_existingItemJoinedEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemJoinedEntity(com.daltalio.learnalphabet.db.entity.ItemJoinedEntity).\n"
                  + " Expected:\n" + _infoItemJoinedEntity + "\n"
                  + " Found:\n" + _existingItemJoinedEntity);
        }
        final ViewInfo _infoItemExtraDataJoinedEntity = new ViewInfo("ItemExtraDataJoinedEntity", "CREATE VIEW `ItemExtraDataJoinedEntity` AS SELECT itemextradata.itemId AS itemId, extradata.name AS extraDataName, itemextradata.value AS value, itemextradata.extraDataId AS extraDataId FROM itemextradata LEFT JOIN extradata ON extradata.id = itemextradata.extraDataId");
        final ViewInfo _existingItemExtraDataJoinedEntity = ViewInfo.read(_db, "ItemExtraDataJoinedEntity");
        if (! _infoItemExtraDataJoinedEntity.equals(_existingItemExtraDataJoinedEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemExtraDataJoinedEntity(com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity).\n"
                  + " Expected:\n" + _infoItemExtraDataJoinedEntity + "\n"
                  + " Found:\n" + _existingItemExtraDataJoinedEntity);
        }
        // Reached only when every table and view matched its expected description.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6d74cf2ec6858f85b5804afd728bdb5", "363449fe9aa7e4aaf093ddb84258eb83");
    // Combines the database file name from the configuration with the RoomOpenHelper callback; a
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory decides which SQLite implementation backs the helper; the callback above runs
    // when that helper first opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table is tracked under another table's name, so the shadow map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> _tables = new HashSet<String>(3);
    _tables.add("items");
    _tables.add("itemsets");
    _tables.add("filters");
    // View keys are lower-case because the tracker matches table and view names in lower case.
    _viewTables.put("itemjoinedentity", _tables);
    HashSet<String> _tables_1 = new HashSet<String>(2);
    _tables_1.add("itemextradata");
    _tables_1.add("extradata");
    _viewTables.put("itemextradatajoinedentity", _tables_1);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "itemsets","filters","items","extradata","itemextradata");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 (LOLLIPOP) foreign key checks can be deferred to commit, when every table is
    // already empty and nothing can be violated; older versions turn enforcement off for the whole
    // operation instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // SQLite ignores changes to foreign_keys inside a transaction, so enforcement is turned
        // off before beginTransaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys resets when each transaction ends, so it is set only after the
        // transaction has begun.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `itemsets`");
      _db.execSQL("DELETE FROM `filters`");
      _db.execSQL("DELETE FROM `items`");
      _db.execSQL("DELETE FROM `extradata`");
      _db.execSQL("DELETE FROM `itemextradata`");
      // Without this mark, endTransaction rolls every DELETE back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is closed and, on older versions,
      // enforcement is switched back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Moves the write-ahead log into the main file before VACUUM; the cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller already had an outer
      // transaction open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ItemSetDao itemSetDao() {
    if (_itemSetDao != null) {
      return _itemSetDao;
    } else {
      synchronized(this) {
        if(_itemSetDao == null) {
          _itemSetDao = new ItemSetDao_Impl(this);
        }
        return _itemSetDao;
      }
    }
  }

  @Override
  public FilterDao filterDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDao_Impl(this);
        }
        return _filterDao;
      }
    }
  }

  @Override
  public ItemDao itemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  @Override
  public ExtraDataDao extraDataDao() {
    if (_extraDataDao != null) {
      return _extraDataDao;
    } else {
      synchronized(this) {
        if(_extraDataDao == null) {
          _extraDataDao = new ExtraDataDao_Impl(this);
        }
        return _extraDataDao;
      }
    }
  }

  @Override
  public ItemExtraDataDao itemExtraDataDao() {
    if (_itemExtraDataDao != null) {
      return _itemExtraDataDao;
    } else {
      synchronized(this) {
        if(_itemExtraDataDao == null) {
          _itemExtraDataDao = new ItemExtraDataDao_Impl(this);
        }
        return _itemExtraDataDao;
      }
    }
  }

  // Same lazy pattern as itemSetDao.
  @Override
  public ItemJoinedDao itemJoinedDao() {
    if (_itemJoinedDao != null) {
      return _itemJoinedDao;
    } else {
      synchronized(this) {
        if(_itemJoinedDao == null) {
          _itemJoinedDao = new ItemJoinedDao_Impl(this);
        }
        return _itemJoinedDao;
      }
    }
  }

  @Override
  public ItemExtraDataJoinedDao itemExtraDataJoinedDao() {
    if (_itemExtraDataJoinedDao != null) {
      return _itemExtraDataJoinedDao;
    } else {
      synchronized(this) {
        if(_itemExtraDataJoinedDao == null) {
          _itemExtraDataJoinedDao = new ItemExtraDataJoinedDao_Impl(this);
        }
        return _itemExtraDataJoinedDao;
      }
    }
  }
}
