/*
 * Formats an epoch time in milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's default time
 * zone, creating a new SimpleDateFormat on every call.
 */
package com.selrerel.abt.promoter.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public final class PromoterSalesReportDetailsEntityKt {
    @Nullable
    public static final String getDate(long $this$date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date netDate = new Date($this$date);
        return simpleDateFormat.format(netDate);
    }
}
