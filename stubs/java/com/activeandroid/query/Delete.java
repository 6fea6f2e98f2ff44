// Stand-in for ActiveAndroid (not served by any registry), written from the app's calls.
package com.activeandroid.query;

import com.activeandroid.Model;

/** new Delete().from(X.class)[.where(..)].execute() removes rows of X and returns null. */
public final class Delete {
    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
