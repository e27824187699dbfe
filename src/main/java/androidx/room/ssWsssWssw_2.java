/*
 * Supplies two small callbacks: a function that reports whether a SQLite database is read-only,
 * and a CCI colour source that returns the chart's default line colour.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.github.jalvitra.klinechart.interfaces.ColorFactory;
import com.github.jalvitra.klinechart.interfaces.DefaultColorFactory;

public final class ssWsssWssw_2 implements Function, ColorFactory.CciFactory {
    /**
     * String.valueOf turns null into "null", so (null, 2) gives 4 + 2 = 6.
     */
    public static int ssssWssssssw(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    @Override
    public Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).isReadOnly();
    }

    @Override
    public int cci() {
        return DefaultColorFactory.getDefaultLineColor();
    }
}
