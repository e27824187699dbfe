/*
 * Decodes a quotation message: symbol, type, sell and buy prices, daily high and low, and last
 * close, all kept as the strings sent, plus a varint timestamp. parseFrom builds a new instance
 * per call, fills the fields whose numbers it knows, skips the rest and stops at a tag of 0.
 * Absent fields stay "" or 0.
 */
package app.proto;

import java.io.IOException;

import decoder.ProtoDecoder;

/**
 * A quote pushed on the socket; prices are decimal strings. Field numbers follow the socket schema; absent fields keep the proto3 defaults.
 */
public final class ProtoMessage implements ProtoDecoder.Decodable<ProtoMessage> {
    /**
     * This is the parser SocketMessage sends payload field 2 to; its own fields are never filled.
     */
    public static final ProtoMessage defaultInstance = new ProtoMessage();

    public String symbol = "";
    public String type = "";
    public String sellPrice = "";
    public String buyPrice = "";
    public String dailyHigh = "";
    public String dailyLow = "";
    public String lastClose = "";
    /**
     * Field 8 is read as a plain varint into the full 64 bits.
     */
    public long timestamp;

    @Override
    public ProtoMessage parseFrom(ProtoDecoder in) throws IOException {
        ProtoMessage m = new ProtoMessage();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            switch (ProtoDecoder.fieldNumber(tag)) {
                case 1:
                    m.symbol = in.readString();
                    break;
                case 2:
                    m.type = in.readString();
                    break;
                case 3:
                    m.sellPrice = in.readString();
                    break;
                case 4:
                    m.buyPrice = in.readString();
                    break;
                case 5:
                    m.dailyHigh = in.readString();
                    break;
                case 6:
                    m.dailyLow = in.readString();
                    break;
                case 7:
                    m.lastClose = in.readString();
                    break;
                case 8:
                    m.timestamp = in.readVarint();
                    break;
                default:
                    // Unknown fields are skipped whole, so decoding continues at the next tag.
                    in.skipField();
            }
        }
        return m;
    }

    @Override
    public String toString() {
        return "ProtoMessage{symbol=" + symbol + ", type=" + type + ", sellPrice=" + sellPrice + ", buyPrice=" + buyPrice + ", dailyHigh=" + dailyHigh + ", dailyLow=" + dailyLow + ", lastClose=" + lastClose + ", timestamp=" + timestamp + "}";
    }
}
