/*
 * Creates and fills .xls spreadsheets with the jxl library: the init methods write a fresh
 * workbook whose row 0 is a merged title and row 1 a header, and the object writers reopen that
 * file, copy it into a writable workbook, add data rows below the header and write the whole file
 * back. The list and riding-log writers do their work on a new thread and report through Handler
 * message codes. All writers share the static cell formats that format() builds, and format() is
 * called only by the two init methods and the riding-log writer, so the other writers depend on
 * one of those calls having run first in the process. Two helpers list spreadsheet files in a
 * folder or walk the device's external media store.
 */
package com.weldabex.dlc.util;


import unnamed.Logger;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.BmsExcelBean;
import com.weldabex.dlc.bean.ExcelBean;
import com.weldabex.dlc.bean.RidingExcelBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Holds only static members, so the cell formats below are shared by every caller and every thread
 * in the process.
 */
public class ExcelUtils {

    /**
     * 可能需要根据自己的应用情况更改字段属性
     */
    static String[] title = {"time", "event ", "wstep", "msstep", "mtstep", "warnbit", "voltage", "current", "speed", "VQ", "IQ", "rollangle", "pitchangle",
            "rollstopset","chargcurrent","mostemperature","motortemperature","chargstep","batstatus","hallerr"};

    private static final String UTF8_ENCODING = "UTF-8";

    /**
     * Title-cell font, used only for the merged title in row 0.
     */
    private static  WritableFont arial14font = null;

    private static  WritableCellFormat arial14format = null;

    /**
     * Header-row font; format() builds it at 8 points with no bold.
     */
    private static  WritableFont arial10font = null;

    /**
     * Header-row format, used for row 1 by every init method and the riding-log writer.
     */
    private static  WritableCellFormat arial10format = null;

    private static  WritableFont arial12font = null;

    /**
     * Body format used by every data-row writer; it stays null until format() has run at least
     * once.
     */
    private static  WritableCellFormat arial12format = null;

