/*
 * Offers a function that lets a SQLite database yield its lock when another thread is waiting, a
 * factory for a response marked successful or not, and a login check on the user session.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zalnotix.module.base.models.BaseInfo;

import app.user.session.UserSession;

public final class ssWssssw_2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).yieldIfContendedSafely();
    }

    public static BaseInfo ssssWssssssw(boolean z) {
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.setSuccessful(z);
        return baseInfo;
    }

    public static boolean sssWsssssWw() {
        UserSession.getInstance().getClass();
        return UserSession.isLoggedIn();
    }
}
