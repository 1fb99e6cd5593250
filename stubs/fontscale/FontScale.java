// Stands for androidx.compose.ui.unit.fontscaling.FontScaleConverter (the interface).
package fontscale;

public interface FontScale {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
