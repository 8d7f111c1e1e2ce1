/*
 * Builds date strings in the GMT+8 zone from the current time: one ten days ahead and one three
 * months ahead, both as zero-padded yyyy-MM-dd, and one for today without padding. The two
 * future-date methods pass their work through shared static fields, which each call overwrites.
 * MaxDayFromDay_OF_MONTH supplies month lengths for clamping days.
 */
package com.syvefen.jiangtaigong.tool;

import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 获取今天以后的某段时间
 */

public class GetDays {
    private static int mYear;
    private static int mMonth;
    private static int mNowDay;
    private  static int mNextDay;

    private static String m_month,m_day;

    /***
     * 获取今天10天以后的日期
     * @return 日期格式：yyyy-MM-dd
     */
    public static String DayLostTen(){
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mYear = cal.get(Calendar.YEAR); // 获取当前年份
        mMonth = cal.get(Calendar.MONTH)+1;// 获取当前月份
        mNowDay = cal.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

        // Calendar is lenient by default, so an overflowing day rolls into the next month: on the
        // 25th of a 30-day month, day 35 becomes the 5th, and since 5 is below 25 the month below
        // is advanced by one.
        cal.set(Calendar.DAY_OF_MONTH, mNowDay+10);
        mNextDay = cal.get(Calendar.DAY_OF_MONTH);

        if(mNowDay>mNextDay){
            mMonth += 1;
        }
        // December plus one gives 13, which wraps to January of the following year.
        if(mMonth > 12){
            mMonth=1;
            mYear += 1;
        }

        Log.e("今日时间===>",mYear+"年"+mMonth+"月"+mNowDay+"日");
        // Pads to two digits, so a month of 3 becomes 03; the day is padded the same way.
        if (mMonth < 10){
            m_month = "0"+mMonth;
        }else{
            m_month = mMonth+"";
        }
        if (mNextDay < 10){
            m_day = "0"+mNextDay;
        }else{
            m_day = mNextDay+"";
        }
        return mYear+"-"+m_month+"-"+m_day ;
    }

    /***
     * 获取今天3个月以后的日期
     * @return 日期格式：yyyy-MM-dd
     */
    public static String MonthLostThree(){
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mYear = cal.get(Calendar.YEAR); // 获取当前年份
        // Adds three to the 1-based month up front; November (11) becomes 14, which the wrap below
        // turns into 2 of the next year.
        mMonth = cal.get(Calendar.MONTH)+1+3;// 获取当前月份
        mNowDay = cal.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

        cal.set(Calendar.DAY_OF_MONTH, mNowDay);
        mNextDay = cal.get(Calendar.DAY_OF_MONTH);


        if(mNowDay>mNextDay){
            mMonth+=1;
        }
        if(mMonth>12){
            mMonth-=12;
            mYear+=1;
        }
        // Clamps the day to the target month's length: 30 November plus three months targets
        // February, so the day becomes 28 or 29.
        mNextDay = Math.min(mNextDay, MaxDayFromDay_OF_MONTH(mYear, mMonth));

        Log.e("今日时间===>",mYear+"年"+mMonth+"月"+mNowDay+"日");

        if (mMonth < 10){
            m_month = "0"+mMonth;
        }else{
            m_month = mMonth+"";
        }
        if (mNextDay < 10){
            m_day = "0"+mNextDay;
        }else{
            m_day = mNextDay+"";
        }
        return mYear+"-"+m_month+"-"+m_day ;
    }



    public static String getDateString() {
        Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String y = String.valueOf(now.get(Calendar.YEAR));
        String m = String.valueOf(now.get(Calendar.MONTH) + 1);
        String d = String.valueOf(now.get(Calendar.DAY_OF_MONTH));

        int day = Integer.parseInt(d);
        //取当月天数
        int maxDay = MaxDayFromDay_OF_MONTH(Integer.parseInt(y), Integer.parseInt(m));
        day = day > maxDay ? maxDay : day;
        // Month and day are not zero-padded here, so the 5th of March gives the year followed by
        // -3-5.
        String date = y + "-" + m + "-" + day;
        return date;
    }
    public static int MaxDayFromDay_OF_MONTH(int year, int month)
    {
        Calendar time = Calendar.getInstance();
        // clear() resets every field first, so the current day cannot push the month past its end;
        // a day of 31 with February set would otherwise roll into March.
        time.clear();
        time.set(Calendar.YEAR,year);
        // Takes a 1-based month and converts it to Calendar's 0-based month.
        time.set(Calendar.MONTH,month-1);
        return time.getActualMaximum(Calendar.DAY_OF_MONTH);//最大天

    }
}
