/*
 * Models one protobuf field: its field number plus a varint value and a byte payload, either of
 * which may be null.
 */
package app.sentinel;

import java.util.Arrays;

public final /* data */ class ProtoField {

    public final int number;

    public final Long varint;

    public final byte[] bytes;

    /**
     * defaultsMask is a bit set: bit 2 forces varint to null and bit 4 forces bytes to null,
     * whatever was passed.
     */
    public ProtoField(int number, Long varint, byte[] bytes, int defaultsMask) {
        // Bits in the mask mark parameters left at their default of null
        Long varintValue = (defaultsMask & 2) != 0 ? null : varint;
        // Example: a mask of 6 makes both values null, and a mask of 0 keeps both arguments.
        byte[] bytesValue = (defaultsMask & 4) != 0 ? null : bytes;
        this.number = number;
        this.varint = varintValue;
        this.bytes = bytesValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoField)) {
            return false;
        }
        ProtoField protoField = (ProtoField) obj;
        return this.number == protoField.number && kotlin.jvm.internal.Intrinsics.areEqual(this.varint, protoField.varint) && kotlin.jvm.internal.Intrinsics.areEqual(this.bytes, protoField.bytes);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.number) * 31;
        Long varint = this.varint;
        int hash2 = (hash + (varint == null ? 0 : varint.hashCode())) * 31;
        byte[] bytes = this.bytes;
        // The payload is hashed by content, and a null payload adds zero.
        return hash2 + (bytes != null ? Arrays.hashCode(bytes) : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString shows a null payload as null and otherwise as a bracketed list of signed
        // byte values.
        String bytesText = Arrays.toString(this.bytes);
        return "ProtoField(number=" + this.number + ", varint=" + this.varint + ", bytes=" + bytesText + ")";
    }
}
