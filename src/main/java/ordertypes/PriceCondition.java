/*
 * Lists the two ways a price can be compared with an expected level: at or below it, or at or
 * above it.
 */
package ordertypes;

/**
 * 预计价格条件
 */
public enum PriceCondition {

    LOWER_OR_EQUAL,

    HIGHER_OR_EQUAL
}
