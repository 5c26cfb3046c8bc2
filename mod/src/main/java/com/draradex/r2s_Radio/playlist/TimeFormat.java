/*
 * Static helpers that split durations into hours, minutes and seconds, compute clamped percentages
 * and build clock-style text such as 1:02:03.
 */
package com.draradex.r2s_Radio.playlist;

public class TimeFormat {

    public static int secondsToMinutes(int seconds) {
        return seconds / 60;
    }

    public static long millisToSeconds(long millis) {
        return millis / 1000;
    }

    /**
     * Subtracts whole larger units: secondsWithinMinute(125, 2) is 5, and the same call on minutes
     * and hours gives the minutes left over.
     */
    public static int secondsWithinMinute(int seconds, int minutes) {
        return seconds - ((minutes) * 60);
    }

    /**
     * Returns of as a percentage of total, clamped to 0..100, and 0 when total is 0; for example,
     * 30 of 120 is 25.
     */
    public static float percentOf(long of, long total) {
        if (total == 0)
            return 0;
        float fraction = (float) of / total;
        return fraction * 100 > 100 ? 100 : fraction < 0 ? 0 : fraction * 100;
    }

    /**
     * The product is truncated toward zero by the cast.
     */
    public static long portionOf(float percent, long total) {
        float fraction = percent / 100f;
        return (long) (fraction * total);
    }

    private static String intToText(int in) {
        return Integer.toString(in);
    }

    /**
     * Hours appear only when positive; minutes get a leading zero only when hours are shown, while
     * seconds 0..9 always get one. Examples: (0, 5, 7) gives 5:07 and (1, 2, 3) gives 1:02:03.
     */
    public static String formatTime(int hours, int minutes, int seconds) {
        String txtHours = hours > 0 ? intToText(hours) : "";
        String txtMinutes = minutes < 10 && txtHours != "" ? "0" + intToText(minutes) : intToText(minutes);
        String txtSeconds = seconds < 10 && seconds >= 0 ? "0" + intToText(seconds) : intToText(seconds);
        return txtHours != "" ? txtHours + ":" + txtMinutes + ":" + txtSeconds : txtMinutes + ":" + txtSeconds;
    }

    /**
     * Example: 3725 s is 62 minutes and 1 hour, so formatTime(1, 2, 5) gives 1:02:05.
     */
    public static String formatSeconds(int seconds) {
        final int min = secondsToMinutes(seconds);
        final int hrs = secondsToMinutes(min);
        return formatTime(hrs, secondsWithinMinute(min, hrs), secondsWithinMinute(seconds, min));
    }

}
