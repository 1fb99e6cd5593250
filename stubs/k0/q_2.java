// Stand-in: Compose ShaderBrush over a platform shader.
package k0;

import android.graphics.Shader;

public final class q_2 extends p_2 {
    public final Shader a;

    public q_2(Shader shader) {
        this.a = shader;
    }
}
