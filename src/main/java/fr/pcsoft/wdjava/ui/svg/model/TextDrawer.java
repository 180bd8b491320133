/*
 * Draws text runs on the renderer's canvas at a pen position, moving x right by each run's
 * measured width.
 */
package fr.pcsoft.wdjava.ui.svg.model;

final class TextDrawer implements TextSink {
    final SvgRenderer renderer;
    float x;
    float y;

    public TextDrawer(SvgRenderer renderer, float x, float y) {
        this.renderer = renderer;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void onText(String string) {
        // Drawing depends on visibility, but the advance below does not, so hidden text still
        // shifts the runs after it.
        if(this.renderer.state.style.visible) {
            if(this.renderer.state.hasFill) {
                // Fill is drawn before stroke, so the outline lies on top.
                this.renderer.canvas.drawText(string, this.x, this.y, this.renderer.state.fillPaint);
            }
            if(this.renderer.state.hasStroke) {
                this.renderer.canvas.drawText(string, this.x, this.y, this.renderer.state.strokePaint);
            }
        }
        // Width comes from fillPaint even when only the stroke is drawn.
        this.x += this.renderer.state.fillPaint.measureText(string);
    }
}
