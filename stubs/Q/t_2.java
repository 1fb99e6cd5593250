// Stand-in: material3 SwitchTokens; a is a track outline width (dp).
package Q;

public final class t_2 {
    public static final float a = 2.0F;
}
