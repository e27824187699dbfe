/*
 * Decodes the replacement notice the same way as BalanceProto. Account and device name are read as
 * strings and loginTime as a varint into a long; any other field is skipped, and each call fills a
 * new object.
 */
package app.proto;

import java.io.IOException;

import decoder.ProtoDecoder;

/**
 * This session was replaced by a login on another device. Field numbers follow the socket schema; absent fields keep the proto3 defaults.
 */
public final class LoginInfoProto implements ProtoDecoder.Decodable<LoginInfoProto> {
    public static final LoginInfoProto defaultInstance = new LoginInfoProto();

    public String account = "";
    public String deviceName = "";
    /**
     * Stays 0 when the message carries no loginTime.
     */
    public long loginTime;

    @Override
    public LoginInfoProto parseFrom(ProtoDecoder in) throws IOException {
        LoginInfoProto m = new LoginInfoProto();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            switch (ProtoDecoder.fieldNumber(tag)) {
                case 1:
                    m.account = in.readString();
                    break;
                case 2:
                    m.deviceName = in.readString();
                    break;
                case 3:
                    // Field 3 as a varint arrives with tag 24, which is (3 << 3) | 0.
                    m.loginTime = in.readVarint();
                    break;
                default:
                    in.skipField();
            }
        }
        return m;
    }

    @Override
    public String toString() {
        return "LoginInfoProto{account=" + account + ", deviceName=" + deviceName + ", loginTime=" + loginTime + "}";
    }
}
