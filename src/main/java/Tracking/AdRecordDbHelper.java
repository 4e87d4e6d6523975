/*
 * Opens the SQLite file ad_record.db, which holds one table, record, with one row per ad show or
 * click event. onCreate builds the current schema. onUpgrade moves a table from before version 2
 * to that schema: it renames the old table, creates the new one, copies the old rows with NULL for
 * the added ad_channel column, and drops the renamed copy.
 */
package Tracking;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AdRecordDbHelper extends SQLiteOpenHelper {

    public final static String TABLE_NAME = "record";
    /**
     * Schema version passed to SQLiteOpenHelper; raising it makes Android call onUpgrade with the
     * stored and new versions on the next open.
     */
    private static final int DB_VERSION = 2;
    public final static int VERSION_0 = 0;
    public final static int VERSION_1 = 1;
    public final static int VERSION_2 = 2;
    public final static int VERSION_3 = 3;
    public final static int VERSION_4 = 4;
    public final static int VERSION_5 = 5;


    private static final String RENAME_TABLE_SQL = "ALTER TABLE record RENAME TO TEMP_record";
    /**
     * Column order matters because COPY_TEMP_SQL inserts by position, so the old table must hold
     * exactly the first six of these columns for SELECT *, NULL to line up with ad_channel last.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE record (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, ad_request_id TEXT NOT NULL, ad_type INTEGER NOT NULL, ecpm INTEGER, action_type INTEGER NOT NULL, created_at INTEGER NOT NULL, ad_channel TEXT);";
    private static final String COPY_TEMP_SQL = "INSERT INTO record SELECT *, NULL FROM TEMP_record";
    private static final String DROP_TEMP_TABLE_SQL = "DROP TABLE TEMP_record";
    public static float getFloatConstant(){
        return 0.21248269F;
    }
    public AdRecordDbHelper(@Nullable Context context) {
        super(context, "ad_record.db", null, DB_VERSION);
        AdRecordDbHelper.getFloatConstant();
    }
    public static boolean checkFlag(boolean value,int code,double threshold){
        return true;
    }
    public static int computeCode(long value,String localName,long score){
        return 266148330;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        AdRecordDbHelper.computeCode(-2205145501779892043L,"kgopw", 6249114234239501726L);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 旧数据表直接绑定 null
        if (oldVersion < VERSION_2 && newVersion == VERSION_2) {
            AdRecordDbHelper.computeCode(-1844472539715729994L,"txev", 472582208757187694L);
            // The rename must come first so the new record table can be created under the same
            // name, and the drop runs last so the old rows are copied before the temporary table
            // is removed.
            db.execSQL(RENAME_TABLE_SQL);
            db.execSQL(CREATE_TABLE_SQL);
            db.execSQL(COPY_TEMP_SQL);
            db.execSQL(DROP_TEMP_TABLE_SQL);
        }
        AdRecordDbHelper.checkFlag(false,1972830609,0.7985449883192535);
    }
}
