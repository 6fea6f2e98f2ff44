// Stand-in for ActiveAndroid (not served by any registry), written from the app's calls.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/** The SET part of an update; values of set and where are bound as parameters, in that order. */
public final class Set {
    private final Class<? extends Model> mType;
    private final String mSet;
    private String mWhere;
    private final List<Object> mArgs = new ArrayList<>();

    Set(Class<? extends Model> type, String set, Object... args) {
        mType = type;
        mSet = set;
        add(args);
    }

    public Set where(String where, Object... args) {
        mWhere = where;
        add(args);
        return this;
    }

    private void add(Object[] args) {
        for (Object arg : args) {
            mArgs.add(ActiveAndroid.toArg(arg));
        }
    }

    public void execute() {
        ActiveAndroid.database(mType).execSQL("UPDATE " + ActiveAndroid.tableName(mType) + " SET " + mSet
                + (mWhere == null ? "" : " WHERE " + mWhere), mArgs.toArray());
    }
}
