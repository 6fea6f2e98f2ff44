/*
 * Turns a picture reference into something loadable. An existing local file path is returned
 * unchanged, null or empty gives "", and any other text keeps only the part after its last '?' and
 * appends it to the server picture endpoint.
 */
package com.teldavia.worker.util;

import com.teldavia.worker.ApiConstants;

import android.text.TextUtils;

import java.io.File;

public class AssetsInputUtil {
    private static final String PIC_SUB_PATH = "v1/assets/picture?";
    public static String getImageFullPath(String picUrl){
        String tailUrl;
        if(picUrl!=null&&new File(picUrl).exists()){
            tailUrl = picUrl;
        }else if(!TextUtils.isEmpty(picUrl)){
            String[] urlSplit = picUrl.split("\\?");
            tailUrl = ApiConstants.url("http://203.0.113.10:3000/")+PIC_SUB_PATH + urlSplit[urlSplit.length-1];
        }else {
            tailUrl = "";
        }
        return tailUrl;
    }
}
