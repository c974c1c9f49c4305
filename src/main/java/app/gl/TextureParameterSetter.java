/*
 * Acts on whatever texture is bound to t.target and binds nothing itself, so the caller must bind
 * the texture first.
 */
package app.gl;

import android.opengl.GLES20;

import glutil.GlErrorChecker;

/**
 * Sets up a texture that Texture created: its storage when the size, format and type are given,
 * then its filters and wrapping.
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
        // All five values must be non-null; if any is missing, storage is left as it is and only
        // the parameters below are set.
        if (t.width != null && t.height != null && t.format != null && internalFormat != null && t.type != null) {
            // Level 0, no border and null data allocate width x height storage with undefined
            // contents.
            GLES20.glTexImage2D(t.target, 0, internalFormat, t.width, t.height, 0, t.format, t.type, null);
        }
        // NEAREST minification uses no mipmaps, so a texture with level 0 alone is complete.
        GLES20.glTexParameterf(t.target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(t.target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(t.target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(t.target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // One check after all four calls reports an error under this label whichever call raised
        // it.
        GlErrorChecker.checkGlError("glTexParameter");
    }
}
