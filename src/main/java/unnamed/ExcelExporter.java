/*
 * Builds and fills .xls workbooks with the JExcelApi (jxl) library. The create methods write a new
 * workbook with a merged title in row 0 and headers in row 1. The row writers later reopen that
 * file, copy it into a writable workbook and add data rows from sheet row 2 down. The writers
 * share static state: the read and writable workbooks, the input stream, the current sheet, the
 * cell styles and lastCellValue. A file opened by one call therefore stays open across later calls
 * until a call with isFinish saves and closes it. Two helpers list .xls/.xlsx files in a directory
 * and walk the device's MediaStore file list.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.weldabex.dlc.bean.BmsExcelBean;
import com.weldabex.dlc.bean.ExcelBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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

public class ExcelExporter {
    /**
     * Every writing method assigns this field. A row writer that runs across several calls keeps
     * the copy it opened here until its finishing call saves and closes it.
     */
    static WritableWorkbook writableWorkbook;        // 创建一个excel
    /**
     * Source that the row writers read from the file before copying it into writableWorkbook; it
     * is closed together with that copy.
     */
    static Workbook readWorkbook;
    static WorkbookSettings workbookSettings = new WorkbookSettings();
    /**
     * The sheet that receives rows. It is set by createFaultLogFile, by appendRow, by the BMS
     * writers on their row-0 call and by writeExcelRow when it opens a file. Later calls write
     * into whichever sheet it holds.
     */
    static WritableSheet currentSheet;
    static ExcelBean excelBean = null;
    /**
     * Reused buffer for one row's cell values. Each row writer clears it before filling it, so it
     * holds only the latest row.
     */
    static List<String> beanRows = new ArrayList<>();
    static BmsExcelBean bmsBean = null;
    /**
     * Stream the row writers read the file through; it stays open alongside readWorkbook until the
     * finishing call closes it.
     */
    static InputStream inputStream;
    /**
     * The file writeExcelRow has open (read into writableWorkbook), until its finishing call. The
     * caller writes row 1 more than once (each piece of the first record, and the finish when only
     * one record came), and opening again would read back the file that opening truncated.
     */
    static String openRowFile;
    static List<String> pendingRows = new ArrayList<>();
    /**
     * Carries over between calls and between methods. appendRow and writeExcelRow size columns
     * from it and leave it unchanged for empty values. An empty cell therefore takes its width
     * from the last non-empty value written anywhere. It starts empty, which gives a width of 8.
     */
    static String lastCellValue = "";        // 最新的单元格值
    private static final String ENCODING = "UTF-8";        // 文件编码格式
    /**
     * The six style fields below stay null until initStyles runs, and only the two create methods
     * call it. Every row writer formats its cells with cellFormat.
     */
    private static WritableFont titleFont = null;
    private static WritableCellFormat titleFormat = null;
    private static WritableFont headerFont = null;
    private static WritableCellFormat headerFormat = null;
    private static WritableFont cellFont = null;
    private static WritableCellFormat cellFormat = null;

    /**
     * Rebuilds all fonts and formats on each call. Title: 14pt bold underlined light-blue Arial on
     * dark red. Header: 8pt Arial on 25% grey. Data: 10pt Arial. All three are centred with thin
     * borders. If a WriteException is thrown, the fields not yet reached keep their previous
     * values, which are null on the first run.
     */
    private static void initStyles() {
        try {
            //头部标题样式
            titleFont = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            titleFont.setColour(Colour.LIGHT_BLUE);
            titleFont.setUnderlineStyle(UnderlineStyle.SINGLE);
            titleFormat = new WritableCellFormat(titleFont);
            //水平居中
            titleFormat.setAlignment(Alignment.CENTRE);
            //细边框
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormat.setBackground(Colour.DARK_RED);
            //表头样式
            headerFont = new WritableFont(WritableFont.ARIAL, 8, WritableFont.NO_BOLD);
            headerFormat = new WritableCellFormat(headerFont);
            headerFormat.setAlignment(Alignment.CENTRE);
            headerFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            headerFormat.setBackground(Colour.GRAY_25);
            //内容单元格样式
            cellFont = new WritableFont(WritableFont.ARIAL, 10);
            cellFormat = new WritableCellFormat(cellFont);
            cellFormat.setAlignment(Alignment.CENTRE);
            cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException ee) {
            ee.printStackTrace();
        }
    }

    /**
     * 获取指定路劲xls和xlsx文件
     */
    public static List<File> listExcelFiles(Context context, String path) {
        // Looks only at the direct entries of path, without recursion. It keeps names ending in
        // .xls or .xlsx, case-sensitively, so "A.XLS" is left out while a directory with such a
        // name is kept. The order follows File.listFiles.
        List<File> list = new ArrayList<>();
        File dir = new File(path);
        File[] file = dir.listFiles();
        // listFiles returns null when path isn't a readable directory; the caller then gets an
        // empty list rather than null.
        if (file == null){
            return list;
        }
        if (file.length>0) {
            for (int i = 0; i < file.length; i++) {
                if (file[i].getName().endsWith(".xls") || file[i].getName().endsWith(".xlsx")) {
                    list.add(file[i]);
                }
            }
        }
        return list;
    }

    /**
     * 遍历MediaStore中的所有文件并记录路径。
     */
    public static void scanMediaFiles(Context context) {
        // Queries every row of the external MediaStore files collection, with all columns and no
        // filter. A log line with each row's path is the method's only output.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    null, null, null, null);

            // getColumnIndexOrThrow throws when a column is absent. That exception, a null cursor
            // and a null path all land in the catch, which ends the whole scan.
            int cursor_indexId = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
            int cursor_indexMimeType = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
            int cursor_indexPath = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            int cursor_indexSize = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
            int cursor_indexDateModified = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED);

            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor_indexPath);
                String mimeType = cursor.getString(cursor_indexMimeType);
                Logger.log("FileManager", "path:" + path);
                // Rows whose path has no dot or no separator are skipped, but only after being
                // logged. For example, "/sdcard/a.xls" passes and its name becomes "a.xls".
                if (path.lastIndexOf(".") == -1)
                    continue;
                int index = path.lastIndexOf(File.separator);
                if (index == -1)
                    continue;
                String name = path.substring(index + 1, path.length());
                long size = cursor.getLong(cursor_indexSize);
                long dateM = cursor.getLong(cursor_indexDateModified);

                File file = new File(path);
                // The formatted time comes from File.lastModified on disk, not from the
                // DATE_MODIFIED column read above. A file that doesn't exist gives 0, which
                // formats as the epoch in the default time zone.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                String time = df.format(new Date(file.lastModified()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in every outcome, including when the scan throws.
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * 创建Excel。
     *
     * @param fileAbsoluteName excel路劲
     */
    public static void createBmsLogFile(String fileAbsoluteName, Context context, boolean isBms) {
        // 32 headers fill columns 0 to 31, which is why row 0 of each sheet is merged across
        // columns 0 to 31.
        String[] title = {"日期", "时间", "复位次数", "最大电压mv", "最小电压mv", "功耗状态", "最高温度℃", "最低温度℃",
                "MOS温度℃", "环境温度℃", "电流A", "总电压mv", "剩余容量mAH", "满充容量mAH", "保护状态1", "保护状态2", "故障状态",
                "告警状态1", "告警状态2", "指示状态", "循环次数",
                "Bms版本", "电源电压V", "湿度",
                "Afes1", "Afes2", "Afes7",
                "复位标记", "短路次数", "待机计数",
                "休眠计数", "休眠和待机状态"};
        File excelFile;
        // Fills the style fields used by these header cells and by the later row writers.
        initStyles();
        try {
            excelFile = new File(fileAbsoluteName);
            // createWorkbook writes to the path itself, so an existing file's content is replaced
            // by the new two-sheet workbook when write runs.
            if (!excelFile.exists()) {//判断文件是否存在，如果不存在就新建一个excel
                excelFile.createNewFile(); //创建新文件
            }
            writableWorkbook = Workbook.createWorkbook(excelFile);// 创建一个excel
            WritableSheet sheet1 = writableWorkbook.createSheet("电池1", 0);// 创建一个工作表 1
            WritableSheet sheet2 = writableWorkbook.createSheet("电池2", 1);// 创建一个工作表 2

            //设置行头合并
            sheet1.mergeCells(0, 0, 31, 0);
            //设置行头主题
            Label rowLabel = new Label(0, 0, "BmsLog", titleFormat);
            // The title sits in column 0, the top-left cell of the merged row-0 range, so it spans
            // the whole table.
            sheet1.addCell(rowLabel);
            // Title row 0 is made taller (520) than header row 1 (340); data rows later use 350.
            sheet1.setRowView(0, 520);
            // 创建表头
            for (int i = 0; i < title.length; i++) {
                sheet1.addCell(new Label(i, 1, title[i], headerFormat));
                // Width is the header length plus 8 for up to four characters, else plus 5. For
                // example, "日期" (length 2) gets 10 and "最大电压mv" (length 6) gets 11.
                if (title[i].length() <= 4) {
                    sheet1.setColumnView(i, title[i].length() + 8);  //设置列宽 若表头只有4个字/汉字 则字段值为12个字 别的长度计算以此类推
                } else {
                    sheet1.setColumnView(i, title[i].length() + 5);
                }
            }
            sheet1.setRowView(1, 340);

            //设置行头合并
            sheet2.mergeCells(0, 0, 31, 0);
            //设置行头主题
            rowLabel = new Label(0, 0, "BmsLog", titleFormat);
            // Sheet 2 repeats sheet 1's title, merge, headers and widths exactly.
            sheet2.addCell(rowLabel);
            sheet2.setRowView(0, 520);
            // 创建表头
            for (int i = 0; i < title.length; i++) {
                sheet2.addCell(new Label(i, 1, title[i], headerFormat));
                if (title[i].length() <= 4) {
                    sheet2.setColumnView(i, title[i].length() + 8);  //设置列宽 若表头只有4个字/汉字 则字段值为12个字 别的长度计算以此类推
                } else {
                    sheet2.setColumnView(i, title[i].length() + 5);
                }
            }
            sheet2.setRowView(1, 340);
            writableWorkbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The close here runs after success and failure alike.
            if (writableWorkbook != null) {
                try {
                    writableWorkbook.close();
                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes a one-sheet workbook titled "FaultLog", merged over columns 0 to 34 to match its 35
     * headers. writeExcelRow later fills those same 35 columns in the same order.
     */
    public static void createFaultLogFile(String fileAbsoluteName, String name) {
        String[] title = {"time", "event ", "wstep", "msstep", "mtstep", "mtstatu", "warnbit", "voltage",
                "current", "speed", "VQ", "IQ", "rollangle", "pitchangle", "rollstopset", "chargcurrent", "mostemperature",
                "motortemperature", "chargstep", "batstatus", "hallerr",
                "additional data 1", "additional data 2", "additional data 3",
                "additional data 4", "additional data 5", "additional data 6",
                "additional data 7", "additional data 8", "additional data 9",
                "additional data 10", "additional data 11", "additional data 12", "additional data 13", "additional data 14"};
        File excelFile;
        initStyles();
        try {
            excelFile = new File(fileAbsoluteName);
            if (!excelFile.exists()) {//判断文件是否存在，如果不存在就新建一个excel
                excelFile.createNewFile(); //创建新文件
            }
            // Clearing openRowFile makes the next writeExcelRow call with row 1 for this path
            // reopen the freshly written file. Without it, rows would go into a copy opened before
            // the file was recreated.
            openRowFile = null;
            writableWorkbook = Workbook.createWorkbook(excelFile);// 创建一个excel
            currentSheet = writableWorkbook.createSheet(name, 0);// 创建一个工作表 1

            //设置行头合并
            currentSheet.mergeCells(0, 0, 34, 0);
            //设置行头主题
            Label rowLabel = new Label(0, 0, "FaultLog", titleFormat);
            currentSheet.addCell(rowLabel);
            currentSheet.setRowView(0, 520);

            // 创建表头
            for (int i = 0; i < title.length; i++) {
                currentSheet.addCell(new Label(i, 1, title[i], headerFormat));
                // Same width rule as the BMS headers: "time" (4) gets 12, "event " (6, trailing
                // space counted) gets 11, and "additional data 10" (18) gets 23.
                if (title[i].length() <= 4) {
                    currentSheet.setColumnView(i, title[i].length() + 8);  //设置列宽 若表头只有4个字/汉字 则字段值为12个字 别的长度计算以此类推
                } else {
                    currentSheet.setColumnView(i, title[i].length() + 5);
                }
            }
            currentSheet.setRowView(1, 340);

            writableWorkbook.write();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        } finally {
            if (writableWorkbook != null) {
                try {
                    writableWorkbook.close();
                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does the whole cycle in one call: it opens the file, copies it, writes one value at sheet
     * row row + 2 of sheetName, saves and closes. Row 0 therefore lands just under header row 1.
     * sheetName must name a sheet already in the file.
     */
    public static void appendRow(int row, String bmsJson, String filePath, String sheetName) {
        try {
            new WorkbookSettings().setEncoding(ENCODING);
            inputStream = new FileInputStream(new File(filePath));
            readWorkbook = Workbook.getWorkbook(inputStream);
            // createWorkbook(file, readWorkbook) makes a writable copy of the read workbook that
            // writes back to the same path when write is called.
            writableWorkbook = Workbook.createWorkbook(new File(filePath), readWorkbook);
            currentSheet = writableWorkbook.getSheet(sheetName);
            List<String> lists = new ArrayList<>();
            lists.add(bmsJson);

            // The list holds only bmsJson, so the loop writes column 0 alone.
            for (int i = 0; i < lists.size(); i++) {
                currentSheet.addCell(new Label(i, row + 2, lists.get(i), cellFormat));
                // An empty value leaves lastCellValue from an earlier call, so column 0's width
                // can come from a previous value. After "abcdef" (6, giving 11), an empty bmsJson
                // still sets width 11.
                if (!TextUtils.isEmpty(lists.get(i))) {
                    lastCellValue = lists.get(i);
                }
                if (lastCellValue.length() <= 4) {
                    currentSheet.setColumnView(i, lastCellValue.length() + 8);  //设置列宽 若表头只有4个字/汉字 则字段值为12个字 别的长度计算以此类推
                } else {
                    currentSheet.setColumnView(i, lastCellValue.length() + 5);
                }
            }
            currentSheet.setRowView(row + 2, 350);
            writableWorkbook.write();
            // The read copy is closed once the output is written; the writable copy and the stream
            // are closed in finally either way.
            readWorkbook.close();
        } catch (IOException | BiffException | WriteException e) {
            e.printStackTrace();
        } finally {
            if (writableWorkbook != null) {
                try {
                    writableWorkbook.close();
                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Closes the read workbook, the writable workbook and the input stream in that order, each in
     * its own try so one failure doesn't stop the rest. It never calls write, so callers write
     * first when the rows should be saved.
     */
    private static void closeBmsWorkbook() {
        if (null != readWorkbook) {
            try {
                readWorkbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != writableWorkbook) {
            try {
                writableWorkbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != inputStream) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes one row per call into a workbook kept open across calls. A call with row 0 opens
     * filePath and picks sheetName, later calls reuse that sheet, and a call with isFinish saves
     * and closes. Cells go to sheet row row + 2, plus one each for isFinish and isBms.
     */
    public static void writeBmsRow(BmsExcelBean item, String filePath, int row, String sheetName, boolean isFinish, List<String> bmilLists, boolean isBms, boolean isVersion) {
        // An empty path or a null item returns at once; a finishing call with such input neither
        // saves nor closes.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (item == null) {
            return;
        }
        try {
            bmsBean = item;
            // A time of "2000-00-00" marks a record that writes nothing. A finishing call still
            // saves and closes what earlier calls wrote. getTime must not return null, since
            // equals is called on it.
            if (bmsBean.getTime().equals("2000-00-00")) {
                if (isFinish) {
                    writableWorkbook.write();
                    closeBmsWorkbook();
                }
                return;
            }
            workbookSettings.setEncoding(ENCODING);
            // Only row 0 opens the file, so each run must start with row 0. Other rows write into
            // currentSheet as the last opener left it.
            if (0 == row) {
                inputStream = new FileInputStream(new File(filePath));
                readWorkbook = Workbook.getWorkbook(inputStream);
                writableWorkbook = Workbook.createWorkbook(new File(filePath), readWorkbook);
                currentSheet = writableWorkbook.getSheet(sheetName);
            }
            // A finishing call moves down one row: finishing with row 5 writes at sheet row 8.
            if (isFinish) {
                // 当前行坐标准备结束
                row += 1;
            }
            bmsBean = item;
            beanRows.clear();
            // 解析响应字节分别放到表格各个位置
            if (isBms) {
                // isBms shifts down one more row and writes the caller's list as the row; a null
                // list writes one empty cell in column 0. For example, row 0 with isBms and no
                // finish goes to sheet row 3.
                row += 1;
                if (bmilLists == null) {
                    beanRows.add("");
                } else {
                    beanRows.addAll(bmilLists);
                }
            } else {
                // Values fill columns from 0 in this order: 20 values, or 23 when isVersion adds
                // version, power and humidity.
                beanRows.add(bmsBean.getTime());
                beanRows.add(bmsBean.getTwo());
                beanRows.add(bmsBean.getMaxVoltage());
                beanRows.add(bmsBean.getMinVoltage());
                beanRows.add(bmsBean.getFour());
                beanRows.add(bmsBean.getMaxTemp());
                beanRows.add(bmsBean.getMinTemp());
                beanRows.add(bmsBean.getMosTemp());
                beanRows.add(bmsBean.getAmbientTemp());
                beanRows.add(bmsBean.getCurrent());
                beanRows.add(bmsBean.getTotalVoltage());
                beanRows.add(bmsBean.getRemainingCapacity());
                beanRows.add(bmsBean.getFcc());
                beanRows.add(bmsBean.getProtectStatus1());
                beanRows.add(bmsBean.getProtectStatus2());
                beanRows.add(bmsBean.getFaultStatus());
                beanRows.add(bmsBean.getAlarmStatus1());
                beanRows.add(bmsBean.getAlarmStatus2());
                beanRows.add(bmsBean.getIndicateStatus());
                beanRows.add(bmsBean.getRecleCounts());
                if (isVersion) {
                    beanRows.add(bmsBean.getBmsVersion());
                    beanRows.add(bmsBean.getPower());
                    beanRows.add(bmsBean.getHumidity());
                }
            }

            for (int i = 0; i < beanRows.size(); i++) {
                // A null value becomes an empty cell and resets lastCellValue to "", so widths
                // here never reuse an earlier value.
                if (null != beanRows.get(i)) {
                    lastCellValue = beanRows.get(i);
                } else {
                    lastCellValue = "";
                }
                currentSheet.addCell(new Label(i, row + 2, lastCellValue, cellFormat));
                // Width is value length plus 12, so "3.7" gives 15. Each row resets the widths
                // from its own values, so the last row written decides them.
                currentSheet.setColumnView(i, lastCellValue.length() + 12);
            }
            currentSheet.setRowView(row + 2, 350);
            // Only the finishing call writes, so all rows of the run reach disk in one write
            // before closeBmsWorkbook releases the file.
            if (isFinish) {
                writableWorkbook.write();
                closeBmsWorkbook();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, a finishing call closes everything without calling write. A failure on
            // any other call leaves the workbook open for later calls.
            if (isFinish) {
                closeBmsWorkbook();
            }
        }
    }

    /**
     * Follows the same open, row-offset, skip and finish rules as writeBmsRow. Without isBms it
     * writes 32 values, filling columns 0 to 31, the same count as createBmsLogFile's headers.
     */
    public static void writeBmsRowExtended(BmsExcelBean item, String filePath, int row, String sheetName, boolean isFinish, List<String> bmilLists, boolean isBms, boolean isVersion) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (item == null) {
            return;
        }
        try {
            bmsBean = item;
            if (bmsBean.getTime().equals("2000-00-00")) {
                if (isFinish) {
                    writableWorkbook.write();
                    closeBmsWorkbook();
                }
                return;
            }
            workbookSettings.setEncoding(ENCODING);
            if (0 == row) {
                inputStream = new FileInputStream(new File(filePath));
                readWorkbook = Workbook.getWorkbook(inputStream);
                writableWorkbook = Workbook.createWorkbook(new File(filePath), readWorkbook);
                currentSheet = writableWorkbook.getSheet(sheetName);
            }
            if (isFinish) {
                // 当前行坐标准备结束
                row += 1;
            }
            // 解析响应字节分别放到表格各个位置
            beanRows.clear();
            if (isBms) {
                row += 1;
                if (bmilLists == null) {
                    beanRows.add("");
                } else {
                    beanRows.addAll(bmilLists);
                }
            } else {
                beanRows.add(bmsBean.getTime());
                beanRows.add(bmsBean.getEvent());
                beanRows.add(bmsBean.getTwo());
                beanRows.add(bmsBean.getMaxVoltage());
                beanRows.add(bmsBean.getMinVoltage());
                beanRows.add(bmsBean.getFour());
                beanRows.add(bmsBean.getMaxTemp());
                beanRows.add(bmsBean.getMinTemp());
                beanRows.add(bmsBean.getMosTemp());
                beanRows.add(bmsBean.getAmbientTemp());
                beanRows.add(bmsBean.getCurrent());
                beanRows.add(bmsBean.getTotalVoltage());
                beanRows.add(bmsBean.getRemainingCapacity());
                beanRows.add(bmsBean.getFcc());
                beanRows.add(bmsBean.getProtectStatus1());
                beanRows.add(bmsBean.getProtectStatus2());
                beanRows.add(bmsBean.getFaultStatus());
                beanRows.add(bmsBean.getAlarmStatus1());
                beanRows.add(bmsBean.getAlarmStatus2());
                beanRows.add(bmsBean.getIndicateStatus());
                beanRows.add(bmsBean.getRecleCounts());
                beanRows.add(bmsBean.getBmsVersion());
                beanRows.add(bmsBean.getPower());
                beanRows.add(bmsBean.getHumidity());
                beanRows.add(bmsBean.getAfes1());
                beanRows.add(bmsBean.getAfes2());
                beanRows.add(bmsBean.getAfes7());
                beanRows.add(bmsBean.getRst());
                beanRows.add(bmsBean.getShort_circuit_count());
                beanRows.add(bmsBean.getStdNum());
                beanRows.add(bmsBean.getSleepNum());
                beanRows.add(bmsBean.getSlpFLg());
            }
            for (int i = 0; i < beanRows.size(); i++) {
                if (null != beanRows.get(i)) {
                    lastCellValue = beanRows.get(i);
                } else {
                    lastCellValue = "";
                }
                currentSheet.addCell(new Label(i, row + 2, lastCellValue, cellFormat));
                currentSheet.setColumnView(i, lastCellValue.length() + 12);
            }
            currentSheet.setRowView(row + 2, 350);
            if (isFinish) {
                writableWorkbook.write();
                closeBmsWorkbook();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (isFinish) {
                closeBmsWorkbook();
            }
        }
    }

    /**
     * 在新线程中把数据写入已有Excel的第一个工作表，完成后通过handler通知（2成功，1失败）
     */
    public static <T> void exportBeansAsync(final List<T> list, final String filePath, final Handler handler) {
        // Runs on a new thread, so the caller returns at once and learns the outcome only through
        // handler. A null or empty list ends the thread without sending any message.
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (list != null && list.size() > 0) {
                    try {
                        new WorkbookSettings().setEncoding(ENCODING);
                        // Assigns the same static inputStream and writableWorkbook that the row
                        // writers use. The sheet, however, is a local that shadows currentSheet
                        // and leaves that field untouched.
                        inputStream = new FileInputStream(new File(filePath));
                        Workbook sourceWorkbook = Workbook.getWorkbook(inputStream);
                        writableWorkbook = Workbook.createWorkbook(new File(filePath), sourceWorkbook);
                        // Always writes into the first sheet, whatever its name.
                        WritableSheet currentSheet = writableWorkbook.getSheet(0);
                        List<String> beanStrings = new ArrayList<>();
                        for (int row = 0; row < list.size(); row++) {
                            // Elements must be ExcelBean whatever T is, or this cast throws.
                            ExcelBean bean = (ExcelBean) list.get(row);
                            beanStrings.clear();
                            // Writes 21 values per row, from time through hallerr.
                            beanStrings.add(bean.getTime());
                            beanStrings.add(bean.getEvent());
                            beanStrings.add(bean.getWstep());
                            beanStrings.add(bean.getMsstep());
                            beanStrings.add(bean.getMtstep());
                            beanStrings.add(bean.getMtstatu());
                            beanStrings.add(bean.getWarnbit());
                            beanStrings.add(bean.getVoltage());
                            beanStrings.add(bean.getCurrent());
                            beanStrings.add(bean.getSpeed());
                            beanStrings.add(bean.getVQ());
                            beanStrings.add(bean.getIQ());
                            beanStrings.add(bean.getRollangle());
                            beanStrings.add(bean.getPitchangle());
                            beanStrings.add(bean.getRollstopset());
                            beanStrings.add(bean.getChargcurrent());
                            beanStrings.add(bean.getMostemperature());
                            beanStrings.add(bean.getMotortemperature());
                            beanStrings.add(bean.getChargstep());
                            beanStrings.add(bean.getBatstatus());
                            beanStrings.add(bean.getHallerr());
                            // Every value must be non-null, since its length sets the column
                            // width. Widths follow the headers' +8/+5 rule and are reset by each
                            // row, so the last row decides them.
                            for (int column = 0; column < beanStrings.size(); column++) {
                                // List index 0 goes to sheet row 2, just under the header row;
                                // index 9 goes to row 11.
                                currentSheet.addCell(new Label(column, row + 2, beanStrings.get(column), cellFormat));
                                if (beanStrings.get(column).length() <= 4) {
                                    currentSheet.setColumnView(column, beanStrings.get(column).length() + 8);  //设置列宽 若表头只有4个字/汉字 则字段值为12个字 别的长度计算以此类推
                                } else {
                                    currentSheet.setColumnView(column, beanStrings.get(column).length() + 5);
                                }
                            }
                            currentSheet.setRowView(row + 2, 350);
                        }
                        // A single write saves every row, and message 2 goes out only after it
                        // succeeds.
                        writableWorkbook.write();
                        sourceWorkbook.close();
                        handler.sendEmptyMessage(2);
                    } catch (IOException | BiffException | WriteException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(1);
                    } finally {
                        // Closes the workbook and the stream on success and failure alike.
                        if (writableWorkbook != null) {
                            try {
                                writableWorkbook.close();
                            } catch (IOException | WriteException e) {
                                e.printStackTrace();
                            }
                        }
                        if (null != inputStream) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * 向Excel第一个工作表写入一行数据，isFinish为true时保存并关闭文件
     */
    public static <T> void writeExcelRow(ExcelBean item, String filePath, int row, boolean isFinish) {
        // An empty path or a null item writes nothing; a finishing call with such input neither
        // saves nor closes.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (item == null) {
            return;
        }
        try {
            workbookSettings.setEncoding(ENCODING);
            // This method opens the file at its first call with row 1, not 0. With cells written
            // at row + 1, row 1 lands on sheet row 2, the first row under the header.
            if (1 == row && !filePath.equals(openRowFile)) {
                inputStream = new FileInputStream(new File(filePath));
                readWorkbook = Workbook.getWorkbook(inputStream);
                writableWorkbook = Workbook.createWorkbook(new File(filePath), readWorkbook);
                currentSheet = writableWorkbook.getSheet(0);
                openRowFile = filePath;
            }
            // A finishing call moves down one row. Finishing with row 1 writes at sheet row 3,
            // below the row-1 record already at sheet row 2.
            if (isFinish) {
                // 当前行坐标准备结束
                row += 1;
            }
            excelBean = item;
            beanRows.clear();
            // 解析响应字节分别放到表格各个位置
            beanRows.add(excelBean.getTime());
            beanRows.add(excelBean.getEvent());
            beanRows.add(excelBean.getWstep());
            beanRows.add(excelBean.getMsstep());
            beanRows.add(excelBean.getMtstep());
            beanRows.add(excelBean.getMtstatu());
            beanRows.add(excelBean.getWarnbit());
            beanRows.add(excelBean.getVoltage());
            beanRows.add(excelBean.getCurrent());
            beanRows.add(excelBean.getSpeed());
            beanRows.add(excelBean.getVQ());
            beanRows.add(excelBean.getIQ());
            beanRows.add(excelBean.getRollangle());
            beanRows.add(excelBean.getPitchangle());
            beanRows.add(excelBean.getRollstopset());
            beanRows.add(excelBean.getChargcurrent());
            beanRows.add(excelBean.getMostemperature());
            beanRows.add(excelBean.getMotortemperature());
            beanRows.add(excelBean.getChargstep());
            beanRows.add(excelBean.getBatstatus());
            beanRows.add(excelBean.getHallerr());
            beanRows.add(excelBean.getAdditionalData1());
            beanRows.add(excelBean.getAdditionalData2());
            beanRows.add(excelBean.getAdditionalData3());
            beanRows.add(excelBean.getAdditionalData4());
            beanRows.add(excelBean.getAdditionalData5());
            beanRows.add(excelBean.getAdditionalData6());
            beanRows.add(excelBean.getAdditionalData7());
            beanRows.add(excelBean.getAdditionalData8());
            beanRows.add(excelBean.getAdditionalData9());
            beanRows.add(excelBean.getAdditionalData10());
            beanRows.add(excelBean.getAdditionalData11());
            beanRows.add(excelBean.getAdditionalData12());
            beanRows.add(excelBean.getAdditionalData13());
            beanRows.add(excelBean.getAdditionalData14());
            for (int i = 0; i < beanRows.size(); i++) {
                currentSheet.addCell(new Label(i, row + 1, beanRows.get(i), cellFormat));
                // Only non-empty values update lastCellValue, so an empty cell takes its width
                // from the previous non-empty value. After "1200" (4, giving 12), an empty next
                // column also gets 12.
                if (!TextUtils.isEmpty(beanRows.get(i))) {
                    lastCellValue = beanRows.get(i);
                }
                if (lastCellValue.length() <= 4) {
                    currentSheet.setColumnView(i, lastCellValue.length() + 8);  //设置列宽 若表头只有4个字/汉字 则字段值为12个字 别的长度计算以此类推
                } else {
                    currentSheet.setColumnView(i, lastCellValue.length() + 5);
                }
            }
            currentSheet.setRowView(row + 1, 350);
            if (isFinish) {
                // openRowFile is cleared before saving, so the next row-1 call for this path
                // reopens the file even if the steps below fail.
                openRowFile = null;
                try {
                    // A failed write is only printed, and the closes below still run, so the file
                    // is released either way.
                    writableWorkbook.write();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (null != writableWorkbook) {
                    try {
                        writableWorkbook.close();
                    } catch (IOException | WriteException e) {
                        e.printStackTrace();
                    }
                }
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (null != readWorkbook) {
                    try {
                        readWorkbook.close();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (IOException | BiffException | WriteException e) {
            // A failure is printed and leaves the workbook and openRowFile as they were, so later
            // calls keep writing into the same open copy.
            e.printStackTrace();
        }
    }
}
