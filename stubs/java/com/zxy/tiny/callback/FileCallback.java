// Stand-in for Tiny (not served by any registry), written from the app's calls.
package com.zxy.tiny.callback;

/** Result of a single compression: the compressed file's path, or null when it failed. */
public interface FileCallback {
    void callback(boolean isSuccess, String outfile);
}
