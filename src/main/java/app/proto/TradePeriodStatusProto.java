/*
 * Decodes an instrument's trading-period status: symbol and type strings, status and sub-status
 * codes, and the start and end of the current and next sessions as 64-bit varints. parseFrom
 * builds a new instance per call, reads until a tag of 0 and skips unknown field numbers. Absent
 * fields stay "" or 0, so a session time of 0 can't be told apart from one sent as 0.
 */
package app.proto;

import java.io.IOException;

import decoder.ProtoDecoder;

/**
 * The trading status and sessions of one instrument (epoch milliseconds). Field numbers follow the socket schema; absent fields keep the proto3 defaults.
 */
public final class TradePeriodStatusProto implements ProtoDecoder.Decodable<TradePeriodStatusProto> {
    /**
     * The parser for payload field 6 of SocketMessage.
     */
    public static final TradePeriodStatusProto defaultInstance = new TradePeriodStatusProto();

    public String symbol = "";
    public String type = "";
    public int status;
    public int subStatus;
    public long currentStart;
    public long currentEnd;
    public long nextStart;
    public long nextEnd;

    @Override
    public TradePeriodStatusProto parseFrom(ProtoDecoder in) throws IOException {
        TradePeriodStatusProto m = new TradePeriodStatusProto();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            switch (ProtoDecoder.fieldNumber(tag)) {
                case 1:
                    m.symbol = in.readString();
                    break;
                case 2:
                    m.type = in.readString();
                    break;
                case 3:
                    // The cast keeps the low 32 bits of the varint; the code is stored as sent,
                    // with no range check.
                    m.status = (int) in.readVarint();
                    break;
                case 4:
                    m.subStatus = (int) in.readVarint();
                    break;
                case 5:
                    // Session bounds keep the full 64 bits, since epoch milliseconds don't fit in
                    // an int.
                    m.currentStart = in.readVarint();
                    break;
                case 6:
                    m.currentEnd = in.readVarint();
                    break;
                case 7:
                    m.nextStart = in.readVarint();
                    break;
                case 8:
                    m.nextEnd = in.readVarint();
                    break;
                default:
                    // Unknown fields are skipped whole so the reader stays aligned.
                    in.skipField();
            }
        }
        return m;
    }

    @Override
    public String toString() {
        return "TradePeriodStatusProto{symbol=" + symbol + ", type=" + type + ", status=" + status + ", subStatus=" + subStatus + ", currentStart=" + currentStart + ", currentEnd=" + currentEnd + ", nextStart=" + nextStart + ", nextEnd=" + nextEnd + "}";
    }
}
