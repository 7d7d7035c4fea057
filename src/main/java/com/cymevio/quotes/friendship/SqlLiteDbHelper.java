/*
 * Fills the table from the string array the first time the database is created. After that it
 * serves reads of all quotes or only the marked ones, and writes that set or clear the fav flag.
 * Marks can be set by id or by quote text; the text form updates every row whose status matches,
 * so repeated quotes change together.
 */
package com.cymevio.quotes.friendship;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The quotes database: one row a quote, ids 1..n in the order of R.array.quotes, with a
 * favourite mark. Every call goes through the helper's own database, opened on first use.
 */
public class SqlLiteDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "quotes.db";
    private static final int DATABASE_VERSION = 1;
    private final Context context;

    public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // On an empty table SQLite numbers an INTEGER PRIMARY KEY 1, 2, 3 in insert order, so
        // AddFavourites(1) marks the first array entry.
        db.execSQL("CREATE TABLE quotes (id INTEGER PRIMARY KEY, status TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0)");
        for (String status : context.getResources().getStringArray(R.array.quotes)) {
            db.execSQL("INSERT INTO quotes (status) VALUES (?)", new Object[]{status});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDataBase() throws SQLException {
        // Opening the writable database runs onCreate if the file has no schema yet, which builds
        // and fills the table.
        getWritableDatabase();
    }

    public boolean isFavourite(String status) {
        // Counts marked rows with that text, so a text that is not in the table reads as not
        // favourite.
        return DatabaseUtils.longForQuery(getReadableDatabase(),
                "SELECT COUNT(*) FROM quotes WHERE fav = 1 AND status = ?", new String[]{status}) > 0;
    }

    public void AddFavourites(int id) {
        setFav("id", id, 1);
    }

    public void DeleteFavourites(int id) {
        setFav("id", id, 0);
    }

    public void AddFavouritesforList(String status) {
        setFav("status", status, 1);
    }

    public void DeleteFavouritesforList(String status) {
        setFav("status", status, 0);
    }

    private void setFav(String column, Object value, int fav) {
        // Only the column name goes into the SQL text; fav and value are bound as arguments.
        // Callers in this class pass only "id" or "status".
        getWritableDatabase().execSQL("UPDATE quotes SET fav = ? WHERE " + column + " = ?", new Object[]{fav, value});
    }

    public ArrayList<String> getAllStatus() {
        return getStatus("SELECT status FROM quotes ORDER BY id");
    }

    public ArrayList<String> getFavStatus() {
        return getStatus("SELECT status FROM quotes WHERE fav = 1 ORDER BY id");
    }

    private ArrayList<String> getStatus(String sql) {
        ArrayList<String> status_List = new ArrayList<String>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, null);
        while (cursor.moveToNext()) {
            status_List.add(cursor.getString(0));
        }
        // The cursor is closed once the loop ends; an empty result gives an empty list.
        cursor.close();
        return status_List;
    }
}
