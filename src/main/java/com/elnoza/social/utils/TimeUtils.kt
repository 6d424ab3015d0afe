/*
 * Formats epoch milliseconds as strings, reads calendar fields and builds epoch milliseconds from
 * date parts, all in the device's default time zone and locale. Each call creates its own
 * SimpleDateFormat or Calendar, so no formatter state is shared between threads.
 */
package com.elnoza.social.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    val currentTime: String
        get() {
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            return sdf.format(Date())
        }

    fun getMS(milliseconds: Long): String {
        // Formats an instant, not a duration. Spans under an hour come out right only where the
        // local offset is whole hours: 95000 gives "01:35".
        val sdf = SimpleDateFormat("mm:ss", Locale.getDefault())
        return sdf.format(milliseconds)
    }

    fun getHM(milliseconds: Long): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return sdf.format(milliseconds)
    }

    fun getYear(milliseconds: Long): Int {
        return getYear(Date(milliseconds))
    }

    fun isSameYear(a: Long, b: Long): Boolean {
        return getYear(a) == getYear(b)
    }

    fun getYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }

    fun getMonth(milliseconds: Long): Int {
        return getMonth(Date(milliseconds))
    }

    fun getMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH counts from 0, so March is 2 and is returned as 3.
        return calendar.get(Calendar.MONTH) + 1
    }

    fun getDay(milliseconds: Long): Int {
        return getDay(Date(milliseconds))
    }

    fun getDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DATE)
    }

    fun getMD(milliseconds: Long): String {
        val sdf = SimpleDateFormat("MM月dd日", Locale.getDefault())
        return sdf.format(milliseconds)
    }

    fun getYMD(milliseconds: Long): String {
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        return sdf.format(milliseconds)
    }

    fun getFormatDate(milliseconds: Long, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(milliseconds)
    }

    @Throws(ParseException::class)
    fun getDate(date: String): Date? {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return sdf.parse(date)
    }

    /**
     * Counts whole days since the epoch by integer division, in UTC rather than local days:
     * 86399999 gives 0 and 86400000 gives 1.
     */
    fun toDay(milliseconds: Long): Long {
        return milliseconds / 24 / 60 / 60 / 1000
    }

    @Throws(ParseException::class)
    fun getMilliseconds(curYear: Int, curMonth: Int, curDate: Int, hourOfDay: Int): Long {
        return getMilliseconds(curYear, curMonth, curDate, hourOfDay, 0, 0)
    }

    fun getMaxDayOfMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // month is 1-based. Day 1 is set first so changing the month cannot roll over, as setting
        // February on the 31st would. For example, (2024, 2) gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }


    @Throws(ParseException::class)
    fun getMilliseconds(curYear: Int, curMonth: Int, curDate: Int, hourOfDay: Int, minute: Int, second: Int): Long {
        val sdf = SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault())

        // Each part is padded to two digits, so (2024, 3, 5, 9, 0, 0) becomes "20240305 09:00:00".
        val hStr = if (hourOfDay >= 10) hourOfDay.toString() else "0$hourOfDay"
        val mStr = if (minute >= 10) minute.toString() else "0$minute"
        val sStr = if (second >= 10) second.toString() else "0$second"
        val mm = if (curMonth >= 10) curMonth.toString() else "0$curMonth"
        val dd = if (curDate >= 10) curDate.toString() else "0$curDate"

        // Default lenient parsing rolls out-of-range parts over, so month 13 becomes January of
        // the next year. A null parse result falls back to the current time.
        val date = sdf.parse("$curYear$mm$dd $hStr:$mStr:$sStr") ?: Date()
        return date.time
    }
}
