// Stand-in for ActiveAndroid (not served by any registry), written from the app's calls.
package com.activeandroid.query;

import com.activeandroid.Model;

/** new Select().from(X.class)[.where(..)].execute() reads rows of X. */
public final class Select {
    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
