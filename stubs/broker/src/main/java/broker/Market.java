// Part of the stand-in for the broker backend: instruments, moving prices, quotes and price history.
package broker;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Instruments whose prices take a random step on every tick; minute bars keep the history for charts. */
final class Market {
    static final long MINUTE = 60_000L;

    static final class Bar {
        final long time;
        double open, high, low, close;

        Bar(long time, double price) {
            this.time = time;
            open = high = low = close = price;
        }

        void add(double price) {
            high = Math.max(high, price);
            low = Math.min(low, price);
            close = price;
        }
    }

    static final class Instrument {
        final String symbol, name, type, description;
        final int decimals, leverage;
        final double spread, lotSize, volatility;
        final String leverageData;
        double mid, open, high, low, lastClose;
        long updated;
        final List<Bar> bars = new ArrayList<>();

        Instrument(String symbol, String name, String type, int decimals, double price, double spread,
                   double lotSize, int leverage, String leverageData, double volatility) {
            this.symbol = symbol;
            this.name = name;
            this.type = type;
            this.description = name + " (" + type.toLowerCase() + ")";
            this.decimals = decimals;
            this.mid = price;
            this.spread = spread;
            this.lotSize = lotSize;
            this.leverage = leverage;
            this.leverageData = leverageData;
            this.volatility = volatility;
        }

        BigDecimal buy() {
            return round(mid + spread / 2);
        }

        BigDecimal sell() {
            return round(mid - spread / 2);
        }

        BigDecimal round(double v) {
            return BigDecimal.valueOf(v).setScale(decimals, RoundingMode.HALF_UP);
        }

        /** Price a position of this side is valued at: a BUY closes at the sell price and vice versa. */
        BigDecimal closePrice(boolean buy) {
            return buy ? sell() : buy();
        }

        BigDecimal pip() {
            return BigDecimal.ONE.movePointLeft(decimals);
        }
    }

    final Map<String, Instrument> instruments = new LinkedHashMap<>();
    private final Random random;

    Market(long seed, long now) {
        random = new Random(seed);
        add(new Instrument("EURUSD", "EUR/USD", "FOREX", 5, 1.08500, 0.00012, 100000, 100, "50,100,200", 0.00015));
        add(new Instrument("GBPUSD", "GBP/USD", "FOREX", 5, 1.27000, 0.00018, 100000, 100, "50,100,200", 0.00018));
        add(new Instrument("AUDUSD", "AUD/USD", "FOREX", 5, 0.66000, 0.00015, 100000, 100, "50,100,200", 0.00018));
        add(new Instrument("XAUUSD", "Gold", "COMMODITIES", 2, 2030.00, 0.30, 100, 100, "20,50,100", 0.00020));
        add(new Instrument("XTIUSD", "Crude Oil", "COMMODITIES", 2, 75.00, 0.05, 1000, 50, "10,20,50", 0.00030));
        add(new Instrument("US30", "Dow Jones 30", "INDICES", 1, 37500.0, 2.0, 1, 100, "20,50,100", 0.00015));
        add(new Instrument("AAPL", "Apple Inc.", "SHARES", 2, 190.00, 0.06, 1, 10, "5,10", 0.00025));
        add(new Instrument("BTCUSD", "Bitcoin", "CRYPTO", 2, 42000.00, 20.0, 1, 10, "2,5,10", 0.00040));
        backfill(now);
    }

    private void add(Instrument i) {
        instruments.put(i.symbol, i);
    }

