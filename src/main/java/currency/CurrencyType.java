package currency;

/**
 * The account and instrument currencies, by ISO code, with the symbol shown before amounts.
 * valueOf needs the exact code; an unknown code throws IllegalArgumentException.
 */
public enum CurrencyType {
    USD("$"),
    EUR("\u20AC"),
    GBP("\u00A3"),
    JPY("\u00A5"),
    CNY("\u00A5"),
    AUD("A$"),
    CAD("C$"),
    NZD("NZ$"),
    CHF("CHF"),
    HKD("HK$"),
    SGD("S$"),
    TWD("NT$"),
    THB("\u0E3F"),
    VND("\u20AB"),
    MYR("RM"),
    IDR("Rp");

    private final String symbol;

    CurrencyType(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
