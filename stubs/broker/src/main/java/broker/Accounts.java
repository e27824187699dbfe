// Part of the stand-in for the broker backend: customers, demo/real trading accounts, sessions and codes.
package broker;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Customers with a demo and a real trading account, login sessions, remember-me tokens, codes and tickets. */
final class Accounts {
    static final class Wallet {
        final long accountId;
        final String mode; // DEMO or REAL_MONEY (the app's account names)
        BigDecimal balance, credit = BigDecimal.ZERO, bonus = BigDecimal.ZERO;
        final List<Trading.Order> orders = new ArrayList<>();

        Wallet(long accountId, String mode, BigDecimal balance) {
            this.accountId = accountId;
            this.mode = mode;
            this.balance = balance;
        }
    }

    static final class Customer {
        final long id;
        String email, countryCallingCode, mobileNumber, password, nickname, thirdParty;
        String currencyCode = "USD", locale = "en", nationalityCode = "GB";
        boolean emailVerified, mobileVerified, closed, isNew = true, realOpened;
        String kycStatus = "UNVERIFIED"; // the app's VerifyStatus names: VALID once verified
        Wallet demo, real;
        String currentMode = "DEMO";
        final Set<String> watchList = new LinkedHashSet<>();
        final List<Trading.Alert> alerts = new ArrayList<>();
        final List<Content.Notification> notifications = new ArrayList<>();
        final Set<String> announcementsRead = new LinkedHashSet<>();
        final List<String> feedbacks = new ArrayList<>();
        final List<Map<String, Object>> subscriptions = new ArrayList<>(); // notification settings, one per type

        Customer(long id) {
            this.id = id;
        }

        Wallet wallet() {
            return "REAL_MONEY".equals(currentMode) ? real : demo;
        }

        String phone() {
            return mobileNumber == null ? null : countryCallingCode + "-" + mobileNumber;
        }
    }

    static final class Session {
        final String token;
        final Customer customer;
        final String device;
        long lastSeen;
        boolean replaced;

        Session(String token, Customer customer, String device, long now) {
            this.token = token;
            this.customer = customer;
            this.device = device;
            this.lastSeen = now;
        }
    }

    final Map<Long, Customer> customers = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Customer> rememberTokens = new HashMap<>();
    /** Verification codes by target (e-mail or callingCode-number); the stand-in's "mail/SMS" is its log. */
    final Map<String, String> codes = new HashMap<>();
    /** One-use tickets from a verified code (password reset, account closing) -> target. */
    final Map<String, String> tickets = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100001, nextAccount = 8000001;
    long sessionTtl;

    Accounts(long sessionTtl) {
        this.sessionTtl = sessionTtl;
    }

    Customer create(String email, String callingCode, String mobile, String password, String currency) {
        Customer c = new Customer(nextId++);
        c.email = email;
        c.countryCallingCode = callingCode;
        c.mobileNumber = mobile;
        c.password = password;
        if (currency != null && !currency.isEmpty()) c.currencyCode = currency;
        c.nickname = email != null ? email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')) : mobile;
        c.demo = new Wallet(nextAccount++, "DEMO", new BigDecimal("10000.00"));
        c.real = new Wallet(nextAccount++, "REAL_MONEY", new BigDecimal("0.00"));
        int k = 1;
        for (String type : new String[]{"ALERTS", "MARGIN_CALL_WARNING", "OPEN_POSITION", "CLOSE_POSITION", "ANNOUNCEMENTS"})
            c.subscriptions.add(Json.obj("id", (int) (c.id * 10 + k++), "notifiedType", "APP", "subscriptionType", type, "subscribedFlag", true,
                    "createTime", Json.time(System.currentTimeMillis()), "updateTime", Json.time(System.currentTimeMillis())));
        customers.put(c.id, c);
        return c;
    }

    /** Customers signed up from this device (the sign-up's deviceId / DeviceUUID header). */
    final Set<String> registeredFrom = new LinkedHashSet<>();

