/*
 * Keeps one on-device SQLite database with four tables: serialized status beans, vehicle records
 * keyed by Bluetooth address, a rolling log of device readings, and saved latitude/longitude
 * pairs. A static instance and static helper and connection handles are shared by every caller.
 * The constructor opens a writable connection and runs the table-creation SQL, which is harmless
 * to repeat because each statement uses "if not exists". Typed methods bind values into
 * parameterized SQL and rebuild bean objects from cursor columns by position, while generic
 * delete, update, query and execSQL wrappers pass straight through to SQLiteDatabase. The insert
 * methods and the schema checks catch exceptions and print them rather than throwing.
 */
package com.weldabex.dlc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.bean.DeviceInfoModel;
import com.weldabex.dlc.bean.FunctionImageBean;
import com.weldabex.dlc.bean.ModelLatlng;
import com.weldabex.dlc.bean.UpdateFailedModel;
import unnamed.DateUtils;
import unnamed.Logger;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedList;

public class SqliteOpenHelper {
    /**
     * Assigned inside the constructor itself, so every new SqliteOpenHelper, including the one
     * built by delecteVehicleStatusInfoTable, replaces the shared instance.
     */
    public static SqliteOpenHelper instance;
    private Context mCtx;

    private static final String DATABASE_NAME = "qs_weldabex_status_manager";
    private static final String TABLE_NAME_STATUS_MANAGER = "table_name_status_manager";

    /**
     * Static, so the helper and connection outlive any one SqliteOpenHelper object; a null mDb is
     * what makes the next constructor open a fresh connection.
     */
    private static DatabaseHelper mDbHelper;
    private static SQLiteDatabase mDb;
    /**
     * Database version.
     */
    private static final int DATABASE_VERSION = 3;

    public static SqliteOpenHelper initialize(Context context) {
        // The new object is not kept here because the constructor has already stored it in
        // instance.
        new SqliteOpenHelper(context);
        return instance;
    }

    public static SqliteOpenHelper getInstance(Context context) {
        if (instance == null) {
            instance = initialize(context);
        }
        return instance;
    }

    /**
     * Falls back to the context exposed by DlcApplication.instance, so it can be called where no
     * Context is at hand.
     */
    public static SqliteOpenHelper getInstance() {
        if (instance == null) {
            instance = initialize(DlcApplication.instance.getContext());
        }
        return instance;
    }

    public SqliteOpenHelper(Context ctx) throws SQLException {
        mCtx = ctx;
        instance = this;
        // A new DatabaseHelper is made on every construction, even when an open mDb is kept.
        mDbHelper = new DatabaseHelper(mCtx);
        // The existing static connection is reused when one is set, so constructing again does not
        // reopen the database unless mDb was first set to null.
        if (mDb == null) {
            mDb = mDbHelper.getWritableDatabase();
            // getWritableDatabase only calls onCreate for a brand-new file; calling it here as
            // well means any table missing from an existing file is still created.
            mDbHelper.onCreate(mDb);
        }
    }

    /**
     * Only drops references and closes nothing; afterwards methods that touch mDb need a new
     * SqliteOpenHelper, because getInstance still returns the existing instance.
     */
    public void clearDate() {
        mCtx = null;
        mDbHelper = null;
        mDb = null;
    }

    /**
     * Closes the connection but leaves mDb non-null, so a later constructor would keep the closed
     * handle unless mDb is also cleared.
     */
    public void closeConnection() {
        if (mDb != null && mDb.isOpen()) {
            mDb.close();
        }
        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }

