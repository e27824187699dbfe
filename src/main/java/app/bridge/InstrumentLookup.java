/*
 * Groups separate helpers behind shared instances. findSymbolPair builds on findMapping, which
 * scans the order cache's instrument mappings. mixHash is a single 32-bit hash mixing step. encode
 * packs characters into a length-prefixed block of codewords, each randomised by position. create
 * builds a ServiceBinding from the container's CoreService and SupportService, and resolve reads
 * the instrument setting from its flag supplier.
 */
package app.bridge;

import com.zalnotix.module.trade.trade.model.InstrumentMapping;

import java.util.Iterator;
import java.util.List;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.zxing.datamatrix.encoder.LookAhead;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;
import config.AppConfig;
import core.CoreService;
import encoding.EncoderState;
import encoding.SymbolEncoder;
import flags.InstrumentFlags;
import flags.InstrumentFlagsHolder;
import kotlin.jvm.internal.Intrinsics;
import services.ServiceBinding;
import support.SupportService;

public final class InstrumentLookup implements ValueSource, ComponentFactory, SymbolEncoder {
    public static final InstrumentLookup INSTANCE = new InstrumentLookup();
    public static final InstrumentLookup INSTANCE_ALT = new InstrumentLookup();

    public static String getSiteKey() {
        // prepare runs on the shared config settings every time, before the constant string is
        // returned.
        AppConfig.getInstance().settings.prepare();
        return "RECAPTCHA_SITE_KEY_PLACEHOLDER";
    }

    // Tries the symbol as first + second, then as second + first.
    public static String findSymbolPair(String first, String second) {
        // Example: first "AB" and second "CD" look up "ABCD", then "CDAB". The result is null when
        // neither symbol is in the cache.
        InstrumentMapping mapping = findMapping(first + second);
        if (mapping != null) {
            return mapping.getSymbol();
        }
        InstrumentMapping reversed = findMapping(second + first);
        if (reversed != null) {
            return reversed.getSymbol();
        }
        return null;
    }

    // MurmurHash3 mixing of a single 32-bit block.
    public static int mixHash(int value) {
        // The multiplications are done in long and cut back to int, which matches 32-bit wrapping
        // multiplication.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    public static InstrumentMapping findMapping(String symbol) {
        OrderCache cache = OrderCacheHolder.orderCache;
        // The scan is linear, and the first mapping whose symbol equals the argument wins, so
        // later duplicates are never returned. areEqual also matches when both sides are null.
        Iterator<InstrumentMapping> iterator = cache.instrumentMappings.iterator();
        while (iterator.hasNext()) {
            InstrumentMapping mapping = iterator.next();
            if (Intrinsics.areEqual(mapping.getSymbol(), symbol)) {
                return mapping;
            }
        }
        return null;
    }

    @Override
    public void encode(EncoderState state) {
        int i = 0;
        // The leading character reserves room for the length field.
        StringBuilder builder = androidx.room.ssWsssswW_2.ssssWssssssw('\0');
        while (state.hasMoreCharacters()) {
            builder.append(state.getCurrentChar());
            int position = ++state.pos;
            // Characters are taken until the look-ahead from the new position returns something
            // other than 5. newEncoding is then set to 0 and the loop ends, leaving that character
            // consumed.
            if (LookAhead.test(state.message, position, 5) != 5) {
                state.newEncoding = 0;
                break;
            }
        }
        // dataCount leaves out the reserved first character. currentSize adds it back on top of
        // the codewords already written, and that total is passed to updateSymbolInfo.
        int dataCount = builder.length() - 1;
        int currentSize = state.getCodewordCount() + dataCount + 1;
        state.updateSymbolInfo(currentSize);
        int mustPad = state.symbolInfo.dataCapacity - currentSize > 0 ? 1 : 0;
        // The length is written only when input remains or the symbol has spare data capacity;
        // otherwise the leading character stays 0.
        if (state.hasMoreCharacters() || mustPad != 0) {
            if (dataCount <= 249) {
                builder.setCharAt(0, (char) dataCount);
            } else {
                // Two-character lengths run from 250 to 1555. Example: 300 is written as 250
                // (300/250+249) followed by 50 (300%250). 1555 gives a first character of 255, and
                // anything larger is rejected.
                if (dataCount > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(dataCount)));
                }
                builder.setCharAt(0, (char) (dataCount / 250 + 249));
                builder.insert(1, (char) (dataCount % 250));
            }
        }
        // Each codeword is randomised by its position before it is written.
        int length = builder.length();
        for (; i < length; i++) {
            char ch = builder.charAt(i);
            // Example: with 9 codewords already written, (10*149)%255+1 is 216, and a character of
            // 100 gives 316, which wraps to 60. The count grows with each write, so every
            // character gets its own offset.
            int randomized = (state.getCodewordCount() + 1) * 149 % 255 + 1 + ch;
            if (randomized > 255) {
                randomized -= 256;
            }
            state.writeCodeword((char) randomized);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Both dependencies are fetched from the container, and a new binding is built on every
        // call.
        return new ServiceBinding(container.get(CoreService.class), container.get(SupportService.class));
    }

    @Override
    public Object resolve() {
        List items = SourceRegistry.ALL;
        return ((InstrumentFlags)InstrumentFlagsHolder.SUPPLIER.get()).instrumentSetting();
    }
}
