/*
 * Static helpers that convert between date text, epoch milliseconds and epoch seconds, format the
 * current time, and work out differences in days, hours and minutes. Each SimpleDateFormat or
 * Calendar is created inside the call that uses it, and there are no fields, so no formatter is
 * shared between threads. Most methods follow the device's default time zone. parseDate fixes
 * GMT+8, and formatEpochMillis and formatEpochDashed do their own UTC calendar arithmetic, which
 * parseToMillis reverses. Several helpers build on others: daysSinceDate uses daysBetweenDates2
 * with formatDate's today string, minutesBetween uses parseDateTimeToMillisString, and most
 * yyyy-MM-dd arithmetic goes through parseDay.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.weldabex.dlc.AppResources;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Lint warns when a SimpleDateFormat is built without an explicit locale, and several methods here
 * do that, so the warning is silenced for the whole class.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {


    /**
     * 获取当前年和周
     */
    public static String getYearWeek(){
        // With Locale.CHINA, weeks start on Monday and follow that locale's week-numbering rules.
        Calendar calendar=Calendar.getInstance(Locale.CHINA);
        // The week is padded to two digits, so week 5 becomes "05" and the result is always year
        // followed by two digits.
        String week=Integer.toString(calendar.get(Calendar.WEEK_OF_YEAR));
        if(week.length()==1){
            week="0"+week;
        }
        int weekYear=calendar.get(Calendar.YEAR);
        // Week 1 can begin in late December. The calendar year is still the old one then, so it is
        // advanced to label the days with the year the week belongs to. For example, a December
        // day in week 1 of year Y+1 gives "Y+1" followed by "01".
        if(calendar.get(Calendar.WEEK_OF_YEAR)==1&&calendar.get(Calendar.MONTH)==Calendar.DECEMBER){
            weekYear++;
        }
        String year=Integer.toString(weekYear);
        return year+week;
    }

    /**
     *
     * @param objTime time=2017-07-29 04:36格式的日期时间字符串(转换成时间戳精确到分钟)
     */
    public static long parseMinuteToMillis(String objTime){
        long millis = 0;// 时间
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式
        // date_time starts as the current time. If parsing throws, the method returns the current
        // time's milliseconds, not 0.
        Date date_time = new Date();
        try {
            date_time = df.parse(objTime);// 解析
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        if(date_time!=null) {
            millis = date_time.getTime();
        }
        return millis;
    }
    public static long parseSecondsToEpoch(String objTime){
        long millis = 0;// 时间
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        // As in parseMinuteToMillis, a parse failure leaves date_time at the current time, so the
        // result is now in whole seconds.
        Date date_time = new Date();
        try {
            date_time = df.parse(objTime);// 解析
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        if(date_time!=null) {
            millis = date_time.getTime()/1000;
        }
        return millis;
    }

    public static String getCurrentMinute(){
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // In "yyyy-MM-dd HH:mm:ss", characters 14 to 15 are the minute field, so only that field
        // is returned.
        return  sdf.format(date).substring(14, 16);
    }

    public static String parseDateTimeToMillisString(String objTime){
        String millis = "";// 时间
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        Date date_time = null;
        try {
            date_time = df.parse(objTime);// 解析
            // On a ParseException the method returns the empty string. Callers such as
            // minutesBetween pass this to Long.parseLong, which rejects it with
            // NumberFormatException.
            millis = String.valueOf(date_time.getTime());
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * 当前时间戳（秒）
     */
    public static String currentEpochSeconds(){
        long timestamp = System.currentTimeMillis()/1000;
        return String.valueOf(timestamp);
    }

    public static String dateToMillisString(String objTime){
        String millis = "";// 时间
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
        Date date_time;
        try {
            date_time = df.parse(objTime);// 解析
            // The result is local midnight of that day, in milliseconds, as a string. It is ""
            // when parsing fails.
            millis = String.valueOf(date_time.getTime());
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public static String getYesterdayDate() {
        Date date = new Date();
        // 1000 * 60 * 60 * 24 equals 86,400,000, which fits in an int. Exactly one day is
        // subtracted from the current instant before formatting.
        date.setTime(date.getTime() - 1000 * 60 * 60 * 24);
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return dft.format(date);
    }

    public static String daysBetweenDates(String smdate, String bdate) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date date_from = sdf.parse(smdate);
            Date date_to = sdf.parse(bdate);

            Logger.log("得到二个日期间的间隔天数111","----------*"+date_from.getTime());
            Logger.log("得到二个日期间的间隔天数222","----------*"+date_to.getTime());
            // The result is smdate minus bdate in whole days, and integer division truncates
            // toward zero. A smdate three days after bdate gives "3", and the reverse gives "-3".
            // Any exception, including a failed parse, ends in "".
            return ((date_from.getTime() - date_to.getTime()) / (24 * 60 * 60 * 1000))+"";
        } catch (Exception e) {
        }
        return "";

    }


    //enddate-updateDate
    public static int daysBetweenMillis(String endDate,String updateDate){
        long endDateLong = Long.parseLong(endDate);
        long updateDateLong = Long.parseLong(updateDate);
        // Both arguments must be decimal millisecond strings, or Long.parseLong throws. For
        // example, 172,800,000 minus 0 divides to 2 days, and partial days are truncated toward
        // zero.
        int day=(int)((endDateLong-updateDateLong)/(24*60*60*1000));
        return day;
    }


    /**
     * Both arguments are expected as "H:mm" text. If hourA's hour is smaller, "0" is returned at
     * once. Otherwise the difference is in decimal hours: "10:30" against "08:15" gives 10.5 −
     * 8.25 = "2.25". A negative result, such as "08:10" against "08:40", is also reported as "0".
     */
    public static String hoursDifference(String hourA,String hourB){
        String[] a = hourA.split(":");
        String[] b = hourB.split(":");
        if (Integer.parseInt(a[0])<Integer.parseInt(b[0])){
            return "0";
        }else {
            double hour = NumberParser.parseDouble(a[0])+NumberParser.parseDouble(a[1])/60-(NumberParser.parseDouble(b[0])+NumberParser.parseDouble(b[1])/60);
            return hour>0?""+hour:"0";
        }
    }


    /**
     * 获取当前时间
     * @param postFormat 日期格式，如"yyyy-MM-dd"或"MM-dd"
     */
    public static String formatNow(String postFormat){
        // The pattern comes from the caller, and Locale.US keeps digits and month names in English
        // form.
        SimpleDateFormat dft = new SimpleDateFormat(postFormat, Locale.US);
        Date date = new Date();
        return dft.format(date);
    }



    /**
     * get weekday name (EEEE) of a yyyy-MM-dd date
     */
    public static String getWeekdayName(String dateText) {

        Date testDate = parseDay(dateText);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(testDate);
        // "EEEE" uses the default locale, so the weekday name is in the device's language.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        return sdf.format(calendar.getTime());
    }
    /**
     * 计算出指定日期所在的某一周对应的那些周对应的具体日期
     */
    public static String setWeekdayDate(String date,String flag) {
        Date testDate = parseDay(date);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(testDate);

        // Flags "1" to "6" mean Monday to Saturday and "0" means Sunday, and any other flag leaves
        // the date unchanged. Setting DAY_OF_WEEK moves within the calendar's current week. Where
        // that week starts depends on the default locale, so a Sunday result can fall before or
        // after the given date.
        if(flag.equals("1")){
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }else if(flag.equals("2")){
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        }else if (flag.equals("3")){
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        }else if (flag.equals("4")){
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        }else if (flag.equals("5")){
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        }else if (flag.equals("6")){
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        }else  if (flag.equals("0")){
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format( calendar.getTime() );
    }
    /**
     * 获取当前星期
     */
    public static String getCurrentWeekdayChinese() {
        int mDay = 0;
        Calendar c = Calendar.getInstance();
        mDay = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Every real value hits a case, so
        // the default branch only exists to satisfy the switch.
        switch (mDay) {
            case 1:
                return "星期"+ "日";
            case 2:
                return"星期"+ "一";
            case 3:
                return "星期"+ "二";
            case 4:
                return"星期"+ "三";
            case 5:
                return"星期"+ "四";
            case 6:
                return "星期"+ "五";
            case 7:
                return "星期"+ "六";
            default:
                return "";

        }
    }

    /**
     * 根据日期获取该日期中文星期
     * 获取指定日期对应的星期几
     */
    public static String getChineseWeekday(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDay(date));
        // The day number is turned into text and matched against "1" to "7", using the same
        // Sunday-first mapping as getCurrentWeekdayChinese.
        String week  = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if("1".equals(week)){
            week = "星期"+ "日";
        }else  if("2".equals(week)){
            week = "星期"+ "一";
        }else  if("3".equals(week)){
            week = "星期"+ "二";
        }else  if("4".equals(week)){
            week = "星期"+ "三";
        }else  if("5".equals(week)){
            week = "星期"+ "四";
        }else  if("6".equals(week)){
            week = "星期"+ "五";
        }else  if("7".equals(week)){
            week = "星期"+ "六";
        }
        return week;
    }


    /**
     * 获取一天的起始（即0点0分0秒）
     *
     * @return 当前天的起始时间戳的毫秒数
     */
    public static long getDayStartMillis(long nowMillis) {
        TimeZone tz = TimeZone.getDefault();
        // getRawOffset leaves out daylight saving, so in zones that observe it the result is an
        // hour off while daylight saving is in effect.
        long zoneOffset = tz.getRawOffset();
        // Adding the offset turns UTC time into local time, and the remainder is the milliseconds
        // since local midnight. At UTC+8 (28,800,000), nowMillis 86,400,000 gives an offset of
        // 28,800,000 and a result of 57,600,000, which is 00:00 local.
        long offset = (nowMillis + zoneOffset) % 86400000L;
        return nowMillis - offset;
    }


    public static boolean isLeapYearOfDate(String startTime){
        // The text goes through parseDay, so only the leading yyyy-MM-dd part counts and its year
        // is tested.
        Date startDate = parseDay(startTime);
        GregorianCalendar ca = (GregorianCalendar) GregorianCalendar
                .getInstance();
        ca.setTime(startDate);

        //能被400整除，或能被4整除但不能被100整除的年份是闰年
        int year = ca.get(Calendar.YEAR);
        if(year%400 ==0 || (year%4==0 && year%100!=0)){
            return true;
        }else {
            return false;
        }
    }


    /**
     * 判断是不是同一个周
     * @return true表示是同一周
     */
    public static boolean isSameWeek(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        // 两个日期的年份差
        int day1 = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        // 跨年的时候，周算法特殊处理
        if (0 == day1) {
            return (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR));
        } else if (1 == day1) {
            // When the dates are in adjacent years, they can only share a week if the earlier one
            // falls in December (MONTH 11). Late-December days can belong to week 1 of the next
            // year, so the week numbers are compared only in that case.
            int month = cal2.get(Calendar.MONTH);
            if (11 == month) {// 处理跨年的特殊情况
                return (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR));
            } else {
                return false;
            }
        } else if (-1 == day1) {
            int month = cal1.get(Calendar.MONTH);
            if (11 == month) {// 处理跨年的特殊情况
                return (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR));
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    /**
     * 毫秒转 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long mTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the long is
        // formatted directly in the default zone.
        return formatter.format(mTime);
    }
    /**
     *
     * @param strFormat 默认 yyyy-MM-dd HH:mm:ss
     */
    public static Date parseDate(String strDate,String strFormat){
        if(strFormat==null||strFormat.isEmpty())
            strFormat="yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(strFormat, Locale.CHINESE);
        // The text is always read as GMT+8, whatever the device zone is. Any parse failure returns
        // null, not an exception.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            date = sdf.parse(strDate);
        }catch (Exception e){

        }
        return date;
    }



    /**
     * The argument is in seconds since the epoch and is converted in UTC without Calendar. Whole
     * years are subtracted first, then whole months, with 29 days for February in leap years. The
     * output uses colons throughout, in the form yyyy:MM:dd HH:mm:ss. For example, 90,061 seconds
     * is 1 day and 3,661 seconds, which gives "1970:01:02 01:01:01". An input of 0 returns "0".
     */
    public static String formatEpochMillis(long epochSeconds) {
        if (epochSeconds == 0) {
            return "0";
        }
        long[] daysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        long days = epochSeconds / 86400;
        long year = 1970;
        long month = 0;
        long day;
        while (true) {
            long daysInYear = isLeapYear(year) ? 366 : 365;

            if (days < daysInYear) {
                break;
            }

            days -= daysInYear;
            year++;
        }

        while (true) {
            long daysInCurrentMonth = (isLeapYear(year) && month == 1) ? 29 : daysInMonth[(int) month];

            if (days < daysInCurrentMonth) {
                break;
            }

            days -= daysInCurrentMonth;
            month++;
        }
        // days is zero-based at this point, so 1 is added to get the day of the month.
        day = days + 1;
        long totalSeconds = epochSeconds % 86400;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d %02d:%02d:%02d",
                year, month + 1, day,
                hours, minutes, seconds);
    }
    /**
     * Reads formatEpochMillis's "yyyy:MM:dd HH:mm:ss" (UTC) back, in milliseconds; 0 when the text
     * does not parse (formatEpochMillis gives "0" for 0).
     */
    public static long parseToMillis(String dateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

 /**
  * The arithmetic is the same as in formatEpochMillis, and only the date separators differ. This
  * String.format call takes no locale, so the digits follow the default locale.
  */
 public static String formatEpochDashed(long epochSeconds) {
        if (epochSeconds == 0) {
            return "0";
        }
        long[] daysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        long days = epochSeconds / 86400;
        long year = 1970;
        long month = 0;
        long day;
        while (true) {
            long daysInYear = isLeapYear(year) ? 366 : 365;

            if (days < daysInYear) {
                break;
            }

            days -= daysInYear;
            year++;
        }
        while (true) {
            long daysInCurrentMonth = (isLeapYear(year) && month == 1) ? 29 : daysInMonth[(int) month];

            if (days < daysInCurrentMonth) {
                break;
            }

            days -= daysInCurrentMonth;
            month++;
        }
        day = days + 1;
        long totalSeconds = epochSeconds % 86400;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用短横线连接日期各部分
        return String.format("%02d-%02d-%02d %02d:%02d:%02d",
                year, month + 1, day,
                hours, minutes, seconds);
    }


    public static Date parseDay(String strDate){
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        ParsePosition pos = new ParsePosition(0);
        // The ParsePosition overload returns null on failure instead of throwing, and it ignores
        // any text after the date, such as a time. SimpleDateFormat is lenient by default, so
        // out-of-range fields roll over into the next month or year.
        Date dateValue = dateFormat.parse(strDate, pos);
        return dateValue;
    }

    private static boolean isLeapYear(long year) {
        // A year is leap if it divides by 4, except century years, which must also divide by 400:
        // 1900 is not leap, 2000 is.
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }


    public static double perHourRate(double sumAmount,int time){
       // time is in minutes, so 30.0 over 90 minutes gives 30 / 1.5 = 20 per hour. Because the
       // division is floating-point, a time of 0 gives Infinity, or NaN when sumAmount is also 0,
       // rather than throwing.
       return sumAmount/(time/60.0);
    }

    /* 将2015-02-12T11:58:10.111+0800  转换成 指定格式 2015-02-12*/
    public static String isoToDateString(String isoTime) {
        String result = isoTime;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            Date d = sdf.parse(isoTime);
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            // The parsed Date's toString text is parsed again with a UK-locale pattern and then
            // formatted as yyyy-MM-dd in the default zone. Any exception along the way returns the
            // input string unchanged.
            Date d2 = sdf2.parse(d.toString());
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
            result = sdf3.format(d2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /* 将2016-08-17T10:13:13.564+0800  转换成 指定格式 2013-12-30 09:30:00*/

    public static String isoToDateTimeString(String isoTime) {
        String result = isoTime;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            Date d = sdf.parse(isoTime);
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            // The conversion takes the same path as isoToDateString, but the output keeps the
            // time. On failure the original text is returned.
            Date d2 = sdf2.parse(d.toString());
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            result = sdf3.format(d2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }



    /**
     * @param format 0  HH:mm:ss
     *               1  yyyy-MM-dd
     *               2  yyyy-MM-dd HH:mm
     *               3  HH:mm
     *               4  yyyyMMdd
     *               5  yyyyMMddHHmmss
     *               6  mm分ss秒
     *               7  mm:ss
     *               8  MM-dd
     *               10  MM-dd HH:mm:ss
     *               11  yyyy-MM
     *               12  yyyy
     *               13  MM
     */
    public static String formatDate(long timeMillis, int format) {
        String formate;
        Date date = new Date(timeMillis);
        // Codes 9 and anything else not listed fall to the default full "yyyy-MM-dd HH:mm:ss"
        // pattern. All patterns format in the default zone.
        switch (format) {
            case 0:
                formate = "HH:mm:ss";
                break;

            case 1:
                formate = "yyyy-MM-dd";
                break;
            case 2:
                formate = "yyyy-MM-dd HH:mm";
                break;
            case 3:
                formate = "HH:mm";
                break;
            case 4:
                formate = "yyyyMMdd";
                break;
            //纯数值14位
            case 5:
                // HH is the 0-23 hour field, so morning and afternoon give different 14 digits.
                formate = "yyyyMMddHHmmss";
                break;
            case 6:
                formate = "mm分ss秒";
                break;
            case 7:
                formate = "mm:ss";
                break;
            case 8:
                formate = "MM-dd";
                break;
            case 10:
                formate = "MM-dd HH:mm:ss";
                break;
            case 11:
                formate = "yyyy-MM";
                break;
            case 12:
                formate = "yyyy";
                break;
            case 13:
                formate = "MM";
                break;
            default:
                formate = "yyyy-MM-dd HH:mm:ss";
                break;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formate, Locale.US);
        return sdf.format(date);
    }




    /**
     * 获取当天日期 yyyy-MM-dd
     */
    public static String getTodayDate() {
        // This formatter uses the default locale, unlike formatDate(…, 1), which fixes Locale.US.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return dft.format(date);
    }



    public static String formatEpochSeconds(Long epochSeconds, String format) {
        // The boxed Long is unboxed here, so a null argument throws NullPointerException. The
        // value is seconds and is scaled to milliseconds.
        Date date = new Date(epochSeconds * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        return sdf.format(date);
    }


    public static String nowDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date());
    }



    public static String formatHoursAndDays(Context context , int hours){
        // The hours are split into whole days and the remaining hours. 50 gives 2 days and 2
        // hours, which is shown as "2", the day label, "2", the hour label. Under 24, only the
        // hours and the hour label are returned. The labels come from the app's string resources.
        int day = hours/24;
        int hour = hours %24;
        if(day<1){
            return hour+context.getString(AppResources.StringIds.hour);
        }
        return day+context.getString(AppResources.StringIds.day)+hour+context.getString(AppResources.StringIds.hour);
    }


    public static long daysBetweenDates2(String smdate, String bdate) {
        // Null, empty or unparsable input gives 0; otherwise the result is smdate minus bdate in
        // whole days.
        if(smdate==null||smdate.equals("")||bdate==null||bdate.equals("")){
            return 0;
        }
        Date d1 = null;
        Date d2 = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d1 = sdf.parse(smdate);
            d2 = sdf.parse(bdate);
        } catch (Exception e) {
        }
        if(d1==null||d2==null){
            return 0;
        }
        // Whole days are truncated toward zero, and smdate later than bdate gives a positive
        // value.
        return (d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000);
    }







    public static String daysSinceDate(String smdate) {
        if(smdate==null||smdate.equals("")){
            return "0";
        }
        // daysBetweenDates2 gives smdate minus today. Stripping the minus sign makes the answer a
        // distance: a date five days ago yields −5 and is returned as "5".
        String days = String.valueOf(daysBetweenDates2(smdate,formatDate(System.currentTimeMillis(), 1)));
        if(days.contains("-")){
            days = days.replace("-","");
        }
        return days;
    }



    public static String lastDayOfMonth(String smdate) {
        // begin is the first 8 characters, "yyyy-MM-". Despite its name, year holds the month
        // digits at characters 5 and 6. For example, month "02" in a leap year gives begin
        // followed by "29".
        String begin = smdate.substring(0, 8);
        int year = Integer.parseInt(smdate.substring(5, 7));
        String last;
        if(year==1||year==3||year==5||year==7||year==8||year==10||year==12){
            last = "31";
        }else{
            if(year==4||year==6||year==9||year==11){
                last = "30";
            }else{
                if(isLeapYearOfDate(smdate)){
                    last = "29";
                }else{
                    last = "28";
                }
            }
        }
        return begin+last;
    }



    public static String getChineseMonthDay(){
        // The month and day are formatted in the default zone around the Chinese 月 and 日
        // characters.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        Date date = new Date();
        return format.format(date);
    }



    /**
     * 获取时间戳（毫秒）对应的小时（0-23）
     */
    public static int hourOfDay(Long varFalgs) {
        String hour;
        try {
            Date now = new Date(varFalgs);
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
            String nowTime = formatDate.format(now);
            // In the formatted "yyyy-MM-dd HH:mm:ss" text, characters 11 and 12 are the 24-hour
            // field. The length check guards the substring.
            if(nowTime.length() > 13 )
                hour = nowTime.substring(11,13);
            else
                hour = "";
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return NumberParser.parseInt(hour);
    }

    public static String getCurrentHour() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Characters 11 and 12 of the formatted text are the 24-hour field, returned as two-digit
        // text such as "07".
        return  sdf.format(date).substring(11, 13);
    }



    /**
     * 将秒数格式化为 HH:mm:ss
     */
    public static String formatSecondsAsTime(int intSeconds) {
        int hour = intSeconds / 3600;
        // minute and second are what remains after removing whole hours and minutes. 3725 gives 1
        // hour, 62 − 60 = 2 minutes and 3725 − 62 × 60 = 5 seconds, so the result is "01:02:05".
        // Each part is padded to at least two digits, but more hours keep all their digits.
        int minute = (intSeconds / 60-hour*60);
        int second = (intSeconds - (hour*60+minute)*60);
        String hourStr =String.valueOf(hour).length()==1?"0"+String.valueOf(hour):String.valueOf(hour);
        String minuteStr = String.valueOf(minute).length()==1?"0"+String.valueOf(minute):String.valueOf(minute);
        String secondStr = String.valueOf(second).length()==1?"0"+String.valueOf(second):String.valueOf(second);
        String result = hourStr + ":" + minuteStr + ":" + secondStr;
        return result;
    }



    public static long dayDifference(Date compareToDate, Date createDate) {
        long day;
        long timecom = compareToDate.getTime();
        long timecre = createDate.getTime();
        // The subtraction is ordered so the difference is never negative. The result is absolute
        // whole days, truncated toward zero.
        if(timecom < timecre){
            day = (timecre - timecom)/(86400000);
        }else{
            day = (timecom - timecre)/(86400000);
        }
        return day;
    }

    /**
     * 计算两个 yyyy-MM-dd HH:mm:ss 时间之间相差的分钟数（start - finish）
     */
    public static int minutesBetween(String start, String finish) {
        long begin = Long.parseLong(parseDateTimeToMillisString(start));
        long end = Long.parseLong(parseDateTimeToMillisString(finish));
        // The result is start minus finish, so it is positive when start is later. Truncation
        // happens first at seconds and then at minutes, and the value is cast to int.
        int minuteAmount = (int) ((begin - end) / 1000 / 60);
        return minuteAmount;
    }



    /**
     * This does the same as hourOfDay: format the milliseconds, take characters 11 and 12, and
     * parse them as the hour.
     */
    public static int hourOfDayFromMillis(Long varFalgs) {
        String hour;
        try {
            Date now = new Date(varFalgs);
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String nowTime = formatDate.format(now);
            if(nowTime.length() > 13 )
                hour = nowTime.substring(11,13);
            else
                hour = "";
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return NumberParser.parseInt(hour);
    }



    public static String addDaysToDate(String oldDate,String days) {
        String newDate = "";
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date date = parseDay(oldDate);
            long time = date.getTime();
            // The date is converted to seconds, days × 86,400 is added, and it is converted back.
            // The start is local midnight from parseDay. Any failure, including a null result from
            // parseDay, is caught and gives "".
            time = time/1000 + Integer.parseInt(days)*24*60*60;
            date.setTime(time*1000);
            newDate = sdf.format(date);
        }catch (Exception e){

        }
        return newDate;
    }




    public static String timestampWithRandomSuffix(int randomCount){
        // 14 digits using the 0-23 hour field, followed by randomCount random digits.
        String nowTime = formatNow("yyyyMMddHHmmss");
        // A randomCount of 0 or less adds nothing, leaving just the 14-digit time.
        return nowTime+randomDigits(randomCount);
    }



    public static Date parseNowWithStyle(int style){
        Date dt = new Date();
        String pattern="";
        switch (style){
            case 0:
                pattern="HH:mm:ss";
                break;

            case 1:
                pattern="yyyy-MM-dd";
                break;

            case 2:
                pattern="yyyy-MM-dd HH:mm";
                break;
            default:
                pattern = "yyyy-MM-dd HH:mm:ss";
                break;

        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern,Locale.US);
        String str = dateFormat.format(dt);

        ParsePosition pos = new ParsePosition(0);
        // Formatting and then parsing drops every field the pattern does not hold. Style 2 cuts
        // off the seconds, style 1 keeps only local midnight, and style 0 keeps the time of day on
        // the formatter's default date.
        Date strtodate2 = dateFormat.parse(str, pos);

        return strtodate2;
    }



    /**获取指定日期所在月份1号所在星期的星期日日期
     */
    public static String getMondayOfWeek(String oldDate){
         oldDate = oldDate.substring(0,8)+"01";
        Date dt  = DateUtils.parseDay(oldDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // amount is the weekday of the month's first day counted from Sunday as 0. Adding 1 −
        // amount days moves to the Monday of that week. If the 1st is a Wednesday (amount 3), the
        // result is two days earlier. If the 1st is a Sunday (amount 0), the result is the Monday
        // after it.
        int amount = cal.get(Calendar.DAY_OF_WEEK)-1;//1号是星期几（星期日为0）
        String newDate = DateUtils.addDaysToDate(oldDate, 1-amount+"");
        return newDate;
    }



    public static String getCurrentHourMinute(){
        // This uses the default locale and zone, so the result is local time as "HH:mm".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        return sdf.format(date);

    }



    public static String addMinutes(String oldDate,String minute) {
        String newDate = "";
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
            Date date = sdf.parse(oldDate);
            long time = date.getTime();
            // As in addDaysToDate, the shift is done in whole seconds. Any parse or number failure
            // is caught and returns "".
            time = time/1000 + Integer.parseInt(minute)*60;
            date.setTime(time*1000);
            newDate = sdf.format(date);
        }catch (Exception e){

        }
        return newDate;
    }



    public static String randomDigits(int digit)
    {
        // A new Random is made on each call. A digit count of 0 returns early, and a negative
        // count skips the loop, so both return "".
        Random rnd = new Random();
        String str = "";

        if(digit==0)
            return "";

        for(int i=0;i<digit;i++)
        {
            // nextInt(10) yields 0 to 9.
            str = str+rnd.nextInt(10);
        }
        return str;
    }



}
