/*
 * Decodes one socket frame into a single payload. parseFrom reads each top-level tag, asks
 * payloadType which message parser belongs to that field number, and decodes the nested message
 * with it; numbers 2 to 7 map to parsers and all others are skipped. payloadCase keeps the raw
 * field number, and getPayloadCase turns it into the enum, where 0 means no payload was seen.
 * Callers switch on the case and cast payload to the matching class.
 */
package app.proto;

import java.io.IOException;

import decoder.ProtoDecoder;

/**
 * One binary socket frame: a oneof payload whose case number is the field number it came under
 * (2 quote, 3 price alert, 4 balance, 5 order status, 6 trade period status, 7 login elsewhere).
 */
public final class SocketMessage implements ProtoDecoder.Decodable<SocketMessage> {
    public static final SocketMessage DEFAULT_INSTANCE = new SocketMessage();

    public enum PayloadCase {
        QUOTATIONPROTO(2), QUOTATIONREMINDERPROTO(3), BALANCEPROTO(4), ORDERSTATUSPROTO(5),
        TRADEPERIODSTATUSPROTO(6), LOGININFOPROTO(7), PAYLOAD_NOT_SET(0);

        public final int number;

        PayloadCase(int number) {
            this.number = number;
        }

        /**
         * Scans the constants in order; any number without a constant, 0 included, gives
         * PAYLOAD_NOT_SET. Example: 5 gives ORDERSTATUSPROTO, and 9 gives PAYLOAD_NOT_SET.
         */
        public static PayloadCase forNumber(int number) {
            for (PayloadCase c : values()) {
                if (c.number == number) {
                    return c;
                }
            }
            return PAYLOAD_NOT_SET;
        }
    }

    /**
     * Stays 0 when the frame has no known payload field, and payload then stays null.
     */
    public int payloadCase;
    public Object payload;

    public PayloadCase getPayloadCase() {
        return PayloadCase.forNumber(payloadCase);
    }

    @Override
    public SocketMessage parseFrom(ProtoDecoder in) throws IOException {
        SocketMessage m = new SocketMessage();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int field = ProtoDecoder.fieldNumber(tag);
            ProtoDecoder.Decodable<?> type = payloadType(field);
            if (type == null) {
                in.skipField();
                continue;
            }
            // A later payload field replaces an earlier one, as protobuf does for a oneof.
            m.payload = type.parseFrom(in.readMessage());
            // Case and payload are set together, so payloadCase always names the class of the
            // object in payload.
            m.payloadCase = field;
        }
        return m;
    }

    /**
     * Returns the shared defaultInstance of the message type for a payload field number. It
     * returns null for any other number, and parseFrom skips those fields.
     */
    private static ProtoDecoder.Decodable<?> payloadType(int field) {
        switch (field) {
            case 2:
                return ProtoMessage.defaultInstance;
            case 3:
                return QuotationReminderProto.defaultInstance;
            case 4:
                return BalanceProto.defaultInstance;
            case 5:
                return OrderStatusProto.defaultInstance;
            case 6:
                return TradePeriodStatusProto.defaultInstance;
            case 7:
                return LoginInfoProto.defaultInstance;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return "SocketMessage{" + getPayloadCase() + ": " + payload + "}";
    }
}
