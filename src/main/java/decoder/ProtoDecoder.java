package decoder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads protobuf wire format (varints, 64/32-bit values and length-delimited fields) by hand for the
 * socket's binary frames. decode(DEFAULT_INSTANCE, bytes) gives a new message of the prototype's type.
 */
public final class ProtoDecoder {

    /** A message type that reads its own fields from a decoder positioned at its first tag. */
    public interface Decodable<T> {
        T parseFrom(ProtoDecoder in) throws IOException;
    }

    private final byte[] buf;
    private int pos;
    private final int end;
    private int lastTag;

    private ProtoDecoder(byte[] buf, int pos, int end) {
        this.buf = buf;
        this.pos = pos;
        this.end = end;
    }

    public static <T extends Decodable<T>> T decode(T prototype, byte[] bytes) throws IOException {
        return prototype.parseFrom(new ProtoDecoder(bytes, 0, bytes.length));
    }

    /** The next tag (field number << 3 | wire type), or 0 at the end of the message. */
    public int readTag() throws IOException {
        if (pos >= end) {
            return 0;
        }
        lastTag = (int) readVarint();
        if ((lastTag >>> 3) == 0) {
            throw new IOException("invalid tag " + lastTag);
        }
        return lastTag;
    }

    public static int fieldNumber(int tag) {
        return tag >>> 3;
    }

    public long readVarint() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= end) {
                throw new IOException("truncated varint");
            }
            byte b = buf[pos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed varint");
    }

    public String readString() throws IOException {
        int length = readLength();
        String s = new String(buf, pos, length, StandardCharsets.UTF_8);
        pos += length;
        return s;
    }

    /** A decoder over the embedded message that follows; this decoder moves past it. */
    public ProtoDecoder readMessage() throws IOException {
        int length = readLength();
        ProtoDecoder sub = new ProtoDecoder(buf, pos, pos + length);
        pos += length;
        return sub;
    }

    /** Skips the value of the field whose tag readTag returned last. */
    public void skipField() throws IOException {
        switch (lastTag & 7) {
            case 0:
                readVarint();
                break;
            case 1:
                skip(8);
                break;
            case 2:
                skip(readLength());
                break;
            case 5:
                skip(4);
                break;
            default:
                throw new IOException("unsupported wire type " + (lastTag & 7));
        }
    }

    private int readLength() throws IOException {
        long length = readVarint();
        if (length < 0 || length > end - pos) {
            throw new IOException("truncated field");
        }
        return (int) length;
    }

    private void skip(int n) throws IOException {
        if (n > end - pos) {
            throw new IOException("truncated field");
        }
        pos += n;
    }
}
