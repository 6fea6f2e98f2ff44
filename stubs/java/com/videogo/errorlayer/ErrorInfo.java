// Stand-in for EZVIZ open SDK's ErrorInfo (SDK not served; its player is native): an error code with its text.
package com.videogo.errorlayer;

public class ErrorInfo {

    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
