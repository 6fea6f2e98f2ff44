// Stand-in for EZVIZ open SDK's DateTimeUtil (SDK not served; its player is native).
package com.videogo.util;

import java.util.Date;

public class DateTimeUtil {

    public static Date getNow() {
        return new Date();
    }
}