    /**
     * 单元格的格式设置 字体大小 颜色 对齐方式、背景颜色等...
     */
    private static void format() {
        // Every call replaces all six fields with new objects; if a setter throws WriteException,
        // the trace is printed and the fields after that point keep their earlier values.
        try {
            arial14font = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            arial14font.setColour(Colour.LIGHT_BLUE);
            arial14font.setUnderlineStyle(UnderlineStyle.SINGLE);
            arial14format = new WritableCellFormat(arial14font);
            arial14format.setAlignment(Alignment.CENTRE);
            arial14format.setBorder(Border.ALL, BorderLineStyle.THIN);
            arial14format.setBackground(Colour.DARK_RED);

            // 设置表头表格的样式
            arial10font = new WritableFont(WritableFont.ARIAL, 8, WritableFont.NO_BOLD);
            arial10format = new WritableCellFormat(arial10font);
            arial10format.setAlignment(Alignment.CENTRE);
            arial10format.setBorder(Border.ALL, BorderLineStyle.THIN);
            arial10format.setBackground(Colour.GRAY_25);

            // 正文表格样式
            arial12font = new WritableFont(WritableFont.ARIAL, 10);
            arial12format = new WritableCellFormat(arial12font);
            arial12format.setAlignment(Alignment.CENTRE);
            arial12format.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化excel表
     * @param filePath
     *            存放excel路径
     * @param sheetName
     *            excel的工作簿名称
     */
    public static void initExcel(String filePath, String sheetName) {
        // Built first so the title and header labels below have formats to use.
        format();
        WritableWorkbook workbook = null;
        try {
            File file = new File(filePath);
            // Makes sure the path exists; createWorkbook then writes a brand-new workbook to it,
            // so any earlier contents at this path are replaced once write() runs.
            if (!file.exists()) {
                file.createNewFile();
            }
            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet(sheetName, 0);

            // 设置excel标题
            sheet.mergeCells(0, 0, title.length - 1, 0);
            sheet.addCell(new Label(0, 0, "FaultLog", arial14format));
            // Row heights here are in twentieths of a point, so 13 * 40 = 520 gives a 26-point
            // title row.
            sheet.setRowView(0, 13 * 40);

            for (int i = 0; i < title.length; i++) {
                sheet.addCell(new Label(i, 1, title[i], arial10format));
                // Short names get extra padding: "time" (4 chars) gives width 12, "voltage" (7
                // chars) gives 12, "event " (6 chars, trailing space included) gives 11.
                if (title[i].length() <= 4) {
                    sheet.setColumnView(i, title[i].length() + 8);
                } else {
                    sheet.setColumnView(i, title[i].length() + 5);
                }
            }
            // 17 * 20 = 340, a 17-point header row.
            sheet.setRowView(1, 17 * 20);
            // Nothing reaches the file until write(); the finally block closes the workbook
            // whether or not writing succeeded.
            workbook.write();
        } catch (IOException | WriteException e) {
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 初始化excel表
     * 电池日志
     * @param filePath
     *            存放excel路径
     *
     */
    public static void initBmsExcel(String filePath, Context mContext) {
        Log.d("ExcelUtils", "initBmsExcel: ");
        // The 18 headers are read from the app's string resources at call time, so their text
        // follows the current locale; the protection and alarm entries get suffixes 1 and 2 to
        // keep their two columns apart.
        String [] bmsTitle = {mContext.getString(R.string.car_time),
                mContext.getString(R.string.maximum_voltage),
                mContext.getString(R.string.minimum_voltage),
                mContext.getString(R.string.maximum_temperature),
                mContext.getString(R.string.lowest_temperature),
                "MOS"+mContext.getString(R.string.temperature),
                mContext.getString(R.string.ambient_temperature),
                mContext.getString(R.string.current),
                mContext.getString(R.string.total_voltage),
                mContext.getString(R.string.the_remaining_capacity),
                mContext.getString(R.string.full_capacity),
                mContext.getString(R.string.protection_status) + "1",
                mContext.getString(R.string.protection_status) + "2",
                mContext.getString(R.string.fault_status),
                mContext.getString(R.string.alarm_status) + "1",
                mContext.getString(R.string.alarm_status) + "2",
                mContext.getString(R.string.Indicate_status),
                mContext.getString(R.string.cycles_counts)
        };

        format();
        WritableWorkbook workbook = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            workbook = Workbook.createWorkbook(file);
            // The two sheets get the same layout; writeBmsObjToExcel and writeBmsBottom look a
            // sheet up by name, so callers must pass exactly these names.
            WritableSheet sheet = workbook.createSheet("电池1", 0);
            WritableSheet sheet1 = workbook.createSheet("电池2", 1);

            // 设置excel标题
            sheet.mergeCells(0, 0, bmsTitle.length - 1, 0);
            sheet.addCell(new Label(0, 0, "BmsLog", arial14format));
            sheet.setRowView(0, 13 * 40);

            for (int i = 0; i < bmsTitle.length; i++) {
                sheet.addCell(new Label(i, 1, bmsTitle[i], arial10format));
                if (bmsTitle[i].length() <= 4) {
                    sheet.setColumnView(i, bmsTitle[i].length() + 8);
                } else {
                    sheet.setColumnView(i, bmsTitle[i].length() + 5);
                }
            }
            sheet.setRowView(1, 17 * 20);
            // 设置excel标题
            sheet1.mergeCells(0, 0, bmsTitle.length - 1, 0);
            sheet1.addCell(new Label(0, 0, "BmsLog", arial14format));
            sheet1.setRowView(0, 13 * 40);

            for (int i = 0; i < bmsTitle.length; i++) {
                sheet1.addCell(new Label(i, 1, bmsTitle[i], arial10format));
                if (bmsTitle[i].length() <= 4) {
                    sheet1.setColumnView(i, bmsTitle[i].length() + 8);
                } else {
                    sheet1.setColumnView(i, bmsTitle[i].length() + 5);
                }
            }
            sheet1.setRowView(1, 17 * 20);

            workbook.write();
        } catch (Exception e) {
            // This catch takes any Exception, so a failure is logged and printed and the method
            // returns normally.
            Log.d("ExcelUtils", "initBmsExcel: " + e.toString());
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                }
            }
        }

    }
    /**
     * 将一个对象写入到Excel表格中
     *
     * @param obj
     *            要写入的对象
     */
    public static <T> void writeObjToExcel(T obj, String fileName, int rowIndex) {
        // A null object returns before the file is opened, so nothing is written.
        if (obj == null) {
            return;
        }
        // 获取已存在的Excel文件的输入流，并将obj追加写入到Excel中
        WritableWorkbook workbook = null;
        InputStream is = null;
        try {
            WorkbookSettings setEncode = new WorkbookSettings();
            setEncode.setEncoding(UTF8_ENCODING);

            is = new FileInputStream(new File(fileName));
            Workbook wBook = Workbook.getWorkbook(is); // 获得Excel的内容
            // The writable copy keeps every existing row and targets the same path, so write()
            // rewrites the whole file with the new row added.
            workbook = Workbook.createWorkbook(new File(fileName), wBook);// 关联创建一个新的Excel文件，用来将内容写入到该Excel中
            // Index 0 is the single sheet that initExcel creates.
            WritableSheet sheet = workbook.getSheet(0);// 获取Excel中的第一个工作簿（sheet1）

            List<String> list = new ArrayList<String>();
            // The object must be an ExcelBean; a ClassCastException here is not caught by the
            // catch below.
            ExcelBean person = (ExcelBean) obj;
            list.clear();
            // The 20 values follow the order of the title array, so each lands under its header.
            list.add(person.getTime());
            list.add(person.getEvent());
            list.add(person.getWstep());
            list.add(person.getMsstep());
            list.add(person.getMtstep());
            list.add(person.getWarnbit());
            list.add(person.getVoltage());
            list.add(person.getCurrent());
            list.add(person.getSpeed());
            list.add(person.getVQ());
            list.add(person.getIQ());
            list.add(person.getRollangle());
            list.add(person.getPitchangle());
            list.add(person.getRollstopset());
            list.add(person.getChargcurrent());
            list.add(person.getMostemperature());
            list.add(person.getMotortemperature());
            list.add(person.getChargstep());
            list.add(person.getBatstatus());
            list.add(person.getHallerr());
            for (int i = 0; i < list.size(); i++) {
                // Data goes to row rowIndex + 1: a rowIndex of 1 puts it on sheet row 2, the first
                // row under the header.
                sheet.addCell(new Label(i, rowIndex + 1, list.get(i), arial12format));

                // 设置单元格宽度
                String tem = "";
                // A null or empty value is sized as "", giving width 0 + 8 = 8.
                if (!TextUtils.isEmpty(list.get(i))) {
                    tem = list.get(i);
                }
                if (tem.length() <= 4) {
                    // The width is set again for each cell, so a column ends with the width of the
                    // last value written, not the widest; for example "1234567" (7 chars) sets 12.
                    sheet.setColumnView(i, tem.length() + 8);
                } else {
                    sheet.setColumnView(i, tem.length() + 5);
                }

            }

            // 350 twentieths of a point gives a 17.5-point data row.
            sheet.setRowView(rowIndex + 1, 350);

            // The copy is written before the source workbook is closed, since the copy was built
            // from it.
            workbook.write();
            wBook.close();
        } catch (IOException | BiffException | WriteException e) {
            e.printStackTrace();
        } finally {
            // The writable workbook is closed before the input stream, and each close is tried
            // even if the other fails.
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /***
     * 写入用户sn码
     *
     * @param index
     *            行
     * @param sn 用户sn码
     */
    public static  void writeBmsBottom(int index, String sn, String fileName, String sheetName) {
        Log.d("ExcelUtils", "writeBmsBottom: " + sn);
        // 获取已存在的Excel文件的输入流，并将sn追加写入到Excel中
        WritableWorkbook workbook = null;
        InputStream is = null;
        try {
            WorkbookSettings setEncode = new WorkbookSettings();
            setEncode.setEncoding(UTF8_ENCODING);

            is = new FileInputStream(new File(fileName));
            Workbook wBook = Workbook.getWorkbook(is); // 获得Excel的内容
            workbook = Workbook.createWorkbook(new File(fileName), wBook);// 关联创建一个新的Excel文件，用来将内容写入到该Excel中
            // The sheet is found by name, so sheetName must match one that initBmsExcel created.
            WritableSheet sheet = workbook.getSheet(sheetName);// 按名称获取工作簿

            List<String> list = new ArrayList<String>();
            // The list holds just the one value, so the loop runs once and writes to column 0.
            list.add(sn);
            for (int i = 0; i < list.size(); i++) {
                // The value goes to row index + 2: an index of 0 lands on row 2, right under the
                // header.
                sheet.addCell(new Label(i, (index + 2), list.get(i), arial12format));

                // 设置单元格宽度
                String tem = "";
                if (!TextUtils.isEmpty(list.get(i))) {
                    tem = list.get(i);
                }
                if (tem.length() <= 4) {
                    sheet.setColumnView(i, tem.length() + 8);
                } else {
                    sheet.setColumnView(i, tem.length() + 5);
                }

            }

            sheet.setRowView(index, 350);

            workbook.write();
            wBook.close();
        } catch (IOException | BiffException | WriteException e) {
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

        /**
         * 将一个对象写入到Excel表格中
         *
         * @param obj
         *            要写入的对象
         */
        public static <T> void writeBmsObjToExcel(T obj, String fileName, int rowIndex, String sheetNmae) {
            // A null object returns before the file is opened.
            if (obj == null) {
                return;
            }
            // 获取已存在的Excel文件的输入流，并将obj追加写入到Excel中
            WritableWorkbook workbook = null;
            InputStream is = null;
            try {
                WorkbookSettings setEncode = new WorkbookSettings();
                setEncode.setEncoding(UTF8_ENCODING);

                is = new FileInputStream(new File(fileName));
                Workbook wBook = Workbook.getWorkbook(is); // 获得Excel的内容
                workbook = Workbook.createWorkbook(new File(fileName), wBook);// 关联创建一个新的Excel文件，用来将内容写入到该Excel中
                // The name must be one of the two sheets initBmsExcel creates.
                WritableSheet sheet = workbook.getSheet(sheetNmae);// 按名称获取工作簿

                List<String> list = new ArrayList<String>();
                // The object must be a BmsExcelBean; a wrong type throws ClassCastException, which
                // the catch below does not take.
                BmsExcelBean  bean = (BmsExcelBean)obj;
                // The 18 values follow the bmsTitle order in initBmsExcel, so each lands under its
                // header.
                list.add(bean.getTime());
                list.add(bean.getMaxVoltage());
                list.add(bean.getMinVoltage());
                list.add(bean.getMaxTemp());
                list.add(bean.getMinTemp());
                list.add(bean.getMosTemp());
                list.add(bean.getAmbientTemp());
                list.add(bean.getCurrent());
                list.add(bean.getTotalVoltage());
                list.add(bean.getRemainingCapacity());
                list.add(bean.getFcc());
                list.add(bean.getProtectStatus1());
                list.add(bean.getProtectStatus2());
                list.add(bean.getFaultStatus());
                list.add(bean.getAlarmStatus1());
                list.add(bean.getAlarmStatus2());
                list.add(bean.getIndicateStatus());
                list.add(bean.getRecleCounts());


                for (int i = 0; i < list.size(); i++) {
                    // rowIndex 0 goes to sheet row 2, rowIndex 5 to row 7.
                    sheet.addCell(new Label(i, rowIndex + 2, list.get(i), arial12format));

                    // 设置单元格宽度
                    String tem = "";
                    if (!TextUtils.isEmpty(list.get(i))) {
                        tem = list.get(i);
                    }
                    if (tem.length() <= 4) {
                        sheet.setColumnView(i, tem.length() + 8);
                    } else {
                        sheet.setColumnView(i, tem.length() + 5);
                    }

                }

                // Gives the row just written a height of 17.5 points.
                sheet.setRowView(rowIndex + 2, 350);

                workbook.write();
                wBook.close();
            } catch (IOException | BiffException | WriteException e) {
                e.printStackTrace();
            } finally {
                if (workbook != null) {
                    try {
                        workbook.close();
                    } catch (IOException | WriteException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    /**
     * 将一个List对象写入到Excel表格中
     *
     * @param objList
     *            要写入的List对象
     */
    public static <T> void writeObjListToExcel(List<T> objList, String fileName, final Handler logHandler) {

        // 获取已存在的Excel文件的输入流，并将obj追加写入到Excel中
        new Thread() {
            // The work runs on a new thread each call, so the caller returns at once and learns
            // the result only through logHandler.
            @Override
            public void run() {
                super.run();
                // A null or empty list returns without sending any message to the handler.
                if (objList == null || objList.size() <= 0) {
                    return;
                }
                WritableWorkbook workbook = null;
                InputStream is = null;
                try {
                    WorkbookSettings setEncode = new WorkbookSettings();
                    setEncode.setEncoding(UTF8_ENCODING);

                    is = new FileInputStream(new File(fileName));
                    Workbook wBook = Workbook.getWorkbook(is); // 获得Excel的内容
                    workbook = Workbook.createWorkbook(new File(fileName), wBook);// 关联创建一个新的Excel文件，用来将内容写入到该Excel中
                    // Rows go into sheet 0, the sheet initExcel creates.
                    WritableSheet sheet = workbook.getSheet(0);// 获取Excel中的第一个工作簿（sheet1）

                    List<String> list = new ArrayList<String>();
                    for (int j = 0; j < objList.size(); j++) {
                        // Each element must be an ExcelBean; the cast is done per row.
                        ExcelBean person = (ExcelBean) objList.get(j);
                        // One list is reused for every element and emptied before each row.
                        list.clear();
                        list.add(person.getTime());
                        list.add(person.getEvent());
                        list.add(person.getWstep());
                        list.add(person.getMsstep());
                        list.add(person.getMtstep());
                        list.add(person.getWarnbit());
                        list.add(person.getVoltage());
                        list.add(person.getCurrent());
                        list.add(person.getSpeed());
                        list.add(person.getVQ());
                        list.add(person.getIQ());
                        list.add(person.getRollangle());
                        list.add(person.getPitchangle());
                        list.add(person.getRollstopset());
                        list.add(person.getChargcurrent());
                        list.add(person.getMostemperature());
                        list.add(person.getMotortemperature());
                        list.add(person.getChargstep());
                        list.add(person.getBatstatus());
                        list.add(person.getHallerr());
                        // Null values are sized as "", as in the single-row writers.
                        for (int i = 0; i < list.size(); i++) {
                            // Element j goes to row j + 2: element 0 on row 2, element 4 on row 6.
                            // Rows already below the last one written stay as they were in the
                            // copy.
                            sheet.addCell(new Label(i, (j + 2), list.get(i), arial12format));

                            // 设置单元格宽度
                            String tem = list.get(i) == null ? "" : list.get(i);
                            if (tem.length() <= 4){
                                sheet.setColumnView(i, tem.length() + 8);
                            } else {
                                sheet.setColumnView(i, tem.length() + 5);
                            }
                        }

                        // Each written row gets a height of 17.5 points.
                        sheet.setRowView((j + 2), 350);
                    }
                    // The file is written once, after every row has been added.
                    workbook.write();
                    wBook.close();
                    // Code 2 means the rows were written; the handler receives it on its own
                    // looper's thread.
                    logHandler.sendEmptyMessage(2);
                } catch (IOException | BiffException | WriteException e) {
                    e.printStackTrace();
                    // Code 1 below marks a failure of reading, copying or writing the file.
                    Log.d("ExcelUtils", "run111: ");
                    // Runtime exceptions, such as a null element or a wrong element type, are not
                    // caught here and send no message.
                    logHandler.sendEmptyMessage(1);
                } finally {
                    if (workbook != null) {
                        try {
                            workbook.close();
                        } catch (IOException | WriteException e) {
                            e.printStackTrace();
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Looks only at the folder's direct children; it does not go into subfolders.
     */
    public static List<File> getFilesAllName(Context context, String path){

        //传入指定文件夹的路径
        List<File> fileList =  new ArrayList<>();
        File file = new File(path);
        // listFiles returns null when the path is not a directory or cannot be read.
        File[] files = file.listFiles();
        // Returns an empty list in that case rather than null.
        if (files == null){
            Log.e("error","空目录");
            return fileList;
        }
        for(int i =0;i<files.length;i++){
            Log.d("ExcelUtils", "getFilesAllName: " + files[i].getName());
            // The suffix check is case-sensitive, so a name ending in ".XLS" is not included.
            if (files[i].getName().endsWith(".xls") || files[i].getName().endsWith(".xlsx")) {
                fileList.add(files[i]);
            }
        }

        return fileList;
    }

    /**
     * Walks every file row in the external MediaStore collection and logs its path.
     */
    public static void getFilesByType(Context context) {
        ContentResolver mContentResolver;
        Cursor cursor = null;
        try {
            mContentResolver = context.getContentResolver();
            // A null projection asks for all columns, and the other null arguments apply no filter
            // or sort order.
            cursor = mContentResolver.query(MediaStore.Files.getContentUri("external"), null, null, null, null);
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent; that
            // and a null cursor both end in the catch below.
            int columnIndexOrThrow_ID = cursor.getColumnIndexOrThrow("_id");
            int columnIndexOrThrow_MIME_TYPE = cursor.getColumnIndexOrThrow("mime_type");
            int columnIndexOrThrow_DATA = cursor.getColumnIndexOrThrow("_data");
            int columnIndexOrThrow_SIZE = cursor.getColumnIndexOrThrow("_size");
            int columnIndexOrThrow_DATE_MODIFIED = cursor.getColumnIndexOrThrow("date_modified");
            while (cursor.moveToNext()) {
                String path = cursor.getString(columnIndexOrThrow_DATA);
                String type = cursor.getString(columnIndexOrThrow_MIME_TYPE);
                Logger.d("FileManager", "path:" + path);
                // Only paths that contain a dot go on.
                int position_do = path.lastIndexOf(".");
                if (position_do != -1) {
                    int position_x = path.lastIndexOf(File.separator);
                    if (position_x != -1) {
                        // The name is the text after the last separator:
                        // "/storage/emulated/0/log/a.xls" gives "a.xls".
                        String nameString = path.substring(position_x + 1, path.length());
                        long size = cursor.getLong(columnIndexOrThrow_SIZE);
                        long time_modified = cursor.getLong(columnIndexOrThrow_DATE_MODIFIED);
                        File file = new File(path);
                        // Formats the file's last-modified time, in epoch milliseconds, with the
                        // pattern shown in the default time zone.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = format.format(new Date(file.lastModified()));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // The cursor is closed even after an exception.
                cursor.close();
            }
        }

    }

    /** The riding log's columns, in the order the vehicle sends a record's values. */
    static String[] ridingTitle = {"start_time", "end_time", "event", "pwon_vol", "pwoff_vol", "pwon_temp", "max_temp",
            "max_power", "max_speed", "agv_speed", "max_current", "pwon_odc", "this_odc", "this_wh",
            "minvoltage", "maxvoltage", "max_motortemp", "max_bat_temp", "this_whZ", "this_whF"};

    /**
     * Writes riding-log records (RidingLogActivity) to a new workbook at filePath: a title row, the
     * header row, then one row per record. Runs on its own thread and sends 0 to logHandler when
     * the file is written, 1 when writing fails.
     */
    public static void writeRidingLogs(final List<RidingExcelBean> logs, final String filePath, final Handler logHandler) {
        new Thread() {
            @Override
            public void run() {
                // Runs on this worker thread and replaces the shared static formats that other
                // writers also read.
                format();
                WritableWorkbook workbook = null;
                try {
                    // No existence check is needed here; createWorkbook writes a new workbook at
                    // this path.
                    workbook = Workbook.createWorkbook(new File(filePath));
                    WritableSheet sheet = workbook.createSheet("RidingLog", 0);
                    // Merges columns 0 to 19 for the 20 riding titles.
                    sheet.mergeCells(0, 0, ridingTitle.length - 1, 0);
                    sheet.addCell(new Label(0, 0, "RidingLog", arial14format));
                    // Unlike the other init code, this sets no column widths or row heights.
                    for (int i = 0; i < ridingTitle.length; i++) {
                        sheet.addCell(new Label(i, 1, ridingTitle[i], arial10format));
                    }
                    for (int j = 0; j < logs.size(); j++) {
                        RidingExcelBean log = logs.get(j);
                        // The 20 values follow the ridingTitle order, so each lands under its
                        // header.
                        String[] row = {log.getStart_time(), log.getEnd_time(), log.getEvent(), log.getPwon_vol(), log.getPwoff_vol(),
                                log.getPwon_temp(), log.getMax_temp(), log.getMax_power(), log.getMax_speed(), log.getAgv_speed(),
                                log.getMax_current(), log.getPwon_odc(), log.getThis_odc(), log.getThis_wh(), log.getMinvoltage(),
                                log.getMaxvoltage(), log.getMax_motortemp(), log.getMax_bat_temp(), log.getThis_whZ(), log.getThis_whF()};
                        for (int i = 0; i < row.length; i++) {
                            // Record j goes to row j + 2: the first record on row 2, the third on
                            // row 4.
                            sheet.addCell(new Label(i, j + 2, row[i], arial12format));
                        }
                    }
                    workbook.write();
                    // Code 0 is sent after write(); the workbook is closed in the finally block.
                    logHandler.sendEmptyMessage(0);
                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                    // Code 1 reports an IOException or WriteException; the partly built workbook
                    // is still closed below.
                    logHandler.sendEmptyMessage(1);
                } finally {
                    if (workbook != null) {
                        try {
                            workbook.close();
                        } catch (IOException | WriteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.start();
    }
}
