package sWswWWWw;

/**
 * String comparison the instrument checks use: a type or formula name matches its constant whatever
 * the letter case ("us-share" is "US-SHARE").
 */
public final class ssWssWwsWW_2 {
    private ssWssWwsWW_2() {
    }

    public static boolean sssWssssWsw(String value, String other) {
        return value == null ? other == null : value.equalsIgnoreCase(other);
    }
}
