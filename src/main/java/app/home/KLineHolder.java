/*
 * Holds a K-line chart entity together with a token string.
 */
package app.home;

import com.github.jalvitra.klinechart.KLineEntity;

public final class KLineHolder {
    public KLineEntity entity;
    public String token;
}
