// Stand-in for RxPermissions (RxJava 1; not served by any registry), written from the app's calls.
package com.tbruyelle.rxpermissions;

/** The answer for one requested permission. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