    Customer byEmail(String email) {
        for (Customer c : customers.values())
            if (!c.closed && email != null && email.equalsIgnoreCase(c.email)) return c;
        return null;
    }

    Customer byPhone(String callingCode, String mobile) {
        for (Customer c : customers.values())
            if (!c.closed && mobile != null && mobile.equals(c.mobileNumber) && strip(callingCode).equals(strip(c.countryCallingCode))) return c;
        return null;
    }

    Customer byThirdParty(String key) {
        for (Customer c : customers.values()) if (!c.closed && key.equals(c.thirdParty)) return c;
        return null;
    }

    static String strip(String callingCode) {
        return callingCode == null ? "" : callingCode.replace("+", "");
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** A new session; other devices' sessions of the same customer are marked replaced (multi-login). */
    Session login(Customer c, String device, long now, List<Session> replaced) {
        for (Session s : sessions.values())
            if (s.customer == c && !s.replaced && !s.device.equals(device)) {
                s.replaced = true;
                replaced.add(s);
            }
        Session s = new Session(token(), c, device, now);
        sessions.put(s.token, s);
        return s;
    }

    String remember(Customer c) {
        String t = token();
        rememberTokens.put(t, c);
        return t;
    }

    void logout(Customer c) {
        sessions.values().removeIf(s -> s.customer == c);
        rememberTokens.values().removeIf(x -> x == c);
    }

    String newCode(String target) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(target, code);
        System.out.println("[broker] verification code for " + target + ": " + code);
        return code;
    }

    boolean checkCode(String target, String code) {
        return code != null && code.equals(codes.get(target)) && codes.remove(target) != null;
    }

    String ticket(String target) {
        String t = token();
        tickets.put(t, target);
        return t;
    }

    /** Each account as the app reads it (a BalanceInfo, from the trading state), with its status. */
    Map<String, Object> userInfo(Customer c, Trading trading) {
        List<Object> accounts = new ArrayList<>(); // UserInfo.hasRealAccount: REAL_MONEY with status AVAILABLE
        Map<String, Object> demo = trading.balance(c, c.demo), real = trading.balance(c, c.real);
        demo.put("status", "AVAILABLE");
        real.put("status", c.realOpened ? "AVAILABLE" : "UNAVAILABLE");
        accounts.add(demo);
        accounts.add(real);
        List<Object> verification = new ArrayList<>(); // types as UserSession reads them, statuses by VerifyStatus's names
        verification.add(Json.obj("type", "EMAIL", "status", c.emailVerified ? "VALID" : "UNVERIFIED"));
        verification.add(Json.obj("type", "MOBILE_PHONE", "status", c.mobileVerified ? "VALID" : "UNVERIFIED"));
        verification.add(Json.obj("type", "ID", "status", c.kycStatus));
        verification.add(Json.obj("type", "ADDRESS", "status", c.kycStatus));
        return Json.obj("userToken", String.valueOf(c.id), "email", c.email == null ? "" : c.email,
                "nickname", c.nickname, "countryCallingCode", c.countryCallingCode == null ? "" : c.countryCallingCode,
                "mobileNumber", c.mobileNumber == null ? "" : c.mobileNumber, "currencyCode", c.currencyCode,
                "currencySymbol", "USD".equals(c.currencyCode) ? "$" : c.currencyCode, "nationalityCode", c.nationalityCode,
                "accountType", c.currentMode, "currentAccountMode", c.currentMode, "accountList", accounts,
                "status", "ACTIVE", "isSetPassword", c.password != null, "isNew", c.isNew,
                "thirdPlatform", c.thirdParty == null ? "" : c.thirdParty.substring(0, c.thirdParty.indexOf(':')),
                "verificationStatus", verification, "loginType", "REAL_MONEY".equals(c.currentMode) ? "real_money" : "demo");
    }
}
