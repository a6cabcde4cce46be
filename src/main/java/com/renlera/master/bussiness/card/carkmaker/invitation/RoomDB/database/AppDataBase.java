package com.renlera.master.bussiness.card.carkmaker.invitation.RoomDB.database;

import android.content.Context;

import dao.CardsTableDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppDataBase extends RoomDatabase {


    // DAO for the cards table.
    public abstract CardsTableDao cardsTableDao();

    // Single shared instance, created on first use
    public static AppDataBase instance;

    // Thread pool for database work
    public static final ExecutorService databaseExecutor = Executors.newFixedThreadPool(4);


    /**
     * Passing the application context means the cached instance holds no activity. Once created,
     * the same instance is returned on every later call, whatever context is given.
     */
    static public AppDataBase getInstance(Context context) {
        // Return the existing database, or create it if there is none yet
        if (instance == null) {
            instance = Room.databaseBuilder(
                            context.getApplicationContext(),             // 1 - Application context
                            AppDataBase.class,                          // 2 - Database class
                            "Businesscardmaker-db")  // 3 - Database name
                    .allowMainThreadQueries()
                    .build();                                     // 4 - Creates the database
        }
        return instance;
    }


}
