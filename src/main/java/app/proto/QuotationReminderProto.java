/*
 * Decodes a fired price alert into its id, symbol and content strings. parseFrom returns a new
 * instance per call, reads until a tag of 0, and skips field numbers other than 1 to 3. Absent
 * fields stay "".
 */
package app.proto;

import java.io.IOException;

import decoder.ProtoDecoder;

/**
 * A price alert that fired. Field numbers follow the socket schema; absent fields keep the proto3 defaults.
 */
public final class QuotationReminderProto implements ProtoDecoder.Decodable<QuotationReminderProto> {
    /**
     * The parser SocketMessage uses for payload field 3.
     */
    public static final QuotationReminderProto defaultInstance = new QuotationReminderProto();

    public String id = "";
    public String symbol = "";
    public String content = "";

    @Override
    public QuotationReminderProto parseFrom(ProtoDecoder in) throws IOException {
        QuotationReminderProto m = new QuotationReminderProto();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            switch (ProtoDecoder.fieldNumber(tag)) {
                case 1:
                    m.id = in.readString();
                    break;
                case 2:
                    m.symbol = in.readString();
                    break;
                case 3:
                    m.content = in.readString();
                    break;
                default:
                    // Skipping the whole field keeps the reader aligned on the next tag.
                    in.skipField();
            }
        }
        return m;
    }

    @Override
    public String toString() {
        return "QuotationReminderProto{id=" + id + ", symbol=" + symbol + ", content=" + content + "}";
    }
}
