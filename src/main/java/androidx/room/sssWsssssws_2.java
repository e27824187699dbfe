/*
 * One Function class whose action is chosen by switchCase at construction: either run a SQL
 * statement on the database given to apply, or begin a transaction on the RoomDatabase it carries.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class sssWsssssws_2 implements Function {
    public final int switchCase;
    public final Object payload;

    public sssWsssssws_2(Object payload, int switchCase) {
        this.switchCase = switchCase;
        this.payload = payload;
    }

    // Case 0 works on a String payload, every other case on a RoomDatabase payload.
    @Override
    public final Object apply(Object database) {
        // Any nonzero value falls to default, which ignores the apply argument; a payload of the
        // wrong type throws ClassCastException, and both branches return null.
        switch (switchCase) {
            case 0: {
                String text = (String) payload;
                ((SupportSQLiteDatabase) database).execSQL(text);
                return null;
            }
            default: {
                RoomDatabase roomDatabase = (RoomDatabase) payload;
                roomDatabase.beginTransaction();
                return null;
            }
        }
    }
}
