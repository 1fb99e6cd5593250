// Stand-in: androidx ComplexColorCompat (a colour or a shader; l the colour, m_3 the shader).
package m1;

import android.graphics.Shader;

public final class c_2 {
    public final Shader m_3;
    public final int l;

    public c_2(Shader shader, int color) {
        this.m_3 = shader;
        this.l = color;
    }
}
