package app.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import glutil.GlErrorChecker;

public final class Texture {
    public final int textureId;
    public final int textureUnit;
    public final int target;
    public final Integer minFilter;
    public final Integer magFilter;
    public final Integer wrapS;
    public final Integer wrapT;

    public Texture(
        int target,
        Integer id,
        Integer minFilter,
        Integer magFilter,
        Integer wrapS,
        Integer internalFormat,
        Integer wrapT
    ) {
        this.textureUnit = GLES20.GL_TEXTURE0;
        this.target = target;
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        this.wrapS = wrapS;
        this.wrapT = wrapT;

        int textureId;
        if (id == null) {
            int[] generated = new int[1];
            int[] array = new int[1];
            generated[0] = array[0];
            GLES20.glGenTextures(1, generated, 0);
            array[0] = generated[0];
            GlErrorChecker.checkGlError("glGenTextures");
            textureId = array[0];
        } else {
            textureId = id;
        }
        this.textureId = textureId;

        // Only a texture created here gets its parameters set up.
        if (id == null) {
            TextureParameterSetter helper = new TextureParameterSetter(this, internalFormat);
            bindTexture();
            helper.invoke();
            unbindTexture();
        }
    }

    public Texture(Integer id) {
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
