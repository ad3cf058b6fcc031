/*
 * Stores dialog ids in a single-column SQLite table in "plus.db", which is created together with
 * the table on first open. Rows are plain values with no key, so getHideList returns every stored
 * row, addHide can add a duplicate id, and deleteHide removes every row holding that id.
 */
package org.telegram.plus;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the ids of hidden dialogs in the "hide" table.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public DatabaseHandler(Context context) {
        super(context, "plus.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE hide (dialog_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Long> getHideList() {
        ArrayList<Long> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading fails.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT dialog_id FROM hide", null)) {
            while (cursor.moveToNext()) {
                list.add(cursor.getLong(0));
            }
        }
        return list;
    }

    public void addHide(Long id) {
        getWritableDatabase().execSQL("INSERT INTO hide (dialog_id) VALUES (?)", new Object[]{id});
    }

    public void deleteHide(Long id) {
        getWritableDatabase().execSQL("DELETE FROM hide WHERE dialog_id = ?", new Object[]{id});
    }
}
