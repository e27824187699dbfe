// Part of the stand-in for the broker backend: countries, config, version, popups, news, strategies, calendar, messages.
package broker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Content the app shows: held here as state, filtered and paged per request. */
final class Content {
    static final class Notification {
        String id, title, content;
        long time;
        boolean read;
    }

    static final class Item { // announcements, news, strategies, calendar events
        final long id, time;
        final String title, text, symbol, category;

        Item(long id, long time, String title, String text, String symbol, String category) {
            this.id = id;
            this.time = time;
            this.title = title;
            this.text = text;
            this.symbol = symbol;
            this.category = category;
        }
    }

    final List<String[]> countries = new ArrayList<>(); // code, name, dialing code
    final List<String> currencies = List.of("USD", "EUR", "GBP");
    final Map<String, Object> switches = Json.obj("license_transfer", false, "activity_invite", true, "deposit_bonus", true,
            "account_profession", false, "deposit_bonus_abtest", false, "deposit_bonus_page", true, "dynamic_margin", false);
    String latestVersion, minimumVersion;
    final List<Item> announcements = new ArrayList<>(), news = new ArrayList<>(), strategies = new ArrayList<>(), calendar = new ArrayList<>(),
            holidays = new ArrayList<>();
    final List<Map<String, Object>> popups = new ArrayList<>();
    final List<Map<String, Object>> devices = new ArrayList<>();
    final Map<String, Object> customerService = Json.obj("id", "@broker_support", "title", "https://t.me/broker_support", "type", "telegram");
    private long nextNotification = 1;

    Content(long now, String latestVersion, String minimumVersion) {
        this.latestVersion = latestVersion;
        this.minimumVersion = minimumVersion;
        String[][] c = {{"GB", "United Kingdom", "44"}, {"DE", "Germany", "49"}, {"FR", "France", "33"}, {"AU", "Australia", "61"},
                {"TW", "Taiwan", "886"}, {"VN", "Vietnam", "84"}, {"TH", "Thailand", "66"}, {"SG", "Singapore", "65"}};
        for (String[] x : c) countries.add(x);
        long day = 86_400_000L;
        announcements.add(new Item(1, now - 3 * day, "Trading hours over the holidays", "Markets close early on the 24th and 31st.", null, "TRADING"));
        announcements.add(new Item(2, now - day, "New instruments", "Crude oil and Bitcoin can now be traded.", null, "PRODUCT"));
        announcements.add(new Item(3, now - 3_600_000L, "Planned maintenance", "The platform is updated on Sunday between 01:00 and 03:00 UTC.", null, "SYSTEM"));
        String[][] n = {{"EURUSD", "Euro steadies ahead of the ECB decision"}, {"XAUUSD", "Gold holds near record as yields ease"},
                {"US30", "US stocks mixed after jobs data"}, {"BTCUSD", "Bitcoin volatility returns"}, {"XTIUSD", "Oil slips on supply outlook"},
                {"GBPUSD", "Sterling firm after inflation surprise"}, {"AAPL", "Apple shares edge higher"}};
        for (int i = 0; i < n.length; i++) {
            news.add(new Item(1000 + i, now - i * 5_400_000L, n[i][1], n[i][1] + ". Analysts expect " + n[i][0] + " to stay in its recent range this week.", n[i][0], "MARKET"));
            strategies.add(new Item(2000 + i, now - i * 7_200_000L, n[i][0] + " " + (i % 2 == 0 ? "buy" : "sell") + " above/below the pivot",
                    "Pivot at the daily open; targets at the previous high and low.", n[i][0], i % 3 == 0 ? "ST" : i % 3 == 1 ? "MT" : "INTRADAY"));
        }
        for (int i = 0; i < n.length; i++) // a second strategy for each, of another term: the list takes two pages of 10
            strategies.add(new Item(2100 + i, now - (n.length + i) * 7_200_000L, n[i][0] + " range between the weekly high and low",
                    "Sell near the weekly high, buy near the weekly low.", n[i][0], i % 3 == 0 ? "MT" : i % 3 == 1 ? "INTRADAY" : "ST"));
        String[][] e = {{"US", "USD", "Non-farm payrolls"}, {"DE", "EUR", "ZEW economic sentiment"}, {"GB", "GBP", "CPI y/y"},
                {"US", "USD", "FOMC rate decision"}, {"AU", "AUD", "RBA cash rate"}};
        for (int i = 0; i < e.length; i++) {
            long t = now / day * day + (i - 2) * day + 13 * 3_600_000L;
            calendar.add(new Item(3000 + i, t, e[i][2], e[i][0] + "|" + e[i][1] + "|" + (i % 3 + 1), e[i][1].equals("USD") ? "US30" : e[i][1] + "USD", e[i][0]));
        }
        String[][] h = {{"GB", "GBP", "Bank holiday"}, {"US", "USD", "Market holiday"}, {"AU", "AUD", "Public holiday"}};
        for (int i = 0; i < h.length; i++) // volatility 0 marks a holiday
            holidays.add(new Item(3100 + i, now / day * day + (i - 1) * day + day / 2, h[i][2], h[i][0] + "|" + h[i][1] + "|0", null, h[i][0]));
        popups.add(Json.obj("show", true, "type", "HOME", "event", "OPEN_APP", "title", "Welcome", "content", "Try trading with a demo account.",
                "image", "", "button", "Start", "link", "", "priority", 1));
        popups.add(Json.obj("show", true, "type", "DEPOSIT", "event", "LOGIN", "title", "Deposit bonus", "content", "Get a bonus on your first deposit.",
                "image", "", "button", "Deposit", "link", "", "priority", 2));
    }

    void notify(Accounts.Customer c, String title, String text, long now) {
        Notification n = new Notification();
        n.id = String.valueOf(nextNotification++);
        n.title = title;
        n.content = text;
        n.time = now;
        c.notifications.add(0, n);
    }

    /** One page of a list; {@code first} is the number the caller gives its first page (1 for orders, 0 for PagingViewModel lists). */
    static <T> Map<String, Object> page(List<T> all, int page, int first, int size, int unread) {
        if (size <= 0) size = all.isEmpty() ? 1 : all.size();
        page = Math.max(page, first);
        int from = Math.max(0, Math.min(all.size(), (page - first) * size));
        return Json.obj("total", all.size(), "pageSize", size, "currentPage", page,
                "resultList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "unReadSize", unread);
    }

    /** 1 when version a is older than b (dotted numbers). */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return p < q;
        }
        return false;
    }
}
