/*
 * Fills the process-wide statics when the app starts: the application context, the DatabaseHandler
 * opened on it, and the stored voice sample rate.
 */
package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

import org.telegram.plus.DatabaseHandler;
import org.telegram.ui.ActionBar.Theme;

public class ApplicationLoader extends Application {
    public static volatile Context applicationContext;
    public static DatabaseHandler databaseHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        databaseHandler = new DatabaseHandler(applicationContext);
        // Falls back to 16000 until a rate has been stored under "plusSampleRate".
        Theme.plusSampleRate = getSharedPreferences("plusconfig", MODE_PRIVATE).getInt("plusSampleRate", 16000);
    }
}
