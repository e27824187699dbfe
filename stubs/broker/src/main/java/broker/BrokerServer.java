// Part of the stand-in for the broker backend: the server, its routes and the session rules (start: main).
package broker;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers the app's REST calls (BaseInfo envelope, headers Session-Token / Remember-Me-Token) and its /ws-v2 socket
 * from in-memory state. Prices move on a timer. Start: {@code mvn -o -q -pl stubs/broker compile exec:java -Dbroker.port=8765}.
 * System properties: broker.port (8765), broker.tickMillis (500), broker.sessionMinutes (30), broker.latestVersion,
 * broker.minimumVersion, broker.openAccountVersion (minimumVersion), broker.maintenanceMinutes (a maintenance window from start, answered with errCode 20005).
 */
public final class BrokerServer {
    final Market market;
    final Accounts accounts;
    final Sockets sockets;
    final Trading trading;
    final Content content;
    long maintenanceStart, maintenanceEnd;
    private final MockWebServer http = new MockWebServer();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "broker-ticks");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Function<Req, String>> routes = new HashMap<>();

    /** One request: its parameters (query and form together), headers, and the headers to answer with. */
    static final class Req {
        final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> outHeaders = new LinkedHashMap<>();
        final RecordedRequest raw;

        Req(RecordedRequest r) {
            raw = r;
            method = r.getMethod();
            path = r.getRequestUrl().encodedPath();
            for (String n : r.getRequestUrl().queryParameterNames()) params.put(n, r.getRequestUrl().queryParameter(n));
            String type = r.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : r.getBody().readUtf8().split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }

        String p(String name) {
            String v = params.get(name);
            return v == null ? null : v.trim();
        }

        String need(String name) {
            String v = p(name);
            if (v == null || v.isEmpty()) throw new Fail(Fail.BAD_REQUEST, name + " is required");
            return v;
        }

        int i(String name, int otherwise) {
            String v = p(name);
            try {
                return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(Fail.BAD_REQUEST, name + " is not a number");
            }
        }

        String header(String name) {
            return raw.getHeader(name);
        }

        String device() {
            String d = header("deviceId");
            if (d == null) d = header("DeviceUUID");
            return d == null ? "unknown device" : d;
        }
    }

    public BrokerServer() {
        long now = now();
        market = new Market(now, now);
        accounts = new Accounts(Long.getLong("broker.sessionMinutes", 30) * 60_000L);
        sockets = new Sockets(this);
        trading = new Trading(market, sockets);
        content = new Content(now, System.getProperty("broker.latestVersion", "2.4.2"), System.getProperty("broker.minimumVersion", "2.0.0"));
        long maintenance = Long.getLong("broker.maintenanceMinutes", 0);
        if (maintenance > 0) {
            maintenanceStart = now;
            maintenanceEnd = now + maintenance * 60_000L;
        }
        routes();
    }

    long now() {
        return System.currentTimeMillis();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("broker.port", 8765);
        BrokerServer s = new BrokerServer();
        s.start(port);
        System.out.println("[broker] stand-in listening on http://127.0.0.1:" + s.port() + " (socket ws://127.0.0.1:" + s.port() + "/ws-v2)");
    }

    public void start(int port) throws IOException {
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return answer(r);
            }
        });
        http.start(InetAddress.getByName("127.0.0.1"), port);
        long tick = Long.getLong("broker.tickMillis", 500);
        timer.scheduleAtFixedRate(this::tick, tick, tick, TimeUnit.MILLISECONDS);
    }

    public int port() {
        return http.getPort();
    }

    public void stop() throws IOException {
        timer.shutdownNow();
        http.shutdown();
    }

    synchronized void tick() {
        try {
            long now = now();
            List<Market.Instrument> changed = market.tick(now);
            trading.onTick(accounts.customers.values(), content, now);
            sockets.quotes(changed);
            for (Accounts.Session s : new ArrayList<>(accounts.sessions.values()))
                if (s.lastSeen + accounts.sessionTtl < now) expire(s);
            while (http.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // MockWebServer keeps every request it served; the stand-in needs none of them
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void expire(Accounts.Session s) {
        accounts.sessions.remove(s.token);
        sockets.offline(s);
    }

    MockResponse answer(RecordedRequest r) {
        if (r.getRequestUrl().encodedPath().equals("/ws-v2")) {
            String device = r.getRequestUrl().queryParameter("deviceId");
            return new MockResponse().withWebSocketUpgrade(sockets.new Conn(device == null ? "unknown device" : device));
        }
        Req q = new Req(r);
        String body;
        int status = 200;
        synchronized (this) {
            Function<Req, String> route = routes.get(q.method + " " + q.path);
            try {
                long now = now();
                if (route == null) {
                    status = 404;
                    body = Json.error(Fail.NOT_FOUND, "no such endpoint: " + q.method + " " + q.path, null);
                } else if (now >= maintenanceStart && now < maintenanceEnd && !q.path.equals("/api/v1/cms/countries")) {
                    // the host probe (PingHostCoroutine) still answers, so the start reaches the maintenance notice
                    body = Json.error(Fail.MAINTENANCE, "the platform is under maintenance",
                            Json.obj("startTime", maintenanceStart, "stopTime", maintenanceEnd)); // epoch ms (SystemError)
                } else {
                    body = route.apply(q);
                }
            } catch (Fail f) {
                body = Json.error(f.code, f.getMessage(), f.value);
            }
        }
        MockResponse m = new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
        q.outHeaders.forEach(m::setHeader);
        return m;
    }

    /** A live session or null: unknown, expired and replaced sessions are not live. */
    Accounts.Session liveSession(String token) {
        Accounts.Session s = accounts.sessions.get(token);
        if (s == null || s.replaced || s.customer.closed) return null;
        if (s.lastSeen + accounts.sessionTtl < now()) {
            expire(s);
            return null;
        }
        return s;
    }

    /**
     * The logged-in customer. No token: 10008 (logged out). Token replaced by a login on another device: 10000.
     * Unknown or expired token: 10010, which makes the app sign in again with its Remember-Me-Token.
     */
    Accounts.Customer user(Req q) {
        String token = q.header("Session-Token");
        if (token == null || token.isEmpty()) throw new Fail(Fail.LOGGED_OUT, "not logged in");
        Accounts.Session s = accounts.sessions.get(token);
        if (s != null && s.replaced) throw new Fail(Fail.MULTI_LOGIN, "logged in on another device");
        if (s != null && s.customer.closed) throw new Fail(Fail.LOGGED_OUT, "account closed");
        if (liveSession(token) == null) throw new Fail(Fail.SESSION_EXPIRED, "session expired");
        s.lastSeen = now();
        return s.customer;
    }

    Accounts.Customer optionalUser(Req q) {
        String token = q.header("Session-Token");
        Accounts.Session s = token == null ? null : liveSession(token);
        return s == null ? null : s.customer;
    }

    private String startSession(Req q, Accounts.Customer c, boolean remember) {
        List<Accounts.Session> replaced = new ArrayList<>();
        Accounts.Session s = accounts.login(c, q.device(), now(), replaced);
        for (Accounts.Session old : replaced) sockets.replaced(old, s, now());
        q.outHeaders.put("Session-Token", s.token);
        if (remember) q.outHeaders.put("Remember-Me-Token", accounts.remember(c));
        return Json.ok(accounts.userInfo(c, trading));
    }

    private static boolean truth(String v) {
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    private static String email(Req q) {
        String e = q.p("email");
        return e == null || e.isEmpty() ? null : e.toLowerCase();
    }

    private static String phoneKey(String callingCode, String number) {
        return Accounts.strip(callingCode) + "-" + number;
    }

    private void checkPassword(String password) {
        if (password == null || password.length() < 6) throw new Fail(Fail.BAD_REQUEST, "the password needs at least 6 characters");
    }

    private void route(String key, Function<Req, String> f) {
        routes.put(key, f);
    }

    private List<Market.Instrument> instruments(String symbols) {
        if (symbols == null || symbols.isEmpty()) return new ArrayList<>(market.instruments.values());
        List<Market.Instrument> out = new ArrayList<>();
        for (String s : symbols.split(",")) {
            Market.Instrument i = market.instruments.get(s.trim());
            if (i != null) out.add(i);
        }
        return out;
    }

    Map<String, Object> instrumentJson(Market.Instrument i) {
        long day = 86_400_000L, start = now() / day * day;
        Map<String, Object> current = Json.obj("startDateTime", Json.time(start), "endDateTime", Json.time(start + day - 1000));
        Map<String, Object> next = Json.obj("startDateTime", Json.time(start + day), "endDateTime", Json.time(start + 2 * day - 1000));
        // leverage as a margin rate (1:100 -> 0.01): InstrumentInfo.getInstrumentLeverage takes 1 / leverage
        BigDecimal rate = BigDecimal.ONE.divide(BigDecimal.valueOf(i.leverage), java.math.MathContext.DECIMAL64);
        return Json.obj("symbol", i.symbol, "name", i.name, "description", i.description, "type", i.type, "status", "MARKET_OPEN",
                "effectiveDatetime", Json.time(now()), "currentTradingSession", current, "nextTradingSession", next,
                "currencyCode", "USD", "currencySymbol", "$", "stepPrice", i.pip(), "stepLot", Trading.MIN_LOTS, "pipPosition", i.decimals,
                "lotSize", BigDecimal.valueOf(i.lotSize), "minTradingQuantity", Trading.MIN_LOTS, "maxTradingQuantity", Trading.MAX_LOTS,
                "defaultTradingQuantity", Trading.MIN_LOTS, "leverage", rate, "isDynamicSpread", false, "spread", i.round(i.spread),
                "overnightFundingBuy", BigDecimal.ZERO, "overnightFundingSell", BigDecimal.ZERO, "overnightFundingTime", "22:00:00",
                "threeDayOvernightFundingTime", 3, "maintenanceMargin", 50.0, "defaultTakeProfitPercentage", BigDecimal.ONE,
                "defaultStopLossPercentage", 1.0, "defaultClientPricePercentage", 0.5, "decimalPlace", i.decimals,
                // a price distance (100 pips): the order screens add it to and take it from prices for the pending-price range
                "defaultTakeProfitOrStopLossPips", i.pip().multiply(BigDecimal.valueOf(100)), "defaultTrailingStopLossPips", BigDecimal.valueOf(100),
                "unit", "lot", "leverageRatio", "1:" + i.leverage, "maxInstrumentTradingQuantity", 500,
                "maxPriceMarginRate", Trading.MAX_PRICE_DEVIATION, "marginCurrencyCode", "USD", "marginCalculationRule", "PRICE_X_VOLUME_DIV_LEVERAGE",
                "companyEvents", new ArrayList<>(), "leverageData", i.leverageData, "formula", null, "overnightFundingFormula", null);
    }

    static Map<String, Object> quotationJson(Market.Instrument i) {
        BigDecimal change = i.sell().subtract(i.round(i.lastClose));
        // a fraction, as QuotationInfo.setQuotationInfo computes it from a pushed quote (the views scale it by 100)
        return Json.obj("symbol", i.symbol, "type", i.type, "sellPrice", i.sell(), "buyPrice", i.buy(),
                "dailyChangeInPercentage", change.divide(i.round(i.lastClose), 10, java.math.RoundingMode.CEILING),
                "dailyChangeInValue", change, "dailyHigh", i.round(i.high), "dailyLow", i.round(i.low), "lastClose", i.round(i.lastClose),
                "open", i.round(i.open), "updateTimestamp", i.updated);
    }

    Map<String, Object> statusJson(Market.Instrument i) {
        Map<String, Object> m = instrumentJson(i);
        return Json.obj("symbol", i.symbol, "name", i.name, "type", i.type, "status", "MARKET_OPEN", "subStatus", "",
                "effectiveDatetime", m.get("effectiveDatetime"), "currentTradingSession", m.get("currentTradingSession"),
                "nextTradingSession", m.get("nextTradingSession"));
    }

    private Map<String, Object> orderPage(Accounts.Customer c, Req q) {
        List<String> status = q.p("status") == null || q.p("status").isEmpty() ? null : List.of(q.p("status").split(",")); // OpenOrdersUseCase: "EXECUTED,PENDING"
        long from = Json.parseTime(q.p("startDatetime")), to = Json.parseTime(q.p("endDatetime"));
        List<Trading.Order> list = new ArrayList<>();
        for (Trading.Order o : c.wallet().orders) {
            long t = "CLOSED".equals(o.status) ? o.closeTime : o.orderTime;
            if ((status == null || status.contains(o.status)) && (from == 0 || t >= from) && (to == 0 || t <= to)) list.add(o);
        }
        list.sort(Comparator.comparingLong((Trading.Order o) -> Math.max(o.closeTime, o.orderTime)).reversed());
        List<Object> json = list.stream().map(o -> trading.orderJson(o, c.currencyCode)).collect(Collectors.toList());
        return Content.page(json, q.i("page", 1), 1, q.i("size", 0), 0); // ClosePresenter counts from 1
    }

    private void routes() {
        // Config / bootstrap
        route("GET /api/v1/customers/check-mobile-register", q -> Json.ok(Json.obj("isSupportMobile", true)));
        route("GET /api/v1/cms/countries", q -> Json.ok(content.countries.stream().map(c -> Json.obj("countryCode", c[0], "countryName", c[1],
                "dialingCode", c[2], "isDefault", c[0].equals("GB"), "pinyin", c[1])).collect(Collectors.toList())));
        route("GET /api/v1/misc/configs", q -> {
            String type = q.need("type");
            if (type.equals("COUNTRY_LIST"))
                return Json.ok(content.countries.stream().map(c -> Json.obj("countryCode", c[0], "countryName", c[1], "kycChannel", "MANUAL",
                        "riskLevel", "LOW", "nameType", "LATIN", "supportedCurrencies", String.join(",", content.currencies), "financialLicense", "FCA",
                        "addressFields", "streetName,city,postcode", "supportOpenAccountRoute", true, "supportRegistration", true, "supportEIDV", false,
                        "agreement", new ArrayList<>(), "isHotCountry", c[0].equals("GB"), "idType", "PASSPORT", "nameLanguage", "en",
                        "isCurrentCountry", false, "notKycDay", 30, "allowDepositNoKyc", true, "depositMaxiMum", 1000)).collect(Collectors.toList()));
            if (type.equals("BASE_CURRENCY_LIST"))
                return Json.ok(content.currencies.stream().map(c -> Json.obj("currencyCode", c, "description", c, "currencySymbol", c.equals("USD") ? "$" : c.equals("EUR") ? "€" : "£",
                        "isDefault", c.equals("USD"))).collect(Collectors.toList()));
            throw new Fail(Fail.BAD_REQUEST, "unknown config type " + type);
        });
        route("GET /api/v1/cms/switch", q -> Json.ok(content.switches));
        route("GET /api/v2/app/check-version", q -> {
            String app = q.header("appVersion") == null ? "0" : q.header("appVersion");
            // UpgradeObserver sends an app older than the version that opens accounts to the upgrade screen (non-empty)
            String openAccount = System.getProperty("broker.openAccountVersion", content.minimumVersion);
            return Json.ok(Json.obj("appId", "com.example.broker", "appType", "ANDROID",
                    "downloadUrl", "https://play.google.com/store/apps/details?id=com.example.broker", "id", 1,
                    "isForceUpdate", Content.older(app, content.minimumVersion),
                    "openAccountVersion", truth(q.p("isOpenAccount")) && Content.older(app, openAccount) ? openAccount : "",
                    "sourceId", truth(q.p("isOpenAccount")) ? "OPEN_ACCOUNT" : "APP", "version", Content.older(app, content.latestVersion) ? content.latestVersion : ""));
        });
        route("POST /api/v1/app/device/first-open", q -> {
            // the device's id: its header where the app sends one (DeviceUUID), else a new one
            String device = q.header("deviceId") == null && q.header("DeviceUUID") == null ? accounts.token() : q.device();
            content.devices.add(Json.obj("device", device, "locale", q.p("locale"), "system", q.p("system"),
                    "systemVersion", q.p("systemVersion"), "deviceName", q.p("deviceName"), "firstOpen", Json.time(now())));
            return Json.ok(Json.obj("deviceId", device)); // DeviceIdMapper keeps it under Hawk "deviceId"
        });
        route("GET /api/v1/app/device/register-status", q -> Json.ok(accounts.registeredFrom.contains(q.device())));
        route("GET /api/v1/cms/customer-service", q -> Json.ok(content.customerService)); // ContactServicePop: type line/telegram/whatsapp, title the link
        route("POST /api/v1/app/device/bind-deviceToken", q -> {
            content.devices.add(Json.obj("device", q.need("deviceId"), "deviceToken", q.need("deviceToken"), "locale", q.p("locale")));
            return Json.ok(Json.obj());
        });
        route("GET /api/v2/cms/popup", q -> {
            String position = q.p("position");
            Accounts.Customer c = optionalUser(q);
            return Json.ok(content.popups.stream().filter(p -> position == null || position.isEmpty() || position.equals(p.get("type")))
                    .filter(p -> c != null || !"LOGIN".equals(p.get("event"))).collect(Collectors.toList()));
        });
        route("POST /api/v1/customers/change-locale", q -> {
            user(q).locale = q.need("locale");
            return Json.ok(Json.obj());
        });

        // Auth / account / verification
        route("POST /api/v1/customers/signin", q -> {
            String remember = q.header("Remember-Me-Token");
            if (remember != null && email(q) == null && q.p("mobileNumber") == null) {
                Accounts.Customer c = accounts.rememberTokens.get(remember);
                if (c == null || c.closed) throw new Fail(Fail.RELOGIN, "please log in again");
                return startSession(q, c, false);
            }
            Accounts.Customer c;
            if (email(q) != null) {
                c = accounts.byEmail(email(q));
                if (c == null || !q.need("password").equals(c.password)) throw new Fail(Fail.WRONG_CREDENTIALS, "wrong e-mail or password");
            } else {
                c = accounts.byPhone(q.need("countryCallingCode"), q.need("mobileNumber"));
                String key = phoneKey(q.p("countryCallingCode"), q.p("mobileNumber"));
                boolean ok = c != null && (q.p("smsCode") != null ? accounts.checkCode(key, q.p("smsCode")) : q.need("password").equals(c.password));
                if (!ok) throw new Fail(Fail.WRONG_CREDENTIALS, "wrong phone number, password or code");
            }
            String answer = startSession(q, c, truth(q.p("rememberMe")));
            c.isNew = false;
            return answer;
        });
        route("POST /api/v1/customers/signup", q -> {
            checkPassword(q.p("password"));
            Accounts.Customer c;
            if (email(q) != null) {
                if (accounts.byEmail(email(q)) != null) throw new Fail(Fail.SIGN_UP_FAILED, "this e-mail is already registered");
                c = accounts.create(email(q), null, null, q.p("password"), q.p("baseCurrencyCode"));
            } else {
                String cc = q.need("countryCallingCode"), number = q.need("mobileNumber");
                if (accounts.byPhone(cc, number) != null) throw new Fail(Fail.SIGN_UP_FAILED, "this phone number is already registered");
                if (!accounts.checkCode(phoneKey(cc, number), q.p("smsCode"))) throw new Fail(Fail.CODE_INVALID, "wrong or expired code");
                c = accounts.create(null, cc, number, q.p("password"), q.p("baseCurrencyCode"));
                c.mobileVerified = true;
            }
            accounts.registeredFrom.add(q.device());
            return startSession(q, c, truth(q.p("rememberMe")));
        });
        route("POST /api/v2/customers/oauth-signin", q -> {
            String platform = q.need("platform"), key = platform + ":" + q.need("idToken");
            Accounts.Customer c = accounts.byThirdParty(key);
            if (c == null) throw new Fail(Fail.NOT_FOUND, "no account for this " + platform + " sign-in", Json.obj("name", "", "email", "", "mode", platform, "isNew", true));
            startSession(q, c, truth(q.p("rememberMe")));
            return Json.ok(Json.obj("name", c.nickname, "email", c.email == null ? "" : c.email, "mode", platform, "isNew", false));
        });
        route("POST /api/v2/customers/oauth-signup", q -> {
            String platform = q.need("platform"), key = platform + ":" + q.need("idToken");
            if (accounts.byThirdParty(key) != null) throw new Fail(Fail.OAUTH_REGISTERED, "already registered with " + platform);
            Accounts.Customer c = accounts.create(null, null, null, null, q.p("baseCurrencyCode"));
            c.thirdParty = key;
            accounts.registeredFrom.add(q.device());
            c.nickname = platform + " user " + c.id;
            startSession(q, c, truth(q.p("rememberMe")));
            return Json.ok(Json.obj("name", c.nickname, "email", "", "mode", platform, "isNew", true));
        });
        route("GET /api/v1/customers/info", q -> Json.ok(accounts.userInfo(user(q), trading)));
        route("POST /api/v1/customers/switch-account", q -> {
            Accounts.Customer c = user(q);
            String mode = q.need("mode");
            if (!mode.equals("DEMO") && !mode.equals("REAL_MONEY")) throw new Fail(Fail.BAD_REQUEST, "unknown mode " + mode);
            if (mode.equals("REAL_MONEY") && !c.realOpened) throw new Fail(Fail.BAD_REQUEST, "the real-money account is not open");
            c.currentMode = mode;
            return Json.ok(Json.obj("mode", mode.toLowerCase())); // SocketLoginListener: InitializableView.valueOf
        });
        route("POST /api/v1/customers/open-real", q -> {
            Accounts.Customer c = user(q);
            c.realOpened = true;
            return Json.ok(Json.obj("mode", c.real.mode, "accountId", c.real.accountId));
        });
        route("GET /api/v1/settings/notifications", q -> Json.ok(user(q).subscriptions));
        route("POST /api/v1/settings/notifications/update", q -> {
            Accounts.Customer c = user(q);
            int id = q.i("id", -1);
            for (Map<String, Object> sub : c.subscriptions)
                if (((Integer) sub.get("id")) == id) {
                    sub.put("subscribedFlag", truth(q.p("subscribedFlag")));
                    sub.put("updateTime", Json.time(now()));
                    return Json.ok(Json.obj());
                }
            throw new Fail(Fail.NOT_FOUND, "no notification setting " + id);
        });
        route("POST /api/v1/customers/signout", q -> {
            user(q);
            Accounts.Session s = accounts.sessions.remove(q.header("Session-Token"));
            sockets.offline(s);
            return Json.ok(Json.obj());
        });
        route("POST /api/v1/misc/verification-codes", q -> {
            String target = email(q) != null ? email(q) : phoneKey(q.need("countryCallingCode"), q.need("phoneNumber"));
            String purpose = q.p("purpose") == null ? "" : q.p("purpose").toUpperCase();
            boolean known = email(q) != null ? accounts.byEmail(target) != null : accounts.byPhone(q.p("countryCallingCode"), q.p("phoneNumber")) != null;
            if ((purpose.contains("REGISTER") || purpose.contains("SIGN_UP") || purpose.contains("BIND")) && known)
                throw new Fail(Fail.ALREADY_REGISTERED, target + " is already registered");
            if ((purpose.contains("RESET") || purpose.contains("SIGNIN") || purpose.contains("CLOSE")) && !known) // LoginPresenter: SIGNIN or REGISTER
                throw new Fail(Fail.NOT_FOUND, target + " is not registered");
            accounts.newCode(target);
            return Json.ok(Json.obj("target", target, "method", q.p("method"), "purpose", purpose, "expiresInSeconds", 300));
        });
        route("POST /api/v1/customers/email/activate", q -> {
            Accounts.Customer c = user(q);
            String e = email(q);
            if (e == null || !e.contains("@")) throw new Fail(Fail.BAD_REQUEST, "e-mail required");
            Accounts.Customer other = accounts.byEmail(e);
            if (other != null && other != c) throw new Fail(Fail.ALREADY_REGISTERED, e + " belongs to another account");
            c.email = e;
            c.emailVerified = true;
            content.notify(c, "E-mail verified", e + " is now bound to your account.", now());
            return Json.ok(Json.obj("email", e, "status", "VERIFIED"));
        });
        route("POST /api/v1/customers/verification/auto", q -> {
            Accounts.Customer c = user(q);
            String cc = q.need("countryCallingCode"), number = q.need("phoneNumber");
            Accounts.Customer other = accounts.byPhone(cc, number);
            if (other != null && other != c) throw new Fail(Fail.ALREADY_REGISTERED, "this phone number belongs to another account");
            if (!accounts.checkCode(phoneKey(cc, number), q.p("code"))) throw new Fail(Fail.CODE_INVALID, "wrong or expired code");
            c.countryCallingCode = cc;
            c.mobileNumber = number;
            c.mobileVerified = true;
            return Json.ok(Json.obj("mobileNumber", number, "status", "VERIFIED"));
        });
        route("POST /api/v1/customers/verify-password-reset-code", q -> {
            String target = email(q) != null ? email(q) : phoneKey(q.need("countryCallingCode"), q.need("mobileNumber"));
            if (!accounts.checkCode(target, q.p("verificationCode"))) throw new Fail(Fail.CODE_INVALID, "wrong or expired code");
            return Json.ok(Json.obj("ticket", accounts.ticket(target)));
        });
        route("POST /api/v1/customers/reset-password", q -> {
            checkPassword(q.p("password"));
            String target = accounts.tickets.remove(q.need("ticket"));
            if (target == null) throw new Fail(Fail.CODE_INVALID, "the reset ticket is not valid");
            int dash = target.indexOf('-');
            Accounts.Customer c = target.contains("@") ? accounts.byEmail(target) : accounts.byPhone(target.substring(0, dash), target.substring(dash + 1));
            if (c == null) throw new Fail(Fail.NOT_FOUND, "account not found");
            c.password = q.p("password");
            for (Accounts.Session s : new ArrayList<>(accounts.sessions.values())) if (s.customer == c) expire(s);
            return Json.ok("");
        });
        route("POST /api/v1/customers/verification/submit", q -> {
            Accounts.Customer c = user(q);
            String target = email(q) != null ? email(q) : phoneKey(q.need("countryCallingCode"), q.need("mobileNumber"));
            boolean own = target.contains("@") ? target.equalsIgnoreCase(c.email) : target.equals(phoneKey(c.countryCallingCode, c.mobileNumber));
            if (!own) throw new Fail(Fail.BAD_REQUEST, "not this account's e-mail or phone");
            if (!accounts.checkCode(target, q.p("code"))) throw new Fail(Fail.CODE_INVALID, "wrong or expired code");
            return Json.ok(Json.obj("ticket", accounts.ticket(target)));
        });
        route("POST /api/v1/customers/check-close", q -> {
            checkClose(user(q));
            return Json.ok(Json.obj());
        });
        route("POST /api/v1/customers/close", q -> {
            Accounts.Customer c = user(q);
            String target = accounts.tickets.remove(q.need("ticket"));
            if (target == null) throw new Fail(Fail.CODE_INVALID, "the ticket is not valid");
            checkClose(c);
            c.closed = true;
            c.feedbacks.add("closing: " + q.p("message"));
            for (Accounts.Session s : new ArrayList<>(accounts.sessions.values())) if (s.customer == c) expire(s);
            accounts.logout(c);
            return Json.ok(Json.obj());
        });
        route("POST /api/v1/settings/feedbacks", q -> {
            user(q).feedbacks.add(q.need("content"));
            return Json.ok("");
        });
        route("POST /api/v1/misc/upload", q -> {
            Accounts.Customer c = user(q);
            String head = q.raw.getBody().readUtf8();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String name = m.find() ? m.group(1) : "upload";
            String id = accounts.token();
            return Json.ok(Json.obj("displayName", name, "uploadId", id, "originalFullName", name, "realFullName", id + "-" + name,
                    "size", (int) q.raw.getBodySize(), "filePath", "/uploads/" + c.id + "/" + id, "isAdd", true));
        });

        // Market data / watch-list / alerts
        route("GET /api/v1/customers/watch-lists", q -> Json.ok(new ArrayList<>(user(q).watchList)));
        route("POST /api/v1/customers/watch-lists", q -> {
            Accounts.Customer c = user(q);
            for (Market.Instrument i : instruments(q.need("instrumentSymbols"))) c.watchList.add(i.symbol);
            return Json.ok(String.join(",", c.watchList));
        });
        route("POST /api/v1/customers/watch-lists/remove", q -> {
            Accounts.Customer c = user(q);
            for (String s : q.need("instrumentSymbols").split(",")) c.watchList.remove(s.trim());
            return Json.ok(String.join(",", c.watchList));
        });
        route("GET /api/v1/instruments/all", q -> Json.ok(instruments(q.p("symbols")).stream().map(this::instrumentJson).collect(Collectors.toList())));
        route("GET /api/v1/instruments/quotations/all", q -> Json.ok(instruments(q.p("symbols")).stream().map(BrokerServer::quotationJson).collect(Collectors.toList())));
        route("GET /api/v1/instruments/quotations/change", q -> {
            Market.Instrument i = trading.instrument(q.need("symbol"));
            return Json.ok(Json.obj("5M", market.change(i, 5, now()), "60M", market.change(i, 60, now()), "DAY", market.change(i, 1440, now())));
        });
        route("GET /api/v1/cms/instruments/popular", q -> {
            Map<String, Integer> count = new HashMap<>();
            for (Accounts.Customer c : accounts.customers.values())
                for (Accounts.Wallet w : new Accounts.Wallet[]{c.demo, c.real}) for (Trading.Order o : w.orders) count.merge(o.symbol, 1, Integer::sum);
            return Json.ok(market.instruments.values().stream().sorted(Comparator.comparingInt((Market.Instrument i) -> -count.getOrDefault(i.symbol, 0)))
                    .limit(6).map(i -> Json.obj("instrumentName", i.name, "instrumentCode", i.symbol)).collect(Collectors.toList()));
        });
        route("GET /api/v1/instruments/page", q -> {
            String type = q.p("type");
            List<Object> list = market.instruments.values().stream().filter(i -> type == null || type.isEmpty() || "ALL".equals(type) || i.type.equals(type))
                    .map(this::instrumentJson).collect(Collectors.toList());
            return Json.ok(Content.page(list, q.i("page", 0), 0, q.i("size", 20), 0)); // RefreshQuotationPage: PagingViewModel counts from 0
        });
        route("GET /api/v1/instruments/trend", q -> {
            List<Object> out = new ArrayList<>();
            for (Market.Instrument i : instruments(q.need("symbol"))) // one TrendModel {symbol, data} per symbol (LoadTrendQuotations)
                out.add(Json.obj("symbol", i.symbol, "data", market.bars(i, 15, now() + Market.MINUTE, 96).stream().map(b -> i.round(b.close)).collect(Collectors.toList())));
            return Json.ok(out);
        });
        route("GET /api/v2/cms/operation", q -> {
            List<Object> banners = content.announcements.stream().map(a -> Json.obj("title", a.title, "content", a.text, "link", "", "image", ""))
                    .collect(Collectors.toList());
            Map<String, Object> guide = Json.obj("title", "Getting started", "content", "Open a demo position in three taps.",
                    "tabs", List.of(Json.obj("title", "Quotes", "content", "Pick an instrument", "link", "", "image", ""),
                            Json.obj("title", "Trade", "content", "Buy or sell", "link", "", "image", "")));
            return Json.ok(Json.obj("home", Json.obj("banners", banners, "guide", guide), "mine", Json.obj("banners", banners.subList(0, 1), "guide", null)));
        });
        route("GET /api/v1/cms/emotion", q -> {
            Market.Instrument i = trading.instrument(q.need("symbol"));
            BigDecimal buy = BigDecimal.ZERO, sell = BigDecimal.ZERO;
            for (Accounts.Customer c : accounts.customers.values())
                for (Accounts.Wallet w : new Accounts.Wallet[]{c.demo, c.real})
                    for (Trading.Order o : w.orders)
                        if (o.symbol.equals(i.symbol) && "EXECUTED".equals(o.status)) {
                            if (o.buy) buy = buy.add(o.quantity);
                            else sell = sell.add(o.quantity);
                        }
            double total = buy.add(sell).doubleValue();
            double buyer = total == 0 ? 50 : Math.round(buy.doubleValue() * 1000 / total) / 10.0;
            return Json.ok(Json.obj("buyer", buyer, "seller", 100 - buyer));
        });
        route("GET /api/v2/instruments/mixed-data", q -> {
            Accounts.Customer c = user(q);
            return Json.ok(Json.obj("allInstrumentStatus", market.instruments.values().stream().map(this::statusJson).collect(Collectors.toList()),
                    "allInstruments", market.instruments.values().stream().map(this::instrumentJson).collect(Collectors.toList()),
                    "allQuotations", market.instruments.values().stream().map(BrokerServer::quotationJson).collect(Collectors.toList()),
                    "pageOrders", orderPage(c, q)));
        });
        route("GET /api/v1/cms/strategy/detail", q -> {
            Market.Instrument i = trading.instrument(q.need("symbol"));
            Map<String, Object> d = Json.obj("symbol", i.symbol, "symbolName", i.name, "ST", null, "MT", null, "INTRADAY", null);
            for (Content.Item s : content.strategies)
                if (i.symbol.equals(s.symbol))
                    d.put(s.category, Json.obj("preference", s.text, "alternative", null, "technology", null,
                            "direction", direction(s), "title", s.title, "time", Json.time(s.time)));
            return Json.ok(d);
        });
        route("GET /api/v1/instruments/status/all", q -> Json.ok(instruments(q.p("symbols")).stream().map(this::statusJson).collect(Collectors.toList())));
        route("GET /api/v1/cms/mixed-data", q -> Json.ok(Json.obj(
                "instrumentTypes", market.instruments.values().stream().map(i -> i.type).distinct()
                        .map(t -> Json.obj("instrumentTypeCode", t, "instrumentTypeName", t.charAt(0) + t.substring(1).toLowerCase())).collect(Collectors.toList()),
                "instruments", market.instruments.values().stream().map(i -> Json.obj("symbol", i.symbol, "name", i.name, "description", i.description, "type", i.type))
                        .collect(Collectors.toList()))));
        route("GET /api/v1/instruments/klines", q -> {
            Market.Instrument i = trading.instrument(q.need("symbol"));
            String interval = q.p("interval") == null ? "MI1" : q.p("interval");
            // BaseChartPresenter: size -1000 = the bars up to datetime (now), size 10 = the bars from datetime (a bar's own) on;
            // bar datetimes are read with TimeUtils' UTC "yyyy-MM-dd HH:mm:ss"
            long at = q.p("datetime") == null ? now() : Json.parseTime(q.p("datetime"));
            int size = q.i("size", -200);
            List<Market.Bar> bars = market.bars(i, Market.minutes(interval), size < 0 ? at + 1 : Long.MAX_VALUE, size < 0 ? -size : Integer.MAX_VALUE);
            List<Object> data = bars.stream().filter(b -> size < 0 || b.time >= at).limit(Math.abs((long) size))
                    .map(b -> Json.obj("low", (float) b.low, "high", (float) b.high, "open", (float) b.open, "close", (float) b.close, "datetime", Json.time(b.time).replace('T', ' ')))
                    .collect(Collectors.toList());
            return Json.ok(Json.obj("interval", interval, "data", data));
        });
        route("GET /api/v1/instruments/timeline", q -> {
            Market.Instrument i = trading.instrument(q.need("code"));
            int days = Math.max(1, q.p("period") == null ? 1 : Integer.parseInt("0" + q.p("period").replaceAll("\\D", "")));
            List<Object> out = new ArrayList<>();
            long day = 86_400_000L, today = now() / day * day;
            for (int d = days - 1; d >= 0; d--) {
                long start = today - d * day;
                List<Object> items = new ArrayList<>();
                // KLineInfo: lastclose (the baseline: the close before the day), items {price, open, datetime}, periods {startDateTime, endDateTime}
                double lastClose = i.mid;
                for (Market.Bar b : i.bars) {
                    if (b.time < start) lastClose = b.close;
                    else if (b.time < start + day) items.add(Json.obj("price", i.round(b.close), "open", i.round(b.open), "datetime", Json.time(b.time)));
                }
                out.add(Json.obj("lastclose", i.round(lastClose), "timeLineItemList", items,
                        "tradePeriods", List.of(Json.obj("startDateTime", Json.time(start), "endDateTime", Json.time(start + day - 1000)))));
            }
            return Json.ok(out);
        });
        route("GET /api/v1/customers/alerts", q -> Json.ok(Trading.alerts(user(q), q.p("instrumentSymbol"))));
        route("POST /api/v1/customers/alerts/add", q -> {
            Trading.Alert a = trading.addAlert(user(q), q.params, now());
            return Json.ok(Json.obj("id", a.id));
        });
        route("POST /api/v1/customers/alerts/delete", q -> {
            Accounts.Customer c = user(q);
            String id = q.need("id");
            if (!c.alerts.removeIf(a -> a.id.equals(id))) throw new Fail(Fail.NOT_FOUND, "no alert " + id);
            return Json.ok(id);
        });

        // Orders / funds
        route("POST /api/v1/orders/create-order", q -> {
            Accounts.Customer c = user(q);
            return Json.ok(trading.orderJson(trading.create(c, q.params, now()), c.currencyCode));
        });
        route("POST /api/v2/orders/update-position", q -> Json.ok(trading.updatePosition(user(q), q.params)));
        route("POST /api/v2/orders/update-order", q -> Json.ok(trading.updateOrder(user(q), q.params)));
        route("POST /api/v1/orders/close-position", q -> {
            Trading.Order o = trading.close(user(q), q.need("orderId"), Trading.dec(q.p("quantity")), "MANUAL", now());
            return Json.ok(Json.obj("orderId", o.id, "openingPrice", o.openingPrice.doubleValue(), "quantity", o.quantity.doubleValue(),
                    "instrumentSymbol", o.symbol, "orderDatetime", Json.time(o.orderTime), "closePrice", o.closePrice, "profitOrLoss", o.profit));
        });
        route("POST /api/v1/orders/cancel-order", q -> {
            trading.cancel(user(q), q.need("orderId"), now());
            return Json.ok(Json.obj());
        });
        route("GET /api/v1/orders/page", q -> Json.ok(orderPage(user(q), q)));
        route("GET /api/v1/orders/all", q -> {
            Accounts.Customer c = user(q);
            List<Object> out = new ArrayList<>();
            for (String id : q.need("orderIds").split(","))
                for (Trading.Order o : c.wallet().orders) if (o.id.equals(id.trim())) out.add(trading.orderJson(o, c.currencyCode));
            return Json.ok(out);
        });
        route("GET /api/v1/funds/balances", q -> {
            Accounts.Customer c = user(q);
            return Json.ok(trading.balance(c, c.wallet()));
        });
        route("GET /api/v2/funds/deposits/check", q -> {
            Accounts.Customer c = user(q);
            boolean kyc = "VALID".equals(c.kycStatus);
            BigDecimal max = kyc ? new BigDecimal("100000") : new BigDecimal("1000");
            return Json.ok(Json.obj("depositLimit", max.subtract(c.real.balance).max(BigDecimal.ZERO), "depositMaxiMum", max,
                    "depositMinimum", new BigDecimal("50"), "allowDepositNoKyc", true));
        });
        route("GET /api/v2/funds/withdraw/check", q -> {
            Accounts.Customer c = user(q);
            if (!"VALID".equals(c.kycStatus)) throw new Fail(Fail.NEEDS_KYC, "withdrawals need a verified identity");
            return Json.ok(Json.obj("withdrawMinimum", new BigDecimal("50")));
        });
        route("GET /api/v2/funds/bank-accounts", q -> {
            user(q);
            return Json.ok(new ArrayList<>());
        });
        route("GET /api/v1/activity/bonus/init", q -> {
            Accounts.Customer c = user(q);
            boolean funded = c.real.balance.signum() > 0;
            List<Object> levels = new ArrayList<>(); // ActivitiesAttendInfo.bonusList: deposit tiers, reached by the real balance
            int[][] tiers = {{100, 20}, {500, 100}, {1000, 250}};
            for (int k = 0; k < tiers.length; k++)
                levels.add(Json.obj("id", String.valueOf(k + 1), "level", String.valueOf(k + 1), "deposit", String.valueOf(tiers[k][0]), "bonus", String.valueOf(tiers[k][1]),
                        "tradePoint", String.valueOf(tiers[k][1] * 10), "isApply", c.real.balance.compareTo(BigDecimal.valueOf(tiers[k][0])) >= 0, "isHot", k == 1));
            return Json.ok(Json.obj("status", funded ? "ACTIVE" : "NOT_STARTED", "completedPoint", "0", "activityDays", "30",
                    "bonusList", Json.obj("normal", levels, "double", new ArrayList<>()), "isDoubleBonus", false));
        });

        // Content
        route("GET /myinfo/news", q -> {
            int size = q.i("size", 10), page = q.i("page", 1);
            return Json.content(content.news.stream().skip((long) Math.max(0, page - 1) * size).limit(size)
                    .map(n -> Json.obj("abstract", n.text, "id", n.id, "image", "", "publish_time", n.time / 1000, "tags_json", List.of(n.symbol), "title", n.title, "type_id", 1))
                    .collect(Collectors.toList()));
        });
        route("GET /myinfo/news/detail", q -> {
            long id = Long.parseLong(q.need("id"));
            for (Content.Item n : content.news)
                if (n.id == id)
                    return Json.content(Json.obj("abstract", n.title, "content", "<p>" + n.text + "</p>", "publish_time", n.time / 1000, "tags", List.of(n.symbol), "title", n.title));
            return Json.GSON.toJson(Json.obj("success", 0, "value", null));
        });
        route("GET /myinfo/cl", q -> {
            // keyword: the symbols of one instrument type, comma-separated (StrategyPresenter), none for all; page counts from 1
            String keyword = q.p("keyword");
            List<String> symbols = keyword == null || keyword.isEmpty() ? null : List.of(keyword.split("\\s*,\\s*"));
            int size = Math.max(1, q.i("pageSize", 10)), page = Math.max(1, q.i("page", 1));
            List<Content.Item> found = content.strategies.stream().filter(s -> symbols == null || symbols.contains(s.symbol)).collect(Collectors.toList());
            List<Object> list = found.stream().skip((long) (page - 1) * size).limit(size).map(s -> {
                Market.Instrument i = market.instruments.get(s.symbol);
                Map<String, Object> quote = quotationJson(i);
                return Json.obj("content", List.of(s.text), "direction", direction(s), "img", "", "period", s.category,
                        "product_type", i.type, "publish_time", s.time / 1000, "symbol", s.symbol, "title", s.title, "symbolName", i.name,
                        "dailyChangeInPercentage", quote.get("dailyChangeInPercentage"), "dailyChangeInValue", quote.get("dailyChangeInValue"));
            }).collect(Collectors.toList());
            return Json.content(Json.obj("list", list, "listcount", found.size(), "msg", "ok", "pagecount", (found.size() + size - 1) / size, "status", 1, "timezone", "UTC"));
        });
        route("GET /myinfo/cjrl", q -> {
            // categories "holidays" or "economics" (EconomicsPresenter); date is a local yyyy-MM-dd, as stime is local time
            String date = q.p("date");
            List<Content.Item> list = "holidays".equals(q.p("categories")) ? content.holidays : content.calendar;
            return Json.content(list.stream().filter(e -> date == null || date.isEmpty() || Json.localTime(e.time).startsWith(date))
                    .map(this::calendarRow).collect(Collectors.toList()));
        });
        route("GET /api/v1/external-data/economic-calendars/page", q -> {
            String symbol = q.p("symbol");
            List<Content.Item> list = content.calendar.stream().filter(e -> symbol == null || symbol.isEmpty() || symbol.equals(e.symbol)).collect(Collectors.toList());
            if (q.i("sortOrder", 0) == 1) list.sort(Comparator.comparingLong((Content.Item e) -> e.time).reversed());
            List<Object> rows = list.stream().map(e -> {
                String[] f = e.text.split("\\|");
                Map<String, Object> r = calendarRow(e);
                return Json.obj("event", e.title, "countryName", f[0], "countryCode", e.category, "instrumentSymbol", e.symbol, "datetime", Json.time(e.time),
                        "consensus", r.get("Consensus"), "previous", r.get("Previous"), "actual", r.get("Actual"), "impactLevel", Integer.parseInt(f[2]), "title", e.title);
            }).collect(Collectors.toList());
            Map<String, Object> page = Content.page(rows, q.i("page", 0), 0, q.i("size", 20), 0); // SymbolEconomicsPresenter asks page 0
            page.put("currentPage", String.valueOf(page.get("currentPage")));
            page.put("pageSize", String.valueOf(page.get("pageSize")));
            return Json.ok(page);
        });
        route("POST /api/v1/cms/announcements/read", q -> {
            Accounts.Customer c = user(q);
            String id = q.p("id");
            for (Content.Item a : content.announcements)
                if (id == null || id.isEmpty() || "ALL".equalsIgnoreCase(id) || ("," + id + ",").contains("," + a.id + ",")) c.announcementsRead.add(String.valueOf(a.id));
            return Json.ok(Json.obj());
        });
        route("GET /api/v2/cms/announcements/page", q -> {
            Accounts.Customer c = optionalUser(q);
            List<Object> list = new ArrayList<>();
            int unread = 0;
            for (int k = content.announcements.size() - 1; k >= 0; k--) {
                Content.Item a = content.announcements.get(k);
                boolean read = c != null && c.announcementsRead.contains(String.valueOf(a.id));
                if (!read) unread++;
                list.add(Json.obj("id", a.id, "title", a.title, "description", a.text, "content", a.text, "link", "", "time", String.valueOf(a.time / 1000), "read", read));
            }
            return Json.ok(Content.page(list, q.i("page", 0), 0, q.i("size", 20), unread)); // Mine and AnnouncementViewModel count from 0
        });
        route("POST /api/v1/notifications/read", q -> {
            Accounts.Customer c = user(q);
            String id = q.p("id");
            for (Content.Notification n : c.notifications)
                if (id == null || id.isEmpty() || "ALL".equalsIgnoreCase(id) || ("," + id + ",").contains("," + n.id + ",")) n.read = true;
            return Json.ok(Json.obj());
        });
        route("GET /api/v1/notifications/page", q -> {
            Accounts.Customer c = user(q);
            String type = q.p("type");
            long from = Json.parseTime(q.p("startDatetime")), to = Json.parseTime(q.p("endDatetime"));
            List<Object> list = c.notifications.stream().filter(n -> (from == 0 || n.time >= from) && (to == 0 || n.time <= to))
                    .filter(n -> type == null || type.isEmpty() || ("READ".equals(type) == n.read) || !type.endsWith("READ"))
                    .map(n -> Json.obj("id", n.id, "title", n.title, "content", n.content, "datetimeUTC", Json.time(n.time), "read", n.read))
                    .collect(Collectors.toList());
            int unread = (int) c.notifications.stream().filter(n -> !n.read).count();
            return Json.ok(Content.page(list, q.i("page", 0), 0, q.i("size", 20), unread)); // NoticeViewModel and UnreadCountCache count from 0
        });
        route("GET /api/v1/notifications/detail", q -> {
            Accounts.Customer c = user(q);
            String id = q.need("id");
            for (Content.Notification n : c.notifications)
                if (n.id.equals(id))
                    return Json.ok(Json.obj("id", n.id, "title", n.title, "content", n.content, "html", "", "type", "", "datetimeUTC", Json.time(n.time), "read", n.read));
            throw new Fail(Fail.NOT_FOUND, "no notification " + id);
        });
        route("POST /api/v1/notifications/del", q -> {
            Accounts.Customer c = user(q);
            String id = q.need("id");
            if (!c.notifications.removeIf(n -> ("," + id + ",").contains("," + n.id + ","))) throw new Fail(Fail.NOT_FOUND, "no notification " + id);
            return Json.ok(Json.obj());
        });
    }

    /** A strategy's direction as StrategyAdapter styles it: "up" or "down". */
    private static String direction(Content.Item s) {
        return s.title.contains(" buy ") ? "up" : "down";
    }

    private Map<String, Object> calendarRow(Content.Item e) {
        String[] f = e.text.split("\\|");
        int volatility = Integer.parseInt(f[2]); // 0: a holiday, which has no figures
        boolean past = volatility > 0 && e.time <= now();
        String previous = volatility > 0 ? figure(1 + (e.id % 7) / 10.0) : "", consensus = volatility > 0 ? figure(1.1 + (e.id % 7) / 10.0) : "";
        String actual = past ? figure(1.1 + (e.id % 7) / 10.0 + ((e.id % 3) - 1) / 10.0) : "";
        return Json.obj("Actual", actual, "Consensus", consensus,
                "CurrencyId", f[1], "Gmt", Json.time(e.time), "HTMLDescription", "<p>" + e.title + "</p>", "Id", String.valueOf(e.id), "Image", "",
                "Previous", previous, "Volatility", volatility, "actual_price", actual,
                "event", e.title, "idx_relevance", volatility, "previous_price", previous, "stime", Json.localTime(e.time),
                "surver_price", consensus, "title", e.title, "Image_url", "");
    }

    private static String figure(double v) {
        return String.format(java.util.Locale.ROOT, "%.1f", v);
    }

    private void checkClose(Accounts.Customer c) {
        for (Accounts.Wallet w : new Accounts.Wallet[]{c.demo, c.real})
            for (Trading.Order o : w.orders)
                if ("EXECUTED".equals(o.status) || "PENDING".equals(o.status))
                    throw new Fail(Fail.HAS_POSITIONS, "close open positions and pending orders first");
        if (c.real.balance.signum() > 0) throw new Fail(Fail.HAS_FUNDS, "withdraw the real account's balance first");
    }
}
