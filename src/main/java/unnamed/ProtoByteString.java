/*
 * Wraps encoded bytes so string fields are written with their byte length.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * Immutable bytes of one protobuf string or bytes field, as CrashEventWriter writes them.
 */
final class ProtoByteString {
    final byte[] bytes;

    private ProtoByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    static ProtoByteString fromString(String text) {
        // The byte count can exceed text.length() for non-ASCII text; "é" gives 2 bytes.
        return new ProtoByteString(text.getBytes(Charset.forName("UTF-8")));
    }
}
