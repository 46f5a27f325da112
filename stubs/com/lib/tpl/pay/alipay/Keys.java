package com.lib.tpl.pay.alipay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Stand-in for the third-party module's Alipay order keys.
 */
public class Keys {

    /** A new merchant order number: the time to the second and three random digits. */
    public static String getOutTradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                + String.format(Locale.US, "%03d", new Random().nextInt(1000));
    }
}
