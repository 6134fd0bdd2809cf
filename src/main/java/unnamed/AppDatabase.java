/*
 * Keeps one SQLite database of vehicle status snapshots, car records keyed by Bluetooth address,
 * periodic device telemetry rows, location points and chat message records. Callers get the shared
 * object through getInstance or initInstance. The constructor stores itself in the static instance
 * field and, only while the static database handle is still null, opens that handle and runs the
 * table-creation script by hand. Every query and insert goes through the one static handle, so
 * after clearReferences or closeDatabase later calls meet a null or closed handle until a new
 * AppDatabase is constructed. Chat messages are stored as Gson JSON text and status beans as
 * Java-serialized blobs.
 */
package unnamed;


import com.weldabex.dlc.util.PreferenceUtil;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.bean.DeviceInfoModel;
import com.weldabex.dlc.bean.FunctionImageBean;
import com.weldabex.dlc.bean.ModelLatlng;
import com.weldabex.dlc.bean.MsgBean;
import com.weldabex.dlc.bean.UpdateFailedModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedList;
import java.util.List;

public class AppDatabase {
    /**
     * Connection shared by all instances; many methods below use it without a null check, so a
     * constructor must have opened it first.
     */
    private static SQLiteDatabase database;
    private Context context;
    private static final String DATABASE_NAME = "qs_weldabex_status_manager";
    private static final String STATUS_TABLE_NAME = "table_name_status_manager";
    /**
     * Raising this number makes OpenHelper.onUpgrade run with the old number, so its switch needs
     * a case for every version that should migrate.
     */
    private static final int DATABASE_VERSION = 6;
    private static OpenHelper helper;

    /**
     * Holds the most recently constructed object; each constructor call overwrites it, and
     * initInstance returns whatever it points to afterwards.
     */
    public static AppDatabase instance;

