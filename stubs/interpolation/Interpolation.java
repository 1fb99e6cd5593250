// Stands for androidx.compose.ui.unit.fontscaling.FontScaleConverterTable.lookupAndInterpolate.
package interpolation;

import java.util.Arrays;

public final class Interpolation {
    private Interpolation() {
    }

    /** Looks sourceValue up in sourceValues and interpolates linearly between the paired targetValues. */
    public static float interpolate(float sourceValue, float[] sourceValues, float[] targetValues) {
        float positive = Math.abs(sourceValue);
        float sign = Math.signum(sourceValue);
        int index = Arrays.binarySearch(sourceValues, positive);
        if (index >= 0) {
            return sign * targetValues[index];
        }
        int lower = -(index + 1) - 1;
        float startSp;
        float endSp;
        float startDp;
        float endDp;
        if (lower >= sourceValues.length - 1) {
            startSp = sourceValues[sourceValues.length - 1];
            startDp = targetValues[sourceValues.length - 1];
            if (startSp == 0f) {
                return 0f;
            }
            return sourceValue * (startDp / startSp);
        } else if (lower == -1) {
            startSp = 0f;
            startDp = 0f;
            endSp = sourceValues[0];
            endDp = targetValues[0];
        } else {
            startSp = sourceValues[lower];
            endSp = sourceValues[lower + 1];
            startDp = targetValues[lower];
            endDp = targetValues[lower + 1];
        }
        float amount = startSp == endSp ? 0f : Math.max(0f, Math.min(1f, (positive - startSp) / (endSp - startSp)));
        return sign * (startDp + (endDp - startDp) * amount);
    }
}
