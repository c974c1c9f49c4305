/*
 * Wraps a GL framebuffer object that is generated at construction, which needs a current GL
 * context on the calling thread; bindFramebuffer makes it the GL_FRAMEBUFFER target.
 */
package app.gl;

import android.opengl.GLES20;

import glutil.GlErrorChecker;

public final class Framebuffer {
    public final int framebufferId;

    public Framebuffer() {
        int[] generated = new int[1];
        GLES20.glGenFramebuffers(1, generated, 0);
        GlErrorChecker.checkGlError("glGenFramebuffers");
        this.framebufferId = generated[0];
    }

    public final void bindFramebuffer() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
    }
}