    /**
     * Creates the tables on a new file and migrates an older file when DATABASE_VERSION is higher
     * than the version stored in it.
     */
    private static class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // Every statement uses "if not exists", so running the script on a file that
                // already has these tables changes nothing; the constructor relies on this when it
                // calls onCreate directly.
                db.execSQL("create table if not exists " + STATUS_TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT" + ",statusBean BLOB" + ");");
                // Column order id, bluetoothAddress, firmwareModel, SerialNumber is read by
                // position 0 to 3 in queryCarInfo.
                db.execSQL("create table if not exists table_name_car_info" + " (id INTEGER PRIMARY KEY AUTOINCREMENT" + ",bluetoothAddress TEXT" + ",firmwareModel TEXT " + ",SerialNumber TEXT" + ");");
                // The device query methods read positions 1 to 10 (times to energy) by index,
                // while mac at position 11 is used only in WHERE clauses; inserting or reordering
                // columns would shift every getString index.
                db.execSQL("create table if not exists table_name_device_info1" + " (id INTEGER PRIMARY KEY AUTOINCREMENT" + ",times TEXT" + ",speed TEXT " + ",power TEXT" + ",temperature TEXT" + ", batteryTemperature TEXT" + ",electricalTemperature TEXT" + ", electricity TEXT " +
                        ",voltage TEXT " + ",current TEXT" + ",energy TEXT" + ",mac TEXT " + ");");
                // Columns id, lat, lng are read by positions 0 to 2 in queryLatLng.
                db.execSQL("create table if not exists table_latlng_info" + " (id INTEGER PRIMARY KEY AUTOINCREMENT" + ",lat TEXT " + ",lng TEXT" + ");");
                // Column recordInfo at position 1 holds one message as JSON text; the chat read
                // methods take it by that index.
                db.execSQL("create table if not exists table_chat_record_info" + " (id INTEGER PRIMARY KEY AUTOINCREMENT" + ",recordInfo TEXT" + ");");
            } catch (Exception e) {
                new StringBuilder().append("SQLiteDatabase onCreate() e:= ").append(e.getMessage());
                // A failed statement is printed and swallowed, so the statements after it in this
                // block do not run, yet opening the database still succeeds.
                e.printStackTrace();
                new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Logger.info("updataDB", "updataDB111111111");
            Logger.info("updataDB", "updataDB222222222222222222");
            new StringBuilder().append("onUpgrade() returned:oldVersion = ").append(oldVersion).append(",newVersion =").append(newVersion);
            // The cases fall through: from version 5 the status rows are emptied, the device table
            // is dropped and the chat table is created; from version 6 only the chat table is
            // created; any other old version runs nothing here.
            switch (oldVersion) {
                case 5:
                    db.execSQL("DELETE FROM " + STATUS_TABLE_NAME + " where 1=1");
                    String sql = "DROP TABLE " + "table_name_device_info1";
                    // The dropped device table is not recreated in this method; the constructor's
                    // explicit onCreate call recreates it empty right after the upgrade.
                    db.execSQL(sql);
                case 6:
                    db.execSQL("create table if not exists table_chat_record_info" + " (id INTEGER PRIMARY KEY AUTOINCREMENT" + ",recordInfo TEXT" + ");");
            }

        }
    }

    /**
     * Opens and prepares the database only while the static handle is null, so a second
     * construction keeps the existing connection but replaces the static helper and the instance
     * field; an open failure propagates to the caller.
     */
    public AppDatabase(Context context) throws SQLException {
        this.context = context;
        instance = this;
        helper = new OpenHelper(this.context);
        if (database == null) {
            database = helper.getWritableDatabase();
            // Running onCreate by hand after getWritableDatabase re-applies the
            // create-if-not-exists script, which restores any table an upgrade dropped.
            helper.onCreate(database);
        }
    }

    /**
     * Builds the object from the application context on the first call and returns that same
     * object afterwards.
     */
    public static AppDatabase getInstance() {
        if (instance == null) {
            instance = initInstance(DlcApplication.instance.getContext());
        }
        return instance;


    }

    /**
     * The context is used only when no instance exists yet; once one exists, the argument is
     * ignored.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = initInstance(context);
        }
        return instance;


    }

    /**
     * Builds a new object even when one already exists and relies on the constructor's side effect
     * of assigning the instance field.
     */
    public static AppDatabase initInstance(Context context) {

        new AppDatabase(context);
        return instance;

    }

    /**
     * Drops the static helper and handle without closing them and leaves the instance field set,
     * so getInstance still returns this object while methods lacking a null check throw
     * NullPointerException until a constructor runs again.
     */
    public void clearReferences() {
        this.context = null;
        helper = null;
        database = null;
    }

    /**
     * Closes the connection but keeps the static reference, so the handle stays non-null and a
     * later constructor will not reopen it.
     */
    public void closeDatabase() {
        if (database != null && database.isOpen()) {
            database.close();
        }
        if (helper != null) {
            helper.close();
        }
    }


    /**
     * Removes every row whose times text equals the argument exactly, so rows from different
     * devices that share a timestamp go too.
     */
    public void deleteDeviceInfoByTime(String times) {
        String sql = "DELETE FROM table_name_device_info1 WHERE times==?";
        database.execSQL(sql, new Object[]{times});
    }

    /**
     * Removes every location row with this exact lat value, whatever its lng.
     */
    public void deleteLatLngByLat(String lat) {
        String sql = "DELETE FROM table_latlng_info WHERE lat==?";
        database.execSQL(sql, new Object[]{lat});
    }

    /**
     * The table name must be a known table name. True only when at least one row was removed.
     */
    public boolean deleteTable(String table) {
        // A null where clause makes delete remove all rows and return their count.
        return database.delete(table, null, null) > 0;
    }

    /**
     * Empties the status table, then closes the connection and nulls the handle so the new
     * AppDatabase opens a fresh connection, runs the create script and replaces the instance
     * field.
     */
    public void clearStatusInfo() {
        database.execSQL("DELETE FROM " + STATUS_TABLE_NAME);
        closeDatabase();
        database = null;
        new AppDatabase(context);


    }

    public boolean updateRecords(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // True only when at least one row changed; a null whereClause updates every row of the
        // table.
        return database.update(table, values, whereClause, whereArgs) > 0;

    }

    public boolean deleteRecords(String table, String whereClause,
                                 String[] whereArgs) {
        // True only when at least one row was removed; a null whereClause empties the table.
        return database.delete(table, whereClause, whereArgs) > 0;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }

    public void execSqlWithArgs(String sql,
                                Object[] bindArgs) {
        // Values in bindArgs are bound to the ? placeholders in order rather than spliced into the
        // text.
        database.execSQL(sql, bindArgs);
    }

    public Cursor queryRecords(boolean distinct, String table, String[] columns,
                               String selection, String[] selectionArgs, String groupBy, String having,
                               String orderBy, String limit) {
        // The cursor is returned open and the caller has to close it.
        return database.query(distinct, table, columns, selection, selectionArgs,
                groupBy, having, orderBy, limit);
    }

    public Cursor queryFirstRecords(boolean distinct, String table, String[] columns,
                                    String selection, String[] selectionArgs, String groupBy, String having,
                                    String orderBy, String limit) throws SQLException {
        // The result of moveToFirst is discarded, so on an empty result the cursor is not on a row
        // and the caller must check getCount or isAfterLast before reading.
        Cursor cursor = queryRecords(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Counts by fetching every row of the friend chat table and reading the cursor size; returns 0
     * when the handle is null.
     */
    public int getFriendChatCount() {
        if (database != null) {
            String sql = "select * from " + "table_friend_chat_record_info";
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                int res = cursor.getCount();
                cursor.close();
                return res;
            }
        }
        return 0;
    }

    /**
     * Returns one page of stored friend chat messages for a uid, flagged as history; any Gson null
     * yields an empty list.
     */
    public List<MsgBean> queryFriendChatPage(String uid, int startPage, int pageSize, int currentPage, Gson gson) {
        List<MsgBean> beans = new LinkedList<>();
        if (gson == null) {
            return beans;
        }
        try {
            // Row offset of the requested page: with startPage 1, pageSize 20 and currentPage 3
            // the offset is (3 - 1) * 20 = 40, so rows 41 to 60 are fetched.
            int start = (currentPage - startPage) * pageSize;
            if (database != null) {
                String where = " where " + "uid" + " = ?";
                String sql = "select * from " + "table_friend_chat_record_info" + where + " limit ?,?";
                String[] params = new String[]{String.valueOf(uid), start + "", pageSize + ""};
                // Rows come back as id, uid, recordInfo at positions 0, 1 and 2.
                Cursor cursor = database.rawQuery(sql, params);
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String uid2 = cursor.getString(1);
                    String recordInfo = cursor.getString(2);
                    if (!TextUtils.isEmpty(recordInfo)) {
                        // Only text that starts with { and ends with } is handed to Gson; any
                        // other value is skipped.
                        if (recordInfo.startsWith("{") && recordInfo.endsWith("}")) {

                            MsgBean bean = null;
                            bean = gson.fromJson(recordInfo, MsgBean.class);

                            // The page can hold fewer than pageSize beans because rows are dropped
                            // here when uid or userId is empty or when they do not match the
                            // argument and the stored user_id preference.
                            if (!TextUtils.isEmpty(bean.getUid()) && !TextUtils.isEmpty(bean.getUserId())) {
                                if (bean.getUid().equals(uid) && bean.getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
                                    new StringBuilder().append("queryRecordInfo() returned:recordInfo =  ").append(recordInfo);
                                    // Each returned bean is marked as coming from stored history.
                                    bean.setHasHistory(true);
                                    beans.add(bean);
                                }
                            }

                        }

                    }

                }
                cursor.close();
            }
        } catch (Exception e) {
            new StringBuilder().append("getRecordInfoListByCurrentPage() returned: === ").append(e.getMessage());
            // Any parse or query error is printed and the beans collected before it are returned.
            e.printStackTrace();
            new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
        }

        return beans;

    }

    /**
     * Counts by fetching every row of the chat table; returns 0 when the handle is null.
     */
    public int getChatRecordCount() {
        if (database != null) {
            String sql = "select * from " + "table_chat_record_info";
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                int res = cursor.getCount();
                cursor.close();
                return res;
            }
        }
        return 0;
    }

    /**
     * Pages through all stored chat messages with no uid filter; the offset is worked out as in
     * queryFriendChatPage, e.g. startPage 0, pageSize 10, currentPage 2 gives offset 20.
     */
    public List<MsgBean> queryChatRecordPage(int startPage, int pageSize, int currentPage, Gson gson) {
        List<MsgBean> beans = new LinkedList<>();
        if (gson == null) {
            return beans;
        }
        try {
            int start = (currentPage - startPage) * pageSize;
            if (database != null) {
                String sql = "select * from " + "table_chat_record_info" + " limit ?,?";
                String[] params = new String[]{start + "", pageSize + ""};
                Cursor cursor = database.rawQuery(sql, params);
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    // Rows come back as id, recordInfo at positions 0 and 1.
                    String recordInfo = cursor.getString(1);

                    if (!TextUtils.isEmpty(recordInfo)) {
                        if (recordInfo.startsWith("{") && recordInfo.endsWith("}")) {
                            MsgBean bean = gson.fromJson(recordInfo, MsgBean.class);
                            // Each returned bean is marked as coming from stored history.
                            bean.setHasHistory(true);
                            beans.add(bean);
                        }

                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
        }

        return beans;

    }

    /**
     * 插入车辆信息
     */
    public void insertCarInfo(String address, String firmMode, String SerialNumber) {
        try {
            String sql;
            // The address acts as a key through this check before the insert; when a row for it
            // already exists, its firmware model and serial number are left unchanged.
            if (hasCarInfo(address)) {
                Logger.info("--db--isUserIdNumberExist-", address);
            } else {
                sql = "INSERT INTO table_name_car_info (bluetoothAddress, firmwareModel, SerialNumber) values (?,?,?)";
                database.execSQL(sql, new Object[]{address, firmMode, SerialNumber});
                Logger.info("--db--insertCarInfo--", sql);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
        }


    }

    /**
     * 插入最好一次位置信息
     */
    public void insertLatLng(String lat, String lng) {
        try {
            String sql;


            // Each call appends a new row with no duplicate check; deleteLatLngs clears them.
            sql = "INSERT INTO table_latlng_info (lat, lng) values (?,?)";
            database.execSQL(sql, new Object[]{lat, lng});
            Logger.info("--db--insertCarInfo--", sql);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
        }


    }

    /**
     * 插入车辆信息
     */
    public void insertDeviceInfo(String times, String speed, String power, String temperature, String batteryTemperature,
                                 String electricalTemperature, String electricity, String voltage, String current, String energy, String mac) {
        try {
            String sql;
            // Caps the table: once it holds more than 100000 rows, the rows sharing the times of
            // the first row read by queryDeviceInfo are deleted before the insert, and the table
            // is read in full for both the count and that row.
            if (queryDeviceInfo().size() > 100000) {
                sql = "DELETE FROM table_name_device_info1" + " WHERE times==?";
                database.execSQL(sql, new Object[]{queryDeviceInfo().getFirst().getTimes()});
            }
            sql = "INSERT INTO table_name_device_info1 (times , speed , power , temperature , batteryTemperature , electricalTemperature , electricity , voltage , current , energy , mac ) values (?,?,?,?,?,?,?,?,?,?,?)";
            // Colons are removed from mac, so "AA:BB:CC" is stored as "AABBCC"; the period queries
            // compare mac with =, so they must be given the colon-free form. A null mac throws,
            // and the exception is caught, so no row is inserted.
            database.execSQL(sql, new Object[]{times, speed, power, temperature, batteryTemperature, electricalTemperature, electricity, voltage, current, energy, mac.replace(":", "")});
            new StringBuilder().append("insertDeviceInfo: times:").append(times);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
        }

    }

    /**
     * 插入好友回话记录
     */
    public void insertFriendChatRecord(MsgBean bean, Gson gson) {
        // Does nothing when gson is null; otherwise stores the uid in its own column next to the
        // full JSON so queryFriendChatPage can filter on it.
        if (gson == null) {
            return;
        }
        try {
            String sql;
            String info = gson.toJson(bean);
            sql = "INSERT INTO table_friend_chat_record_info (uid, recordInfo) values (?,?)";
            database.execSQL(sql, new Object[]{bean.getUid(), info});
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
        }
    }

    /**
     * 插入对话记录
     */
    public void insertChatRecord(MsgBean msgBean, Gson gson) {
        // Does nothing when gson is null; otherwise stores the whole message as JSON text.
        if (gson == null) {
            return;
        }
        try {
            String sql;
            String info = gson.toJson(msgBean);
            sql = "INSERT INTO table_chat_record_info (recordInfo) values (?)";
            database.execSQL(sql, new Object[]{info});
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
        }


    }

    /**
     * 插入车辆状态
     */
    public void insertStatusInfo(FunctionImageBean statusBean) {
        // Single-element argument array that binds the serialized bytes as a BLOB parameter.
        Object[] on = new Object[1];


        // 向内存中写
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            // Java serialization: if the bean or any field it holds is not Serializable,
            // writeObject throws, the exception is caught and no row is inserted.
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            // 写入对象
            oo.writeObject(statusBean);
            // 转成二进制形式
            oo.flush();
            // Taken after flush so any data still buffered in the object stream is included in the
            // bytes.
            on[0] = bo.toByteArray();
            oo.close();
            bo.close();

            database.execSQL("INSERT INTO " + STATUS_TABLE_NAME + " (statusBean) values (?)", on);
            Logger.info("--insertVehicleStatusInfo--", "INSERT INTO " + STATUS_TABLE_NAME + " (statusBean) values (?)");
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
        }


    }

    /**
     * True when at least one row has this address. String.valueOf turns a null address into the
     * text "null", which is then searched for literally.
     */
    public boolean hasCarInfo(String bluetoothAddress) {
        String where = " where " + "bluetoothAddress" + " = ?";
        String sql = "select * from " + "table_name_car_info" + where;
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(bluetoothAddress)});
        boolean res = cursor.moveToNext();
        cursor.close();
        return res;
    }

    /**
     * True when a table with this exact trimmed name exists and its stored CREATE statement
     * contains the given text; returns false for a null name or on any error.
     */
    public boolean hasTableWithSql(String tableName, String sql) {
        try {
            if (tableName == null) {
                return false;
            }
            tableName = tableName.trim();
            boolean res = false;
            String sqlCreate = "select count(1) as c from sqlite_master where type ='table' and name =? and sql like ?";
            // The text is trimmed and wrapped in % for LIKE, which ignores ASCII case and treats %
            // or _ inside it as wildcards, so "mac text" matches a table created with ",mac TEXT
            // ".
            Cursor cursor = database.rawQuery(sqlCreate, new String[]{tableName, "%" + sql.trim() + "%"});

            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    res = true;
                } else {
                    res = false;
                }
            }
            cursor.close();
            return res;
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
        }
        return false;
    }

    /**
     * 判断表是否存在
     */
    public boolean hasTable(String tableName) {
        // Counts sqlite_master entries of type table with the exact trimmed name, so "
        // table_latlng_info " finds table_latlng_info; returns false for a null name or on any
        // error.
        try {
            if (tableName == null) {
                return false;
            }
            tableName = tableName.trim();
            boolean isExist = false;
            String sql = "select count(1) as c from sqlite_master where type ='table' and name =?";
            Cursor cursor = database.rawQuery(sql, new String[]{tableName});

            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    isExist = true;
                } else {
                    isExist = false;
                }
            }
            cursor.close();
            return isExist;
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
        }
        return false;
    }

    public boolean hasStatusInfo(String idNumber) {
        String where = " where " + "id" + " = ?";
        String sql = "select * from " + "table_name_status_manager" + where;
        // The id column has INTEGER affinity, so the bound text "5" is compared as the number 5
        // and matches the row with id 5; a null idNumber becomes the text "null" and matches
        // nothing.
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(idNumber)});
        boolean res = cursor.moveToNext();
        cursor.close();
        return res;
    }

    /**
     * Returns every stored chat message in table order without marking them as history; returns an
     * empty list when gson is null.
     */
    public List<MsgBean> queryChatRecords(Gson gson) {
        List<MsgBean> beans = new LinkedList<>();
        if (gson == null) {
            return beans;
        }
        String sql = "select * from " + "table_chat_record_info";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String recordInfo = cursor.getString(1);
            if (!TextUtils.isEmpty(recordInfo)) {
                if (recordInfo.startsWith("{") && recordInfo.endsWith("}")) {
                    MsgBean bean = gson.fromJson(recordInfo, MsgBean.class);
                    beans.add(bean);
                }
            }
        }
        cursor.close();
        return beans;
    }

    /**
     * Scans the whole table and filters in Java: only messages whose time is strictly below the
     * argument are kept, so with time 1000 a message at 999 is kept and one at 1000 is dropped.
     */
    public List<MsgBean> queryChatRecordsBefore(long time, Gson gson) {
        List<MsgBean> beans = new LinkedList<>();
        if (gson == null) {
            return beans;
        }
        String sql = "select * from " + "table_chat_record_info";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String recordInfo = cursor.getString(1);
            if (!TextUtils.isEmpty(recordInfo)) {
                if (recordInfo.startsWith("{") && recordInfo.endsWith("}")) {
                    new StringBuilder().append("queryRecordInfo() returned:recordInfo =  ").append(recordInfo);
                    MsgBean bean = gson.fromJson(recordInfo, MsgBean.class);
                    if (bean != null) {
                        if (time > bean.getTime()) {
                            beans.add(bean);
                        }
                    }
                }
            }
        }
        cursor.close();
        return beans;
    }

    /**
     * Maps each car row by position to an UpdateFailedModel of address, firmware model and serial
     * number.
     */
    public LinkedList<UpdateFailedModel> queryCarInfo() {
        LinkedList<UpdateFailedModel> caiInfos = new LinkedList<>();
        String sql = "select * from " + "table_name_car_info";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String bluetoothAddress = cursor.getString(1);
            String firmwareModel = cursor.getString(2);
            String SerialNumber = cursor.getString(3);
            caiInfos.add(new UpdateFailedModel(bluetoothAddress, firmwareModel, SerialNumber));

        }
        cursor.close();
        return caiInfos;
    }

    /**
     * Reads the whole device table without mac; returns an empty list when the handle or cursor is
     * null.
     */
    public LinkedList<DeviceInfoModel> queryDeviceInfo() {
        LinkedList<DeviceInfoModel> caiInfos = new LinkedList<>();
        if (database == null) {
            return caiInfos;
        }
        String sql = "select * from " + "table_name_device_info1";
        Cursor cursor = database.rawQuery(sql, null);
        if (cursor == null) {
            return caiInfos;
        }
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String times = cursor.getString(1);
            String speed = cursor.getString(2);
            String power = cursor.getString(3);
            String temperature = cursor.getString(4);
            String batteryTemperature = cursor.getString(5);
            String electricalTemperature = cursor.getString(6);
            String electricity = cursor.getString(7);
            String voltage = cursor.getString(8);
            String current = cursor.getString(9);
            String energy = cursor.getString(10);

            caiInfos.add(new DeviceInfoModel(times, speed, power, temperature, batteryTemperature, electricalTemperature, electricity, voltage, current, energy));
        }
        cursor.close();
        return caiInfos;
    }

    public LinkedList<DeviceInfoModel> queryDeviceInfoFromDay(String MAC) {
        LinkedList<DeviceInfoModel> caiInfos = new LinkedList<>();
        // strftime only parses times in a form SQLite date functions accept, such as "YYYY-MM-DD
        // HH:MM:SS"; other text yields NULL and the row never matches. 'now' is taken in UTC, so
        // "today" follows the UTC calendar day.
        String sql = "SELECT * FROM table_name_device_info1 WHERE mac = ? AND strftime('%Y-%m-%d', times) = strftime('%Y-%m-%d', 'now')";
        if (database == null) {
            return caiInfos;
        }
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(MAC)});
        if (cursor == null) {
            return caiInfos;
        }
        new StringBuilder().append("queryDeviceInfoTableFromDay() returned:next = ").append(cursor.getCount() > 0);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String times = cursor.getString(1);
            String speed = cursor.getString(2);
            String power = cursor.getString(3);
            String temperature = cursor.getString(4);
            String batteryTemperature = cursor.getString(5);
            String electricalTemperature = cursor.getString(6);
            String electricity = cursor.getString(7);
            String voltage = cursor.getString(8);
            String current = cursor.getString(9);
            String energy = cursor.getString(10);
            DeviceInfoModel deviceInfoModel = new DeviceInfoModel(times, speed, power, temperature, batteryTemperature, electricalTemperature, electricity, voltage, current, energy);
            new StringBuilder().append("queryDeviceInfoTableFromDay() returned: times =").append(times).append(",power = ").append(power);

            caiInfos.add(deviceInfoModel);
        }
        cursor.close();
        new StringBuilder().append("queryDeviceInfoTableFromDay() returned: ").append(caiInfos.size());
        return caiInfos;
    }

    public LinkedList<DeviceInfoModel> queryDeviceInfoFromWeek(String MAC) {
        LinkedList<DeviceInfoModel> caiInfos = new LinkedList<>();
        // Compares the times text with datetime('now', '-7 day') as strings, which follows time
        // order only when times uses the same "YYYY-MM-DD HH:MM:SS" layout, and the cutoff is in
        // UTC.
        String sql = "SELECT * FROM table_name_device_info1 WHERE mac = ? AND times > datetime('now', '-7 day')";
        if (database == null) {
            return caiInfos;
        }
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(MAC)});
        if (cursor == null) {
            return caiInfos;
        }
        new StringBuilder().append("queryDeviceInfoTableFromWeek() returned:next = ").append(cursor.getCount() > 0);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String times = cursor.getString(1);
            String speed = cursor.getString(2);
            String power = cursor.getString(3);
            String temperature = cursor.getString(4);
            String batteryTemperature = cursor.getString(5);
            String electricalTemperature = cursor.getString(6);
            String electricity = cursor.getString(7);
            String voltage = cursor.getString(8);
            String current = cursor.getString(9);
            String energy = cursor.getString(10);
            DeviceInfoModel deviceInfoModel = new DeviceInfoModel(times, speed, power, temperature, batteryTemperature, electricalTemperature, electricity, voltage, current, energy);
            new StringBuilder().append("queryDeviceInfoTable() returned: times =").append(times).append(",power = ").append(power);
            caiInfos.add(deviceInfoModel);
        }
        cursor.close();
        new StringBuilder().append("queryDeviceInfoTableFromWeek() returned: ").append(caiInfos.size());
        return caiInfos;
    }

    public LinkedList<DeviceInfoModel> queryDeviceInfoFromMonth(String MAC) {
        LinkedList<DeviceInfoModel> caiInfos = new LinkedList<>();
        // Same string comparison as the weekly query, with a cutoff 30 days before the current UTC
        // time.
        String sql = "SELECT * FROM table_name_device_info1 WHERE mac = ? AND times > datetime('now', '-30 day')";
        if (database == null) {
            return caiInfos;
        }
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(MAC)});
        if (cursor == null) {
            return caiInfos;
        }
        new StringBuilder().append("queryDeviceInfoTableFromWeek() returned:next = ").append(cursor.getCount() > 0);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String times = cursor.getString(1);
            String speed = cursor.getString(2);
            String power = cursor.getString(3);
            String temperature = cursor.getString(4);
            String batteryTemperature = cursor.getString(5);
            String electricalTemperature = cursor.getString(6);
            String electricity = cursor.getString(7);
            String voltage = cursor.getString(8);
            String current = cursor.getString(9);
            String energy = cursor.getString(10);
            DeviceInfoModel deviceInfoModel = new DeviceInfoModel(times, speed, power, temperature, batteryTemperature, electricalTemperature, electricity, voltage, current, energy);
            new StringBuilder().append("queryDeviceInfoTable() returned: times =").append(times).append(",power = ").append(power);
            caiInfos.add(deviceInfoModel);
        }
        cursor.close();
        new StringBuilder().append("queryDeviceInfoTableFromWeek() returned: ").append(caiInfos.size());
        return caiInfos;
    }

    /**
     * Reads every stored location point in table order; there is no null check on the handle.
     */
    public LinkedList<ModelLatlng> queryLatLng() {
        LinkedList<ModelLatlng> caiInfos = new LinkedList<>();
        String sql = "select * from " + "table_latlng_info";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String lat = cursor.getString(1);
            String lng = cursor.getString(2);
            caiInfos.add(new ModelLatlng(lat, lng));
        }
        cursor.close();
        return caiInfos;
    }

    /**
     * Each blob is read back with Java serialization; a blob that fails to deserialize is skipped.
     */
    public LinkedList<FunctionImageBean> queryStatusInfo() {
        LinkedList<FunctionImageBean> statusInfos = new LinkedList<>();
        String sql = "select * from " + STATUS_TABLE_NAME;
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            FunctionImageBean statusInfo = null;
            int id = cursor.getInt(0);
            // The blob is found by column name rather than position.
            byte[] blob = cursor.getBlob(cursor.getColumnIndex("statusBean"));
            ByteArrayInputStream bi = new ByteArrayInputStream(blob);
            try {
                ObjectInputStream oi = new ObjectInputStream(bi);
                // A blob holding another class throws ClassCastException here, which the catch
                // turns into a skipped row.
                statusInfo = (FunctionImageBean) oi.readObject();
                oi.close();
                bi.close();
            } catch (Exception e) {
                e.printStackTrace();
                new StringBuilder().append("insertDeviceInfo: e：").append(e.getMessage());
                continue;
            }
            Logger.debug("statusBean", "---------" + statusInfo.getName());
            statusInfos.add(statusInfo);
        }
        cursor.close();
        return statusInfos;
    }

    /**
     * 删除信息
     */
    public void deleteOldDeviceInfo() {
        // Works on a snapshot read once, so deletions during the loop do not shift the indexes
        // being read.
        LinkedList<DeviceInfoModel> info = queryDeviceInfo();
        int size = info.size();
        for (int i = 0; i < size; i++) {
            // DateUtils.daysBetweenMillis gets the current time in milliseconds as text and the
            // row's times value; rows for which it reports more than 10 are deleted.
            long daysBetweenMillis = DateUtils.daysBetweenMillis(String.valueOf(System.currentTimeMillis()), info.get(i).getTimes());
            if (daysBetweenMillis > 10) {
                // Deleting by times also removes every other row sharing that timestamp, so later
                // snapshot entries may match nothing.
                deleteDeviceInfoByTime(info.get(i).getTimes());
            }
        }
    }

    /**
     * 删除上次的坐标信息
     */
    public void deleteLatLngs() {
        // Deletes the snapshot's rows lat by lat: a lat shared by several rows is cleared at its
        // first occurrence, and a row whose lat is NULL never matches the equality and stays.
        LinkedList<ModelLatlng> info = queryLatLng();
        int size = info.size();
        Logger.debug("删除上次的坐标--size", "-----*" + size);
        for (int i = 0; i < size; i++) {
            deleteLatLngByLat(info.get(i).getLat());
            Logger.debug("删除上次的坐标", "-----删除" + info.get(i).getLat());
        }
    }
}
