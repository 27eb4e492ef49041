/*
 * Room database over item sets, filters, items, extra-data columns and item extra values, plus two
 * joined views, reached through one lazily built instance. getInstance builds it once, using
 * double-checked locking on the class and the volatile sInstance, and attaches
 * mRoomDatabaseCallback only if it is set at that moment. mIsDatabaseCreated stays without a value
 * until setDatabaseCreated posts true. That happens at build time when the database file already
 * exists, or when setDatabaseCreated is called later. Observers of getDatabaseCreated wait on that
 * value.
 */
package com.daltalio.learnalphabet.db;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.daltalio.learnalphabet.AppExecutors;
import com.daltalio.learnalphabet.db.dao.ExtraDataDao;
import com.daltalio.learnalphabet.db.dao.FilterDao;
import com.daltalio.learnalphabet.db.dao.ItemDao;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataDao;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataJoinedDao;
import com.daltalio.learnalphabet.db.dao.ItemJoinedDao;
import com.daltalio.learnalphabet.db.dao.ItemSetDao;
import com.daltalio.learnalphabet.db.entity.ExtraDataEntity;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

/**
 * The app's one database. The application sets mRoomDatabaseCallback before the first
 * getInstance, to fill the database when Room first creates it.
 */
@Database(entities = {ItemSetEntity.class, FilterEntity.class, ItemEntity.class, ExtraDataEntity.class,
        ItemExtraDataEntity.class}, views = {ItemJoinedEntity.class, ItemExtraDataJoinedEntity.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    // File name in the app's database directory; getInstance also checks this path to tell whether
    // the database already existed.
    public static final String DATABASE_NAME = "learnalphabet-db";

    // Read only while the first instance is being built; an assignment made afterwards has no
    // effect.
    public static RoomDatabase.Callback mRoomDatabaseCallback;

    // volatile so the unlocked first check sees a fully built instance published by another
    // thread.
    private static volatile AppDatabase sInstance;

    // Holds no value until set, so observers get nothing before the database is ready; it is never
    // set back to false.
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    public abstract ItemSetDao itemSetDao();

    public abstract FilterDao filterDao();

    public abstract ItemDao itemDao();

    public abstract ExtraDataDao extraDataDao();

    public abstract ItemExtraDataDao itemExtraDataDao();

    public abstract ItemJoinedDao itemJoinedDao();

    public abstract ItemExtraDataJoinedDao itemExtraDataJoinedDao();

    // Only the first call's context matters; every later call returns the same instance.
    public static AppDatabase getInstance(final Context context, final AppExecutors executors) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // The application context is used so the database holds no reference to an
                    // activity.
                    Context appContext = context.getApplicationContext();
                    RoomDatabase.Builder<AppDatabase> builder =
                            Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME);
                    if (mRoomDatabaseCallback != null) {
                        builder.addCallback(mRoomDatabaseCallback);
                    }
                    // Room opens the file lazily, so the check below tells whether it existed
                    // before this start.
                    sInstance = builder.build();
                    // A database filled on an earlier start is ready as it is.
                    if (appContext.getDatabasePath(DATABASE_NAME).exists()) {
                        sInstance.setDatabaseCreated();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * May be called on any thread. The item sets are then queried again, so that a list read
     * before the flag was set reaches the observers that wait for it.
     */
    public void setDatabaseCreated() {
        // postValue hands the value to the main thread, which lets this run on a worker thread.
        mIsDatabaseCreated.postValue(true);
        getInvalidationTracker().notifyObserversByTableNames("itemsets");
    }

    // Exposed as read-only LiveData; only setDatabaseCreated changes it.
    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }
}
