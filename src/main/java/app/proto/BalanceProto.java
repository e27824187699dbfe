/*
 * Decodes one balance message from a ProtoDecoder. parseFrom reads tags until a zero tag, stores
 * each known field number as a string in a new object and skips the rest. It never touches the
 * instance it is called on, so defaultInstance can serve as the parser.
 */
package app.proto;

import java.io.IOException;

import decoder.ProtoDecoder;

/**
 * The account balance; amounts are decimal strings. Field numbers follow the socket schema; absent fields keep the proto3 defaults.
 */
public final class BalanceProto implements ProtoDecoder.Decodable<BalanceProto> {
    public static final BalanceProto defaultInstance = new BalanceProto();

    /**
     * Code turning these strings into numbers must allow for "" when a field was not sent.
     */
    public String availableBalance = "";
    public String availableCashout = "";
    public String balance = "";
    public String credit = "";
    public String currencyCode = "";
    public String equity = "";
    public String maintenanceMargin = "";
    public String margin = "";
    public String marginRatio = "";
    public String overnightFunding = "";
    public String profitOrLoss = "";

    @Override
    public BalanceProto parseFrom(ProtoDecoder in) throws IOException {
        BalanceProto m = new BalanceProto();
        // A tag joins field number and wire type as (number << 3) | type, so field 3 as a
        // length-delimited string is tag 26. Zero is never a valid tag.
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            switch (ProtoDecoder.fieldNumber(tag)) {
                case 1:
                    m.availableBalance = in.readString();
                    break;
                case 2:
                    m.availableCashout = in.readString();
                    break;
                // A field sent twice keeps its last value, as protobuf expects for single fields.
                case 3:
                    m.balance = in.readString();
                    break;
                case 4:
                    m.credit = in.readString();
                    break;
                case 5:
                    m.currencyCode = in.readString();
                    break;
                case 6:
                    m.equity = in.readString();
                    break;
                case 7:
                    m.maintenanceMargin = in.readString();
                    break;
                case 8:
                    m.margin = in.readString();
                    break;
                case 9:
                    m.marginRatio = in.readString();
                    break;
                case 10:
                    m.overnightFunding = in.readString();
                    break;
                case 11:
                    m.profitOrLoss = in.readString();
                    break;
                // Unknown field numbers, such as 12, are skipped so the known fields still decode.
                default:
                    in.skipField();
            }
        }
        return m;
    }

    @Override
    public String toString() {
        // Empty amounts show nothing after the equals sign, as in "credit=,".
        return "BalanceProto{availableBalance=" + availableBalance + ", availableCashout=" + availableCashout + ", balance=" + balance + ", credit=" + credit + ", currencyCode=" + currencyCode + ", equity=" + equity + ", maintenanceMargin=" + maintenanceMargin + ", margin=" + margin + ", marginRatio=" + marginRatio + ", overnightFunding=" + overnightFunding + ", profitOrLoss=" + profitOrLoss + "}";
    }
}
