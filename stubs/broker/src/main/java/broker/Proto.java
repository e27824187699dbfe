// Part of the stand-in for the broker backend: hand-written protobuf encoder for the socket's binary frames.
package broker;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Encodes app.proto.SocketMessage in protobuf wire format (varints, length-delimited strings and messages).
 * Every binary frame the stand-in sends is one SocketMessage. The app's decoder follows this schema:
 *
 * <pre>
 * syntax = "proto3";
 * package app.proto;
 *
 * message SocketMessage {
 *   oneof payload {                              // PayloadCase numbers = field numbers
 *     ProtoMessage           quotationProto         = 2;
 *     QuotationReminderProto quotationReminderProto = 3;
 *     BalanceProto           balanceProto           = 4;
 *     OrderStatusProto       orderStatusProto       = 5;
 *     TradePeriodStatus      tradePeriodStatusProto = 6;
 *     LoginInfoProto         loginInfoProto         = 7;
 *   }
 * }
 * message ProtoMessage {            // a quote; prices as decimal strings
 *   string symbol = 1; string type = 2; string sellPrice = 3; string buyPrice = 4;
 *   string dailyHigh = 5; string dailyLow = 6; string lastClose = 7;
 *   int64  timestamp = 8;           // epoch milliseconds
 * }
 * message QuotationReminderProto {  // a price alert that fired
 *   string id = 1; string symbol = 2; string content = 3;
 * }
 * message BalanceProto {            // amounts as decimal strings
 *   string availableBalance = 1; string availableCashout = 2; string balance = 3; string credit = 4;
 *   string currencyCode = 5; string equity = 6; string maintenanceMargin = 7; string margin = 8;
 *   string marginRatio = 9; string overnightFunding = 10; string profitOrLoss = 11;
 * }
 * message OrderStatusProto {        // also read as OrderProto by OrderStatisticsInfo
 *   string orderId = 1;
 *   string status = 2;              // EXECUTED | PENDING | CLOSED | CANCELLED | REJECTED
 *   string action = 3;              // CREATE | MODIFY | CANCEL | CLOSE | PARTIAL_CLOSE
 *   string symbol = 4;
 *   string type = 5;                // the same OrderAction name as action
 *   bool   sell = 6;                // true = SELL, false = BUY
 *   int32  priceType = 7;           // 1 LIMIT, 2 STOP, 0 none (market)
 *   string price = 8;               // order price (pending) or opening price (executed)
 *   string quantity = 9;            // lots
 *   string volume = 10;             // quantity x lot size
 *   string takeProfit = 11; string stopLoss = 12; string trailingStops = 13;   // "" when not set
 *   string leverage = 14; string overnightFunding = 15;
 *   int64  orderTime = 16;          // epoch milliseconds
 * }
 * message TradePeriodStatus {
 *   string symbol = 1; string type = 2;
 *   int32  status = 3;              // 1 open, 2 closed, 3 open (pre/post session), 4 unavailable
 *   int32  subStatus = 4;           // 1 only sell, 2 only buy, 3 only close, 0 none
 *   int64  currentStart = 5; int64 currentEnd = 6; int64 nextStart = 7; int64 nextEnd = 8;   // epoch ms
 * }
 * message LoginInfoProto {          // this session was replaced by a login on another device
 *   string account = 1; string deviceName = 2; int64 loginTime = 3;
 * }
 * </pre>
 */
final class Proto {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private void varint(long v) {
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }

    Proto str(int field, String s) {
        if (s == null || s.isEmpty()) return this;
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        varint((long) field << 3 | 2);
        varint(b.length);
        out.write(b, 0, b.length);
        return this;
    }

    Proto num(int field, long v) {
        if (v == 0) return this;
        varint((long) field << 3);
        varint(v);
        return this;
    }

    Proto msg(int field, Proto m) {
        byte[] b = m.bytes();
        varint((long) field << 3 | 2);
        varint(b.length);
        out.write(b, 0, b.length);
        return this;
    }

    byte[] bytes() {
        return out.toByteArray();
    }

    /** A SocketMessage carrying the payload under its oneof field number. */
    static byte[] socketMessage(int payloadField, Proto payload) {
        return new Proto().msg(payloadField, payload).bytes();
    }

    static final int QUOTATION = 2, REMINDER = 3, BALANCE = 4, ORDER_STATUS = 5, TRADE_PERIOD = 6, LOGIN_INFO = 7;
}
