/*
 * Wraps a GL texture on unit GL_TEXTURE0. It either adopts an existing id or generates a new one
 * and sets its parameters. bindTexture and unbindTexture bracket any use, and unbinding also
 * resets the active unit to GL_TEXTURE0. Generating and binding need a current GL context.
 */
package app.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import glutil.GlErrorChecker;

public final class Texture {
    public final int textureId;
    public final int textureUnit;
    public final int target;
    /**
     * Width, height, format and type may be null, as the external-texture constructor passes them;
     * internalFormat goes only to the parameter helper and is not stored.
     */
    public final Integer width;
    public final Integer height;
    public final Integer format;
    public final Integer type;

    public Texture(
        int target,
        Integer id,
        Integer width,
        Integer height,
        Integer format,
        Integer internalFormat,
        Integer type
    ) {
        this.textureUnit = GLES20.GL_TEXTURE0;
        this.target = target;
        this.width = width;
        this.height = height;
        this.format = format;
        this.type = type;

        int textureId;
        if (id == null) {
            int[] generated = new int[1];
            GLES20.glGenTextures(1, generated, 0);
            GlErrorChecker.checkGlError("glGenTextures");
            textureId = generated[0];
        } else {
            textureId = id;
        }
        this.textureId = textureId;

        // Only a texture created here gets its parameters set up.
        if (id == null) {
            TextureParameterSetter helper = new TextureParameterSetter(this, internalFormat);
            // GL parameters apply to the currently bound texture, so binding must come before the
            // helper runs and unbinding after it.
            bindTexture();
            helper.invoke();
            unbindTexture();
        }
    }

    public Texture(Integer id) {
        // Targets an external OES texture with only an id; a null id makes the constructor
        // generate a new texture and set its parameters.
        this(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, id, null, null, null, null, null);
    }

    public final void bindTexture() {
        GLES20.glActiveTexture(textureUnit);
        GLES20.glBindTexture(target, textureId);
        GlErrorChecker.checkGlError("bind");
    }

    public final void unbindTexture() {
        GLES20.glBindTexture(target, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlErrorChecker.checkGlError("unbind");
    }
}
