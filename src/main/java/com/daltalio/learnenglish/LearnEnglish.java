/*
 * Application start-up for the English edition: it sets text-to-speech mode and installs a Room
 * creation callback that fills a new database with DataGeneratorEN content off the main thread.
 */
package com.daltalio.learnenglish;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.AppDatabase;

public class LearnEnglish extends LearnAlphabet {
    @Override
    public void onCreate() {


        TTS_FUNCTIONALITY = TTS_ONLY;

        // Both static settings are assigned before super.onCreate() so they are already in place
        // when the base class's start-up runs.
        AppDatabase.mRoomDatabaseCallback = new RoomDatabase.Callback() {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                super.onCreate(db);
                mAppExecutors.diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        AppDatabase database = AppDatabase.getInstance(LearnEnglish.this.getApplicationContext(), mAppExecutors);
                        // Data is inserted before setDatabaseCreated so the ready signal follows a
                        // filled database.
                        insertData(database);
                        // notify that the database was created and it's ready to be used
                        database.setDatabaseCreated();
                    }
                });
            }
        };

        super.onCreate();
    }

    private void insertData(final AppDatabase database) {
        // Generate the data for pre-population
        database.runInTransaction(new Runnable() {
            @Override
            public void run() {
                // Runs inside one transaction; errors that generateData catches itself do not roll
                // back rows it already inserted.
                DataGeneratorEN.generateData(database);
            }
        });
    }



}
