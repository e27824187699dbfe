package app.trade.filter;

/**
 * Base of the one-dimensional (UPC/EAN) barcode readers in app.barcode.upcean, which hold their
 * code tables and check-digit rules as static members.
 */
public abstract class sssWssssWw_2 {
}
