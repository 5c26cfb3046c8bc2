/*
 * Converts between milliseconds, seconds and minutes, maps a frame position to a clamped
 * percentage and back, and formats durations. formatDuration splits a second count into hours,
 * minutes and seconds using the small helpers and passes them to formatClock, which gives m:ss or
 * h:mm:ss.
 */
package com.draradex.r2s_Radio.bib.playlist;

public class TimeUtils
{
    
    public static int minutesFromSeconds(int seconds)
    {
        return seconds / 60;
    }
    
    public static long secondsFromMillis(long millis)
    {
        return millis / 1000;
    }
    
    public static int remainderSeconds(int second, int minute)
    {
        return second - minute * 60;
    }
    
    /**
     * A total of 0 returns 0 instead of dividing. Otherwise the result is clamped to 0..100, so
     * frame 150 of total 100 gives 100.
     */
    public static  float percentOf(long frame, long total)
    {
        if(total != 0)
        {
            float percentOfFrame = frame / (float) total;
            float percent = percentOfFrame * 100;
            
            if(percent > 100)
            {
                percent = 100f;
            }
            
            if(percent < 0)
            {
                percent = 0f;
            }
            return percent;
        }
        else
        {
            return 0.0f;
        }
    }
    
    public static long valueFromPercent(float Percent, long total)
    {
       // Inverse of percentOf up to float rounding: 50 percent of 300 gives 150.
       return (long)((Percent / 100.0f) * total);
    }
    
    private static String toDigits(int i)
    {
        return Integer.toString(i);
    }
    
    public static String formatClock(int hour, int minute, int second)
    {
        String hourStr = hour <= 0 ? "" : toDigits(hour);
        // When hour > 0, hourStr is a non-empty string that can never be the literal "", so the
        // reference test separates the two cases. Minutes are zero-padded only when hours are
        // shown: 5 gives "05" in h:mm:ss but "5" in m:ss.
        String minuteStr = minute < 10 && hourStr != "" ? "0" + toDigits(minute) : toDigits(minute);
        // Seconds from 0 to 9 get a leading zero; negative seconds are printed unchanged.
        String secondStr = second < 10 && second >= 0 ? "0" + toDigits(second) : toDigits(second);
        
        if(hourStr != "")
        {
            return hourStr + ":" + minuteStr + ":" + secondStr;
        }
        else
        {
            return minuteStr + ":" + secondStr;
        }
    }
    
    /**
     * Trace for 3725: minute = 62, hour = 1, second = 3725 - 3720 = 5 and minute = 62 - 60 = 2, so
     * the result is "1:02:05".
     */
    public static String formatDuration(int durationSeconds)
    {
        int minute = TimeUtils.minutesFromSeconds(durationSeconds);
        
        // minutesFromSeconds is reused to divide minutes by 60, which gives whole hours.
        int hour = TimeUtils.minutesFromSeconds(minute);
        // seconds are taken from the total minutes, before these are reduced to the minutes within the hour
        int second = TimeUtils.remainderSeconds(durationSeconds, minute);
        
        minute = TimeUtils.remainderSeconds(minute, hour);
        
        return formatClock(hour, minute, second);
    }
}
