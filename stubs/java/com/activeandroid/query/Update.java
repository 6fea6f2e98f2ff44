// Stand-in for ActiveAndroid (not served by any registry), written from the app's calls.
package com.activeandroid.query;

import com.activeandroid.Model;

/** new Update(X.class).set("col=?", v).where("key=?", k).execute() changes rows of X. */
public final class Update {
    private final Class<? extends Model> mType;

    public Update(Class<? extends Model> table) {
        mType = table;
    }

    public Set set(String set, Object... args) {
        return new Set(mType, set, args);
    }
}
