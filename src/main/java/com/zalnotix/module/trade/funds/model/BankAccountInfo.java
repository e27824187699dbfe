package com.zalnotix.module.trade.funds.model;

/**
 * A bank card of the customer (/api/v2/funds/bank-accounts). status is "VALID" once verified;
 * unboundStatus "0" means still bound; a card may need its CVV or full number entered again.
 */
public class BankAccountInfo {
    public String status;
    public String unboundStatus;
    public boolean needCvv;
    public boolean needFullAccountNumber;
}
