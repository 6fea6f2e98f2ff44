// Stand-in for Tiny (not served by any registry), written from the app's calls.
package com.zxy.tiny.callback;

/** Result of a batch: one compressed path per source, in the same order. */
public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile);
}
