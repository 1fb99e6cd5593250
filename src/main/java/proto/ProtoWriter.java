/*
 * Appends tag and value bytes for each call to one growing buffer; toByteArray returns everything
 * written so far. Nested messages are built with a separate writer and passed in as bytes.
 */
package proto;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes protobuf fields in the order they are given: varints (wire type 0) and length-delimited
 * strings, bytes and nested messages (wire type 2). Callers leave out proto3 default values
 * themselves.
 */
public final class ProtoWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeString(String value, int field) {
        // The length prefix is the UTF-8 byte count, not the character count: "é" is written with
        // length 2.
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeUInt64(long value, int field) {
        // The tag is field << 3 with wire type 0. Field 1 gives the single byte 0x08.
        writeVarint(((long) field << 3));
        writeVarint(value);
    }

    public void writeInt(int value, int field) {
        // int32 fields sign-extend, so a negative value takes ten bytes as in protobuf.
        writeUInt64(value, field);
    }

    public void writeBytes(int field, byte[] bytes) {
        // Wire type 2 is ORed into the tag, so field 2 gives 0x12. The length prefix follows, then
        // the raw bytes.
        writeVarint(((long) field << 3) | 2L);
        writeVarint(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    public void writeNestedMessage(int field, byte[] message) {
        // The message must already be encoded, for example by another ProtoWriter's toByteArray.
        writeBytes(field, message);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void writeVarint(long value) {
        // Seven bits are sent at a time, low bits first, with the high bit set on every byte
        // except the last. For example, 300 becomes 0xAC 0x02.
        while ((value & ~0x7FL) != 0L) {
            out.write((int) ((value & 0x7F) | 0x80));
            // The unsigned shift lets a negative value reach zero, so it ends after ten bytes
            // instead of looping forever.
            value >>>= 7;
        }
        out.write((int) value);
    }
}
