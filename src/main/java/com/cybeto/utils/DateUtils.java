package com.cybeto.utils;

import java.util.Calendar;

public class DateUtils
{
    /**
     * Modifies the given Calendar in place, zeroing every field below the day.
     */
    public static void clearTime(Calendar c)
    {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Checks strictly if the first date is before the second one.
     * @param date1 first date.
     * @param date2 second date.
     */
    public static boolean dateBefore(Calendar date1, Calendar date2)
    {
        // Both arguments are changed in place. Pass copies if the caller still needs the time of
        // day.
        DateUtils.clearTime(date1);
        DateUtils.clearTime(date2);

        return date1.before(date2);
    }

    /**
     * Checks strictly if the first date is after the second one.
     * @param date1 first date.
     * @param date2 second date.
     */
    public static boolean dateAfter(Calendar date1, Calendar date2)
    {
        DateUtils.clearTime(date1);
        DateUtils.clearTime(date2);

        return date1.after(date2);
    }

    public static boolean isSameDate(Calendar date1, Calendar date2)
    {
        // Calendar.equals also compares time zone and other settings, so the same day in two
        // different zones is not equal.
        DateUtils.clearTime(date1);
        DateUtils.clearTime(date2);

        return date1.equals(date2);
    }

    public static boolean isToday(Calendar date)
    {
        return isSameDate(Calendar.getInstance(), date);
    }

    public static boolean isPastDay(Calendar date)
    {
        Calendar today = Calendar.getInstance();
        // Compares year, then month, then day, so any earlier date counts as past and today does
        // not. Unlike the methods above, it leaves date unchanged.
        if (date.get(Calendar.YEAR) != today.get(Calendar.YEAR))
            return date.get(Calendar.YEAR) < today.get(Calendar.YEAR);
        if (date.get(Calendar.MONTH) != today.get(Calendar.MONTH))
            return date.get(Calendar.MONTH) < today.get(Calendar.MONTH);
        if (date.get(Calendar.DAY_OF_MONTH) < today.get(Calendar.DAY_OF_MONTH))
            return true;

        return false;
    }

    public static boolean isFutureDay(Calendar date)
    {
        return dateAfter(date, Calendar.getInstance());
    }
}
