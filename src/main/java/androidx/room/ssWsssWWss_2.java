/*
 * Adapts a compiled SQLite statement into a function that runs it and returns its single text
 * result.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ssWsssWWss_2 implements Function {
    /**
     * Concatenates in order, e.g. ("a", 1, "b", 2) yields "a1b2".
     */
    public static String ssssWssssssw(String s, int i, String s1, int i1) {
        return s + i + s1 + i1;
    }

    @Override
    public Object apply(Object obj) {
        return ((SupportSQLiteStatement) obj).simpleQueryForString();
    }
}
