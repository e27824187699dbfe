package com.zalnotix.module.core.config.model;

import java.io.Serializable;

/**
 * One base currency an account can use, from the misc configs of type BASE_CURRENCY_LIST.
 */
public class CurrencyModel implements Serializable {
    public String currencyCode;
    public String currencySymbol;
    public boolean isDefault;
}
