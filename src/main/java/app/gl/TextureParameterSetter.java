package app.gl;

import android.opengl.GLES20;

import glutil.GlErrorChecker;

/**
 * Sets up a texture that Texture created. Texture's minFilter, magFilter, wrapS and wrapT carry the
 * width, height, format and type of the storage.
 */
public final class TextureParameterSetter {
    public final Texture texture;
    public final Integer internalFormat;

    public TextureParameterSetter(Texture texture, Integer internalFormat) {
        this.texture = texture;
        this.internalFormat = internalFormat;
    }

    public final void invoke() {
        Texture t = texture;
        if (t.minFilter != null && t.magFilter != null && t.wrapS != null && internalFormat != null && t.wrapT != null) {
            GLES20.glTexImage2D(t.target, 0, internalFormat, t.minFilter, t.magFilter, 0, t.wrapS, t.wrapT, null);
        }
        GLES20.glTexParameterf(t.target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(t.target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(t.target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(t.target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GlErrorChecker.checkGlError("glTexParameter");
    }
}
