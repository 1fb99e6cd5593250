/*
 * Converts font sizes between sp and dp through two paired lookup tables, interpolating between
 * their points. Both directions use the same two arrays, with their roles as source and target
 * swapped.
 */
package fontscale;

import interpolation.Interpolation;

import java.util.Arrays;

public final class FontScaleConverter implements FontScale {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Equal, non-zero lengths keep each sp point paired with one dp point; the arrays are
        // stored by reference, so later changes to them change the conversions.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float convertDpToSp(float f) {
        return Interpolation.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public float convertSpToDp(float f) {
        return Interpolation.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        FontScaleConverter fontScaleConverter;
        if (this == obj) {
            return true;
        }
        return (obj instanceof FontScaleConverter) && (Arrays.equals(this.fromSpValues, (fontScaleConverter = (FontScaleConverter) obj).fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues));
    }

    public final int hashCode() {
        // Computes 31 times the sp hash plus the dp hash, using content hashes to match equals,
        // which compares array contents rather than references.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        String toDp = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
    }
}