    /**
     * 将FunctionImageBean序列化后插入数据库表中
     */
    public void insertVehicleStatusInfo(FunctionImageBean bean) {
        //序列化对象

        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        byte[] data;
        try {
            // The bean must be Serializable; otherwise writeObject throws, the catch below prints
            // it, and no row is inserted.
            ObjectOutputStream objectOutputStream =
                    new ObjectOutputStream(arrayOutputStream);
            objectOutputStream.writeObject(bean);
            // Flushing before toByteArray pushes any buffered block data into the byte array so
            // the stored bytes are complete.
            objectOutputStream.flush();
            data = arrayOutputStream.toByteArray();
            objectOutputStream.close();
            arrayOutputStream.close();
            String Insert_Data = "INSERT INTO "
                    + TABLE_NAME_STATUS_MANAGER
                    + " (statusBean) values (?)";
            // Only the blob is bound; the id column is filled by AUTOINCREMENT.
            mDb.execSQL(Insert_Data, new Object[]{data});
            Logger.e("--insertVehicleStatusInfo--", Insert_Data);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 删除状态表中所有数据，然后重新初始化数据库连接
     */
    public void delecteVehicleStatusInfoTable() {
        // Removes every status row but keeps the table, so the recreated connection's onCreate
        // call finds it and does nothing.
        String sql = "DELETE FROM " + TABLE_NAME_STATUS_MANAGER;
        mDb.execSQL(sql);
        closeConnection();
        // Clearing mDb after closing forces the constructor below to open a new connection instead
        // of keeping the closed one.
        mDb = null;
        new SqliteOpenHelper(mCtx);
    }

    /*********************************************************
     * 对数据库的操作
     *********************************************************/

    public boolean delete(String tableName, String whereClause, String[] whereArgs) {
        // Returns true only when at least one row was removed; a null whereClause removes all
        // rows.
        return mDb.delete(tableName, whereClause, whereArgs) > 0;
    }

    public boolean delecteTable(String tableName) {
        return mDb.delete(tableName, null, null) > 0;
    }

    public boolean update(String tableName, ContentValues args, String whereClause, String[] whereArgs) {
        return mDb.update(tableName, args, whereClause, whereArgs) > 0;
    }

    public Cursor findList(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        // The caller owns the returned cursor and must close it.
        return mDb.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }


    /**
     * 查询状态表，读取FunctionImageBean列表
     */
    public LinkedList<FunctionImageBean> queryVehicleStatusInfos() {
        LinkedList<FunctionImageBean> mList = new LinkedList<FunctionImageBean>();
        String sql = "select * from " + TABLE_NAME_STATUS_MANAGER;
        Cursor mCursor = mDb.rawQuery(sql, null);
        FunctionImageBean statusBean;
        while (mCursor.moveToNext()) {
            // The id value is read and discarded; only the blob matters here.
            mCursor.getInt(0);
            statusBean = null;
            // Reads the blob by column name, so the lookup does not depend on column order.
            byte[] data = mCursor.getBlob(mCursor.getColumnIndex("statusBean"));
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            try {
                ObjectInputStream ois = new ObjectInputStream(bais);
                statusBean = (FunctionImageBean) ois.readObject();
                ois.close();
                bais.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                // A row whose bytes fail to deserialize or cast is skipped, so the list can hold
                // fewer beans than the table has rows.
                continue;
            }
            Logger.d("statusBean", "---------" + statusBean.getName());
            mList.add(statusBean);
        }
        mCursor.close();
        return mList;
    }

    public Cursor findOne(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) throws SQLException {
        Cursor mCursor = findList(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        if (mCursor != null) {
            // The result of moveToFirst is not returned; on an empty result the cursor has no
            // current row, so callers should check getCount before reading.
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public void execSQL(String sql, Object[] objects) {
        mDb.execSQL(sql, objects);
    }

    public void execSQL(String sql) {
        mDb.execSQL(sql);
    }

    /**
     * check update by self
     */
    public boolean isTableExist(String tabName) {
        boolean isExist = false;
        if (tabName != null) {
            try {
                // sqlite_master holds one row per schema object; counting matches on type 'table'
                // and the trimmed name gives 0 or 1.
                String sql = "select count(1) as c from sqlite_master where type ='table' and name = ?";
                Cursor cursor = mDb.rawQuery(sql, new String[]{tabName.trim()});
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    if (count > 0) {
                        isExist = true;
                    }
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null name, a failed query or a zero count all give false.
        return isExist;
    }

    /**
     * check update by self
     */
    public boolean isColumnExist(String tableName, String columnName) {
        boolean isExist = false;
        if (tableName != null) {
            try {
                // Tests whether the column name appears anywhere in the table's stored CREATE
                // statement using LIKE '%name%', so a substring match counts: "lat" is found in
                // table_latlng_info both as a column and inside the table name itself.
                String sql = "select count(1) as c from sqlite_master where type ='table' and name = ? and sql like ?";
                Cursor cursor = mDb.rawQuery(sql,
                        new String[]{tableName.trim(), "%" + columnName.trim() + "%"});
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    if (count > 0) {
                        isExist = true;
                    }
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    /**
     * 检查状态表中是否存在特定idNumber的数据
     */
    public boolean isUserIdNumberExist(String idName) {
        StringBuilder where = new StringBuilder();
        where.append(" where id = ?");
        String sql = "select * from " + TABLE_NAME_STATUS_MANAGER + where.toString();
        // String.valueOf turns a null idName into the text "null", which is then compared against
        // the id column.
        Cursor mCursor = mDb.rawQuery(sql, new String[]{String.valueOf(idName)});
        if (mCursor.moveToNext()) {
            return true;
        }
        return false;
    }

    /**
     * 将bluetoothAddress，firmwareModel， SerialNumber数据存储到本地
     */
    public void insertCarInfo(String bluetoothAddress, String firmwareModel, String SerialNumber) {

        try {
            // Deduplicates by Bluetooth address only; an existing record is left untouched even if
            // the firmware model or serial number differ.
            if (isCarExist(bluetoothAddress)) {
                Logger.e("--db--isUserIdNumberExist-", bluetoothAddress);
                return;
            } else {

                String Insert_Data = "INSERT INTO "
                        + "table_name_car_info"
                        + " (bluetoothAddress, firmwareModel, SerialNumber) values "
                        + "(?,?,?)";
                // String.valueOf stores a null argument as the text "null" rather than SQL NULL.
                mDb.execSQL(Insert_Data, new Object[]{String.valueOf(bluetoothAddress),
                        String.valueOf(firmwareModel), String.valueOf(SerialNumber)});
                Logger.e("--db--insertCarInfo--", Insert_Data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 检查车辆信息表中是否存在特定蓝牙地址的数据
     */
    public boolean isCarExist(String carID) {
        StringBuilder where = new StringBuilder();
        where.append(" where bluetoothAddress = ?");
        String sql = "select * from " + "table_name_car_info" + where.toString();
        // Any row with a matching address makes this true, and the cursor is closed before
        // returning.
        Cursor mCursor = mDb.rawQuery(sql, new String[]{String.valueOf(carID)});
        boolean exists = mCursor.moveToNext();
        mCursor.close();
        return exists;
    }

    /**
     * 查询车辆信息表
     */
    public LinkedList<UpdateFailedModel> queryCarTable() {
        LinkedList<UpdateFailedModel> mList = new LinkedList<UpdateFailedModel>();
        String sql = "select * from " + "table_name_car_info";
        Cursor mCursor = mDb.rawQuery(sql, null);
        UpdateFailedModel updateFailedModel;
        while (mCursor.moveToNext()) {
            // Positions follow the onCreate column order: 0 id, 1 bluetoothAddress, 2
            // firmwareModel, 3 SerialNumber.
            mCursor.getInt(0);
            String bluetoothAddress = mCursor.getString(1);
            String firmwareModel = mCursor.getString(2);
            String SerialNumber = mCursor.getString(3);
            updateFailedModel = new UpdateFailedModel(bluetoothAddress, firmwareModel, SerialNumber);
            mList.add(updateFailedModel);
        }
        mCursor.close();
        return mList;
    }

    /**************************数据库的设备数据***********************************************************/

    /**
     * 将一次车辆数据存储到本地
     */
    public void insertDeviceInfo(String times, String speed, String power, String temperature,String batteryTemperature,String electricalTemperature, String electricity, String voltage, String current) {
        try {
            //超过1000条时删除最早的一条
            if (queryDeviceInfoTable().size() > 1000) {
                String Insert_Data = "DELETE FROM "
                        + "table_name_device_info"
                        + " WHERE times" + "==?";
                // The whole table is queried again just to get that first row's times; every row
                // with the same times value is removed, not just one.
                mDb.execSQL(Insert_Data,
                        new Object[]{String.valueOf(queryDeviceInfoTable().getFirst().getTimes())});
            }

            String Insert_Data = "INSERT INTO "
                    + "table_name_device_info"
                    + " (times ,speed , power ,temperature ,batteryTemperature, electricalTemperature, electricity , voltage , current ) values "
                    + "(?,?,?,?,?,?,?,?,?)";
            // Every reading is stored as TEXT, matching the schema, so numeric sorting or
            // comparison would need a cast.
            mDb.execSQL(Insert_Data, new Object[]{String.valueOf(times), String.valueOf(speed),
                    String.valueOf(power), String.valueOf(temperature), String.valueOf(batteryTemperature),
                    String.valueOf(electricalTemperature), String.valueOf(electricity),
                    String.valueOf(voltage), String.valueOf(current)});
            Logger.e("========插入设备数据", Insert_Data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 查询数据
     */
    public LinkedList<DeviceInfoModel> queryDeviceInfoTable() {
        LinkedList<DeviceInfoModel> mList = new LinkedList<DeviceInfoModel>();
        String sql = "select * from " + "table_name_device_info";
        Cursor mCursor = mDb.rawQuery(sql, null);
        DeviceInfoModel deviceInfoModel;
        while (mCursor.moveToNext()) {
            // Positions follow the onCreate column order, with id at 0 discarded and times through
            // current at 1 to 9.
            mCursor.getInt(0);
            String times = mCursor.getString(1);
            String speed = mCursor.getString(2);
            String power = mCursor.getString(3);
            String temperature = mCursor.getString(4);
            String batteryTemperature = mCursor.getString(5);
            String electricalTemperature  = mCursor.getString(6);
            String electricity = mCursor.getString(7);
            String voltage = mCursor.getString(8);
            String current = mCursor.getString(9);
            deviceInfoModel = new DeviceInfoModel(times, speed, power, temperature,batteryTemperature,electricalTemperature, electricity, voltage, current);
            mList.add(deviceInfoModel);
        }
        mCursor.close();
        return mList;

    }

    /**
     * 删除单条数据
     */
    public void delectDeviceInfo(String times) {
        String Insert_Data = "DELETE FROM "
                + "table_name_device_info"
                + " WHERE times" + "==?";
        // Deletes every row whose times equals the argument, so duplicate timestamps are removed
        // together.
        mDb.execSQL(Insert_Data, new Object[]{String.valueOf(times)});
    }


    /**
     * 删除所有前一天的第三屏幕里面设备数据
     */
    public void DelLastDate() {
        // Works from a snapshot taken before any delete, so index i stays valid while rows are
        // removed from the table.
        LinkedList<DeviceInfoModel> deviceInfoModelLinkedList = queryDeviceInfoTable();
        int size = deviceInfoModelLinkedList.size();
        Logger.d("删除前一天的第三屏数据--size", "-----*" + size);
        for (int i = 0; i < size; i++) {
            // The current time in milliseconds is passed as a string together with the row's
            // times; each row for which DateUtils.daysBetweenMillis returns a positive value is
            // deleted.
            if (DateUtils.daysBetweenMillis(String.valueOf(System.currentTimeMillis()), deviceInfoModelLinkedList.get(i).getTimes()) > 0) {
                // When several rows share a times value, the first delete removes them all and
                // later ones match nothing.
                delectDeviceInfo(deviceInfoModelLinkedList.get(i).getTimes());
                Logger.d("删除前一天的第三屏数据", "-----删除" + deviceInfoModelLinkedList.get(i).getTimes());
            }
        }
    }

    /**
     * 将上次的经纬度信息保存
     */
    public void insertLatLng(String lat, String lng) {
        try {
            // Appends a new pair without removing older ones; DelLastLatLngDate is the method that
            // empties the table.
            String Insert_Data = "INSERT INTO "
                    + "table_latlng_info"
                    + " (lat, lng) values "
                    + "(?,?)";
            mDb.execSQL(Insert_Data, new Object[]{String.valueOf(lat), String.valueOf(lng)});
            Logger.e("--db--insertCarInfo--", Insert_Data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 查询上次的经纬度信息
     */
    public LinkedList<ModelLatlng> queryLatlng() {
        LinkedList<ModelLatlng> mList = new LinkedList<ModelLatlng>();
        String sql = "select * from " + "table_latlng_info";
        Cursor mCursor = mDb.rawQuery(sql, null);
        ModelLatlng modelLatlng;
        while (mCursor.moveToNext()) {
            // Column 0 is the id and is ignored; lat and lng sit at positions 1 and 2.
            mCursor.getInt(0);
            String lat = mCursor.getString(1);
            String lng = mCursor.getString(2);

            modelLatlng = new ModelLatlng(lat, lng);
            mList.add(modelLatlng);
        }
        mCursor.close();
        return mList;
    }

    /**
     * 删除单条坐标数据
     */
    public void delectLastLatLng(String lat) {
        String Insert_Data = "DELETE FROM "
                + "table_latlng_info"
                + " WHERE lat" + "==?";
        // Matches on lat alone, so every row with that latitude goes regardless of its longitude.
        mDb.execSQL(Insert_Data, new Object[]{String.valueOf(lat)});
    }


    /**
     * 删除所有经纬度
     */
    public void DelLastLatLngDate() {
        // Deletes row by row using a snapshot of the table's lat values rather than a single
        // DELETE.
        LinkedList<ModelLatlng> deviceInfoModelLinkedList = queryLatlng();
        int size = deviceInfoModelLinkedList.size();
        Logger.d("删除上次的坐标--size", "-----*" + size);
        for (int i = 0; i < size; i++) {
            delectLastLatLng(deviceInfoModelLinkedList.get(i).getLat());
            Logger.d("删除上次的坐标", "-----删除" + deviceInfoModelLinkedList.get(i).getLat());

        }
    }


    /**
     * 数据库的创建和数据库版本的更新
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // Passing the version makes SQLiteOpenHelper call onUpgrade when a database file with
            // a lower stored version is opened.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // Each statement uses "if not exists", so a table that already exists keeps its
                // current columns, and the explicit call from the constructor does nothing on a
                // complete database.
                db.execSQL("create table if not exists " + TABLE_NAME_STATUS_MANAGER
                        + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "statusBean BLOB"
                        + ");");
                db.execSQL("create table if not exists " + "table_name_car_info"
                        + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "bluetoothAddress TEXT,"
                        + "firmwareModel TEXT ,"
                        + "SerialNumber TEXT"
                        + ");");

                db.execSQL("create table if not exists " + "table_name_device_info"
                        + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "times TEXT,"
                        + "speed TEXT ,"
                        + "power TEXT,"
                        + "temperature TEXT, "
                        + "batteryTemperature TEXT,"
                        + "electricalTemperature TEXT, "
                        + "electricity TEXT ,"
                        + "voltage TEXT ,"
                        + "current TEXT "
                        + ");");
                db.execSQL("create table if not exists " + "table_latlng_info"
                        + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + "lat TEXT ,"
                        + "lng TEXT"
                        + ");");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Logger.e("updataDB", "updataDB111111111");
            Logger.e("updataDB", "updataDB222222222222222222");
            // The upgrade only empties the status table; no table is dropped or altered, and
            // missing tables are created by the constructor's later onCreate call.
            db.execSQL("DELETE FROM " + TABLE_NAME_STATUS_MANAGER + " where 1=1");
        }
    }
}
