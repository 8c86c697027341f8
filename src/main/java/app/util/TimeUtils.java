package app.util;

public class TimeUtils {
    /**
     * Get current time, returns in seconds
     *
     * @return long
     */
    public static long currentTimeSeconds() {
        // Integer division truncates, so 1999 ms gives 1 second, not 2.
        return System.currentTimeMillis() / 1000;
    }
}
