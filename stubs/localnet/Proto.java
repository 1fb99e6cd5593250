// Stand-in part: the protobuf wire format (varint and length-delimited fields) the local network reads and writes.
package localnet;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A decoded message: each field number holds its values in order (Long for varints, byte[] otherwise). */
final class Proto {
    final Map<Integer, List<Object>> fields = new LinkedHashMap<>();

    static Proto parse(byte[] bytes) {
        Proto message = new Proto();
        int[] at = {0};
        while (at[0] < bytes.length) {
            long key = varint(bytes, at);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field <= 0) throw new IllegalArgumentException("invalid field number");
            Object value;
            switch (wire) {
                case 0: value = varint(bytes, at); break;
                case 2: {
                    long length = varint(bytes, at);
                    if (length < 0 || at[0] + length > bytes.length) throw new IllegalArgumentException("truncated field");
                    byte[] data = new byte[(int) length];
                    System.arraycopy(bytes, at[0], data, 0, data.length);
                    at[0] += data.length;
                    value = data;
                    break;
                }
                // Fixed64 and fixed32 fields are skipped and never kept in the parsed message,
                // unlike protobuf parsers, which decode them as fixed-width values.
                case 1: at[0] += 8; value = null; break;
                case 5: at[0] += 4; value = null; break;
                // Group wire types 3 and 4 are rejected here with an exception, while protobuf
                // parsers still accept these deprecated groups.
                default: throw new IllegalArgumentException("unsupported wire type " + wire);
            }
            if (at[0] > bytes.length) throw new IllegalArgumentException("truncated field");
            if (value != null) message.fields.computeIfAbsent(field, k -> new ArrayList<>()).add(value);
        }
        return message;
    }

    private static long varint(byte[] bytes, int[] at) {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (at[0] >= bytes.length) throw new IllegalArgumentException("truncated varint");
            int b = bytes[at[0]++] & 0xff;
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new IllegalArgumentException("varint too long");
    }

    List<Object> all(int field) {
        return fields.getOrDefault(field, List.of());
    }

    byte[] bytes(int field) {
        List<Object> values = all(field);
        if (values.isEmpty()) return null;
        Object last = values.get(values.size() - 1);
        if (!(last instanceof byte[])) throw new IllegalArgumentException("field " + field + " is not length-delimited");
        return (byte[]) last;
    }

    String string(int field) {
        byte[] value = bytes(field);
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    long number(int field) {
        List<Object> values = all(field);
        if (values.isEmpty()) return 0;
        Object last = values.get(values.size() - 1);
        if (!(last instanceof Long)) throw new IllegalArgumentException("field " + field + " is not a varint");
        return (Long) last;
    }

    Proto message(int field) {
        byte[] value = bytes(field);
        return value == null ? null : parse(value);
    }

    /** Writes fields in the order they are added. */
    static final class Writer {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Writer number(int field, long value) {
            if (value == 0) return this;
            key(field, 0);
            raw(value);
            return this;
        }

        Writer bytes(int field, byte[] value) {
            if (value == null) return this;
            key(field, 2);
            raw(value.length);
            out.writeBytes(value);
            return this;
        }

        Writer string(int field, String value) {
            return value == null || value.isEmpty() ? this : bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        Writer message(int field, Writer value) {
            return bytes(field, value.toByteArray());
        }

        private void key(int field, int wire) {
            raw(((long) field << 3) | wire);
        }

        private void raw(long value) {
            while ((value & ~0x7fL) != 0) {
                out.write((int) ((value & 0x7f) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        byte[] toByteArray() {
            return out.toByteArray();
        }
    }
}
