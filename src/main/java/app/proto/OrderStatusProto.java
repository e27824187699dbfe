/*
 * Decodes an order-status message into public fields. parseFrom is called on the shared
 * defaultInstance as a parser, builds a fresh instance, reads tags until a tag of 0, and stores
 * each known field number in its field. It skips unknown numbers. Strings default to "" and
 * numbers to 0, so an absent field can't be told apart from one sent with its default value.
 * toString lists every field for logging.
 */
package app.proto;

import java.io.IOException;

import decoder.ProtoDecoder;

/**
 * An order change; OrderStatisticsInfo reads it as the order. Field numbers follow the socket schema; absent fields keep the proto3 defaults.
 */
public final class OrderStatusProto implements ProtoDecoder.Decodable<OrderStatusProto> {
    /**
     * A template with no state: SocketMessage hands it parseFrom, and the result is always a new
     * object, so this instance keeps its defaults.
     */
    public static final OrderStatusProto defaultInstance = new OrderStatusProto();

    public String orderId = "";
    public String status = "";
    public String action = "";
    public String symbol = "";
    public String type = "";
    /**
     * Wire field 6 is read as a varint; any nonzero value counts as true.
     */
    public boolean sell;
    /**
     * Field 7 is cast from the 64-bit varint, so only its low 32 bits are kept.
     */
    public int priceType;
    public String price = "";
    public String quantity = "";
    public String volume = "";
    public String takeProfit = "";
    public String stopLoss = "";
    public String trailingStops = "";
    public String leverage = "";
    public String overnightFunding = "";
    /**
     * Field 16 keeps the whole 64-bit varint.
     */
    public long orderTime;

    @Override
    public OrderStatusProto parseFrom(ProtoDecoder in) throws IOException {
        OrderStatusProto m = new OrderStatusProto();
        // A field number seen twice keeps the last value read, as proto3 does for single fields.
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            switch (ProtoDecoder.fieldNumber(tag)) {
                case 1:
                    m.orderId = in.readString();
                    break;
                case 2:
                    m.status = in.readString();
                    break;
                case 3:
                    m.action = in.readString();
                    break;
                case 4:
                    m.symbol = in.readString();
                    break;
                case 5:
                    m.type = in.readString();
                    break;
                case 6:
                    m.sell = in.readVarint() != 0;
                    break;
                case 7:
                    m.priceType = (int) in.readVarint();
                    break;
                case 8:
                    m.price = in.readString();
                    break;
                case 9:
                    m.quantity = in.readString();
                    break;
                case 10:
                    m.volume = in.readString();
                    break;
                case 11:
                    m.takeProfit = in.readString();
                    break;
                case 12:
                    m.stopLoss = in.readString();
                    break;
                case 13:
                    m.trailingStops = in.readString();
                    break;
                case 14:
                    m.leverage = in.readString();
                    break;
                case 15:
                    m.overnightFunding = in.readString();
                    break;
                case 16:
                    m.orderTime = in.readVarint();
                    break;
                default:
                    // skipField consumes an unknown field whole, so the next readTag starts at the
                    // following tag rather than inside the skipped field's payload.
                    in.skipField();
            }
        }
        return m;
    }

    @Override
    public String toString() {
        return "OrderStatusProto{orderId=" + orderId + ", status=" + status + ", action=" + action + ", symbol=" + symbol + ", type=" + type + ", sell=" + sell + ", priceType=" + priceType + ", price=" + price + ", quantity=" + quantity + ", volume=" + volume + ", takeProfit=" + takeProfit + ", stopLoss=" + stopLoss + ", trailingStops=" + trailingStops + ", leverage=" + leverage + ", overnightFunding=" + overnightFunding + ", orderTime=" + orderTime + "}";
    }
}
