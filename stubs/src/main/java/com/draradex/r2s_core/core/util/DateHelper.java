// Replacement for the core library's com.draradex.r2s_core.core.util.DateHelper, written from the radio mod's callers.
package com.draradex.r2s_core.core.util;

import java.util.Calendar;

public class DateHelper {
    public static int getCurrentYear() { return Calendar.getInstance().get(Calendar.YEAR); }
}
