/*
 * Callback that reports that an operation finished, with an int result code.
 */
package com.teldavia.worker.util;

public interface ICallBack {
    void onCompleted(int code);
}
