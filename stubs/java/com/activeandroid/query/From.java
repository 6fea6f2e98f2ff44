// Stand-in for ActiveAndroid (not served by any registry), written from the app's calls.
package com.activeandroid.query;

import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/** The table part of a select or delete; where clauses are joined with AND, values bound as parameters. */
public final class From {
    private final Class<? extends Model> mType;
    private final boolean mDelete;
    private String mWhere;
    private final List<String> mArgs = new ArrayList<>();

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    public From where(String clause, Object... args) {
        mWhere = mWhere == null ? clause : "(" + mWhere + ") AND (" + clause + ")";
        for (Object arg : args) {
            mArgs.add(ActiveAndroid.toArg(arg));
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = ActiveAndroid.database(mType);
        String[] args = mArgs.toArray(new String[0]);
        if (mDelete) {
            db.delete(ActiveAndroid.tableName(mType), mWhere, args);
            return null;
        }
        String sql = "SELECT * FROM " + ActiveAndroid.tableName(mType) + (mWhere == null ? "" : " WHERE " + mWhere);
        return (List<T>) Model.load(mType, db.rawQuery(sql, args));
    }

    /** The first matching row, or null. */
    public <T extends Model> T executeSingle() {
        List<T> list = execute();
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
