/*
 * Builds protobuf wire-format frames by hand and checks what ProtoDecoder.decode makes of them.
 * Each test instance doubles as a byte writer: varint, field, bytes and str append to its own
 * stream and return it, so a frame is written as one chain and finished with build. The tests
 * cover an order-status payload mixed with unknown fields, a quote payload with UTF-8 text, an
 * empty frame and a frame cut short.
 */
package decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import app.proto.OrderStatusProto;
import app.proto.ProtoMessage;
import app.proto.SocketMessage;

/** Binary socket frames written as the broker stand-in's encoder writes them (protobuf wire format). */
public class ProtoDecoderTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Writes v as a base-128 varint, seven bits per byte from the low end, with the top bit set on
     * each byte except the last: 300 becomes 0xAC 0x02.
     */
    private ProtoDecoderTest varint(long v) {
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
        return this;
    }

    private ProtoDecoderTest field(int number, int wireType) {
        // The tag is the field number shifted left three bits with the wire type below it: field 5
        // with type 2 gives 42.
        return varint((long) number << 3 | wireType);
    }

    private ProtoDecoderTest bytes(int number, byte[] b) {
        field(number, 2).varint(b.length);
        out.write(b, 0, b.length);
        return this;
    }

    private ProtoDecoderTest str(int number, String s) {
        return bytes(number, s.getBytes(StandardCharsets.UTF_8));
    }

    private byte[] build() {
        return out.toByteArray();
    }

    @Test
    public void decodesAnOrderStatusFrameAndSkipsUnknownFields() throws IOException {
        // Field 20 uses wire type 5, a fixed 32-bit value, so its four bytes are written as four
        // one-byte varints.
        byte[] order = new ProtoDecoderTest().str(1, "o-7").str(2, "PENDING").str(3, "CREATE").str(4, "EURUSD")
                .field(6, 0).varint(1).field(7, 0).varint(2).str(8, "1.0850")
                .field(16, 0).varint(1734567890123L)
                .field(20, 5).varint(1).varint(2).varint(3).varint(4).str(21, "ignored").build();   // fields the schema does not have
        // Unknown field 99 comes ahead of the payload in field 5, so the decoder has to skip it
        // and still find the order status.
        SocketMessage message = ProtoDecoder.decode(SocketMessage.DEFAULT_INSTANCE,
                new ProtoDecoderTest().field(99, 0).varint(5).bytes(5, order).build());

        assertEquals(SocketMessage.PayloadCase.ORDERSTATUSPROTO, message.getPayloadCase());
        assertEquals(5, message.payloadCase);
        OrderStatusProto status = (OrderStatusProto) message.payload;
        assertEquals("o-7", status.orderId);
        assertEquals("PENDING", status.status);
        assertEquals("CREATE", status.action);
        assertEquals("EURUSD", status.symbol);
        assertTrue(status.sell);
        assertEquals(2, status.priceType);
        assertEquals("1.0850", status.price);
        assertEquals(1734567890123L, status.orderTime);
        assertEquals("", status.takeProfit);   // absent strings keep the proto3 default
    }

    @Test
    public void quoteFrameCarriesItsTimestampAndUtf8Text() throws IOException {
        byte[] quote = new ProtoDecoderTest().str(1, "XAUUSD").str(2, "金属").str(3, "2650.10")
                .str(4, "2650.40").field(8, 0).varint(1700000000000L).build();
        SocketMessage message = ProtoDecoder.decode(SocketMessage.DEFAULT_INSTANCE,
                new ProtoDecoderTest().bytes(2, quote).build());

        ProtoMessage p = (ProtoMessage) message.payload;
        assertEquals(SocketMessage.PayloadCase.QUOTATIONPROTO, message.getPayloadCase());
        assertEquals("金属", p.type);
        assertEquals("2650.40", p.buyPrice);
        assertEquals(1700000000000L, p.timestamp);
    }

    @Test
    public void emptyFrameHasNoPayloadAndTruncatedFrameFails() throws IOException {
        SocketMessage empty = ProtoDecoder.decode(SocketMessage.DEFAULT_INSTANCE, new byte[0]);
        assertSame(SocketMessage.PayloadCase.PAYLOAD_NOT_SET, empty.getPayloadCase());

        byte[] whole = new ProtoDecoderTest().bytes(4, new ProtoDecoderTest().str(3, "1000.00").build()).build();
        // Cutting two bytes leaves the nested string shorter than its stated length, so decoding
        // must throw IOException.
        byte[] cut = java.util.Arrays.copyOf(whole, whole.length - 2);
        try {
            ProtoDecoder.decode(SocketMessage.DEFAULT_INSTANCE, cut);
            fail("a truncated frame must not decode");
        } catch (IOException expected) {
        }
    }
}
