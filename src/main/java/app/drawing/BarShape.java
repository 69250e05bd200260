package app.drawing;

import app.canvas.PdfCanvas;
import app.document.PdfColor;

public class BarShape extends Shape {

	protected float strokeWidth = 1;
	protected float percent = 100;
	/**
	 * Alineación de la línea: 0 izquierda, 2 derecha, cualquier otro valor centrada.
	 */
	protected int alignment = 6;

	@Override
	public void paint(PdfCanvas g, float x, float y, float w, float h, float m) {
		// Saving and restoring keeps the line width and stroke color from leaking into later
		// drawing.
		g.saveState();
		// Here w is passed as the end x and m as the y coordinate, not as a width and a margin.
		drawBar(g, x, w, m);
		g.restoreState();
	}

	/**
	 * Dibuja una línea horizontal entre x0 y x1 a la altura y.
	 * Un porcentaje negativo se toma como ancho absoluto.
	 *
	 * @param g
	 *            Canvas.
	 */
	public void drawBar(PdfCanvas g, float x0, float x1, float y) {
		float w;
		// A negative percent is an absolute width, so -30 draws 30 units whatever the span.
		if (getPercent() < 0) {
			w = -getPercent();
		}
		else {
			// A percent of 50 over a span from 10 to 110 gives a width of 50.
			w = (x1 - x0) * getPercent() / 100;
		}

		float m;

		switch (getAlignment()) {
			case 0:
				m = 0;
				break;
			case 2:
				// The gap is placed before the line, so the line ends at x1.
				m = (x1 - x0) - w;
				break;
			default:
				// With a span of 100 and a width of 50, this is centered with a margin of 25 on
				// each side.
				m = ((x1 - x0) - w) / 2;
				break;
		}

		g.setLineWidth(getStrokeWidth());

		// With no paint set, the canvas's current stroke color is used.
		if (getPaint() != null) {
			g.setStrokeColor(getPaint());
		}

		// offset shifts the line vertically from the given y.
		g.moveTo(m + x0, y + offset);
		g.lineTo(m + w + x0, y + offset);

		g.stroke();
	}

	public int getAlignment() {
		return alignment;
	}

	public PdfColor getPaint() {
		return paint;
	}

	public float getStrokeWidth() {
		return strokeWidth;
	}

	protected PdfColor paint;

	public float getPercent() {
		return percent;
	}

	public void setPaint(PdfColor paint) {
		this.paint = paint;
	}
}
