/*
 * Encodes protocol buffer fields onto an OutputStream: each write method emits a tag varint, then
 * the value as a varint, a length-delimited block or a fixed 32-bit word. Each static compute
 * method returns how many bytes the matching write would emit, which lets a caller size a message
 * before writing it. The class keeps no buffer of its own, and IOExceptions from the wrapped
 * stream pass straight through.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Protobuf wire-format writer with the members CrashEventWriter calls; each compute*Size gives the
 * byte count of the matching write.
 */
final class ProtoOutputStream {
    private final OutputStream out;

    ProtoOutputStream(OutputStream out) {
        this.out = out;
    }

    void writeTag(int field, int wireType) throws IOException {
        // The field number sits above the 3-bit wire type; field 1 with wire type 2 gives 0x0A, a
        // single byte.
        writeRawVarint32((field << 3) | wireType);
    }

    void writeRawVarint32(int value) throws IOException {
        // Masking to unsigned means a negative int takes 5 bytes instead of being sign-extended to
        // 10.
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    private void writeRawVarint64(long value) throws IOException {
        // Emits 7 bits at a time, lowest group first, with the high bit set on every byte but the
        // last; 300 becomes 0xAC 0x02. The unsigned shift ends the loop even for negative longs.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    void writeBytes(int field, ProtoByteString value) throws IOException {
        // Wire type 2 is length-delimited: the byte count as a varint comes before the raw bytes.
        writeTag(field, 2);
        writeRawVarint32(value.bytes.length);
        out.write(value.bytes);
    }

    void writeInt64(int field, long value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    void writeInt32(int field, int value) throws IOException {
        // Widened with sign extension, so a negative int32 costs 10 bytes; -1 is written as nine
        // 0xFF bytes followed by 0x01.
        writeInt64(field, value);
    }

    void writeUInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        writeRawVarint32(value);
    }

    void writeSInt32(int field, int value) throws IOException {
        // ZigZag maps 0, -1, 1, -2 to 0, 1, 2, 3 so small negatives stay short; the arithmetic
        // shift makes the mask all ones for negatives.
        writeUInt32(field, (value << 1) ^ (value >> 31));
    }

    void writeBool(int field, boolean value) throws IOException {
        writeUInt32(field, value ? 1 : 0);
    }

    void writeFloat(int field, float value) throws IOException {
        // Wire type 5 is a fixed 32-bit value; the loop writes its bytes least significant first.
        writeTag(field, 5);
        int bits = Float.floatToIntBits(value);
        for (int i = 0; i < 4; i++) {
            out.write((bits >> (8 * i)) & 0xFF);
        }
    }

    static int computeRawVarint32Size(int value) {
        return computeRawVarint64Size(value & 0xFFFFFFFFL);
    }

    private static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    static int computeTagSize(int field) {
        // The wire type is left out because it fills only the low 3 bits and cannot change the
        // varint length.
        return computeRawVarint32Size(field << 3);
    }

    static int computeBytesSize(int field, ProtoByteString value) {
        return computeTagSize(field) + computeRawVarint32Size(value.bytes.length) + value.bytes.length;
    }

    static int computeInt64Size(int field, long value) {
        return computeTagSize(field) + computeRawVarint64Size(value);
    }

    static int computeInt32Size(int field, int value) {
        return computeInt64Size(field, value);
    }

    static int computeUInt32Size(int field, int value) {
        return computeTagSize(field) + computeRawVarint32Size(value);
    }

    static int computeSInt32Size(int field, int value) {
        // Applies the same ZigZag transform as writeSInt32, so the size matches what is written;
        // -1 maps to 1, one byte.
        return computeUInt32Size(field, (value << 1) ^ (value >> 31));
    }

    static int computeBoolSize(int field, boolean value) {
        // A bool is written as 0 or 1, always one varint byte, so value does not affect the size.
        return computeTagSize(field) + 1;
    }

    static int computeFloatSize(int field, float value) {
        // A float always takes four bytes after its tag.
        return computeTagSize(field) + 4;
    }
}
