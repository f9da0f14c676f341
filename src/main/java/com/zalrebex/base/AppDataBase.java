package com.zalrebex.base;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's one database. Every caller queries on the main thread, so that is allowed.
 */
@Database(entities = {ItemDB.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    private static AppDataBase INSTANCE;

    public abstract ItemDAO userDao();

    /**
     * Opens the database on the first call; later calls return the same instance whatever context
     * they pass, null included.
     */
    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "equipo_favorito.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
