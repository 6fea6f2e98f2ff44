// Stand-in for Matisse (not served by any registry), written from the app's calls.
package com.zhihu.matisse.internal.entity;

/** Where camera shots go: authority is the app's FileProvider authority. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
