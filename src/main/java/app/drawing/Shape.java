/*
 * A page element of type 55 that hands its painting to an optional Painter delegate and draws
 * nothing when there is none. It exposes a single layout handle created with a true flag, reports
 * itself as always visible and never locked, and turns an ElementException thrown by a visitor
 * into a false result.
 */
package app.drawing;

import java.util.ArrayList;
import java.util.List;

import app.canvas.PdfCanvas;
import app.document.ElementException;
import app.document.ElementVisitor;
import app.document.LayoutChunk;
import app.document.PageElement;

public class Shape implements Painter, PageElement {

	protected float offset = 0;

	protected Painter painter = null;

	@Override
	public int type() {
		return 55;
	}

	public void paint(PdfCanvas g, float x, float y, float w, float h, float m) {
		if (painter != null) {
			painter.paint(g, x, y, w, h, m);
		}
	}

	@Override
	public List<LayoutChunk> getHandles() {
		List<LayoutChunk> handles = new ArrayList<LayoutChunk>();
		handles.add(new LayoutChunk(this, true));

		return handles;
	}

	@Override
	public boolean isLocked() {
		return false;
	}

	@Override
	public boolean isVisible() {
		return true;
	}

	@Override
	public boolean accept(ElementVisitor visitor) {
		try {
			return visitor.visit(this);
		}
		catch (ElementException pve) {
			return false;
		}
	}
}