    /** Ten days of minute bars, walked backwards from the starting price, so charts have history. */
    private void backfill(long now) {
        long first = now / MINUTE * MINUTE - 10 * 24 * 60 * MINUTE;
        for (Instrument i : instruments.values()) {
            double p = i.mid;
            List<Bar> back = new ArrayList<>();
            for (long t = now / MINUTE * MINUTE - MINUTE; t >= first; t -= MINUTE) {
                Bar b = new Bar(t, p);
                double close = p;
                for (int k = 0; k < 4; k++) b.add(p = step(i, p));
                b.close = close;
                b.open = p;
                back.add(b);
            }
            for (int k = back.size() - 1; k >= 0; k--) i.bars.add(back.get(k));
            long dayStart = now / (1440 * MINUTE) * (1440 * MINUTE);
            i.lastClose = i.bars.stream().filter(b -> b.time < dayStart).reduce((a, b) -> b).map(b -> b.close).orElse(i.mid);
            i.open = i.bars.stream().filter(b -> b.time >= dayStart).findFirst().map(b -> b.open).orElse(i.mid);
            i.high = Math.max(i.mid, i.bars.stream().filter(b -> b.time >= dayStart).mapToDouble(b -> b.high).max().orElse(i.mid));
            i.low = Math.min(i.mid, i.bars.stream().filter(b -> b.time >= dayStart).mapToDouble(b -> b.low).min().orElse(i.mid));
            i.updated = now;
        }
    }

    private double step(Instrument i, double p) {
        return Math.max(i.spread, p * (1 + random.nextGaussian() * i.volatility));
    }

    /** Moves every price one step; returns the instruments that changed. */
    List<Instrument> tick(long now) {
        List<Instrument> changed = new ArrayList<>();
        for (Instrument i : instruments.values()) {
            long day = 1440 * MINUTE;
            if (now / day != i.updated / day) {
                i.lastClose = i.mid;
                i.open = i.high = i.low = i.mid;
            }
            i.mid = step(i, i.mid);
            i.high = Math.max(i.high, i.mid);
            i.low = Math.min(i.low, i.mid);
            i.updated = now;
            Bar last = i.bars.get(i.bars.size() - 1);
            if (now / MINUTE * MINUTE == last.time) last.add(i.sell().doubleValue());
            else i.bars.add(new Bar(now / MINUTE * MINUTE, i.sell().doubleValue()));
            changed.add(i);
        }
        return changed;
    }

    /** Sets a price directly (the sell side), as the next tick would; used to drive the market from tests. */
    void setSell(String symbol, double sell, long now) {
        Instrument i = instruments.get(symbol);
        i.mid = sell + i.spread / 2;
        i.high = Math.max(i.high, i.mid);
        i.low = Math.min(i.low, i.mid);
        i.updated = now;
    }

    /** Bars of the given length in minutes, the last {@code size} of them that start before {@code before}. */
    List<Bar> bars(Instrument i, int minutes, long before, int size) {
        List<Bar> out = new ArrayList<>();
        long len = minutes * MINUTE;
        Bar cur = null;
        for (Bar b : i.bars) {
            if (b.time >= before) break;
            long start = b.time / len * len;
            if (cur == null || cur.time != start) {
                cur = new Bar(start, b.open);
                out.add(cur);
            }
            cur.add(b.high);
            cur.add(b.low);
            cur.close = b.close;
        }
        return out.subList(Math.max(0, out.size() - size), out.size());
    }

    /** Minimum, maximum and change over the last {@code minutes} minutes. */
    Map<String, Object> change(Instrument i, int minutes, long now) {
        double min = i.mid, max = i.mid, first = i.mid;
        for (int k = i.bars.size() - 1; k >= 0 && i.bars.get(k).time >= now - minutes * MINUTE; k--) {
            Bar b = i.bars.get(k);
            min = Math.min(min, b.low);
            max = Math.max(max, b.high);
            first = b.open;
        }
        BigDecimal base = i.round(first); // value: the change in percent (TradeDataFragment.calcPriceBeforeChange)
        return Json.obj("min", i.round(min), "max", i.round(max),
                "value", i.sell().subtract(base).multiply(BigDecimal.valueOf(100)).divide(base, 2, RoundingMode.HALF_UP));
    }

    static int minutes(String interval) {
        switch (interval == null ? "" : interval) {
            case "MI5": return 5;
            case "MI15": return 15;
            case "MI30": return 30;
            case "H1": return 60;
            case "H2": return 120;
            case "H4": return 240;
            case "D1": return 1440;
            case "W1": return 7 * 1440;
            case "MO1": return 30 * 1440;
            default: return 1;
        }
    }
}
