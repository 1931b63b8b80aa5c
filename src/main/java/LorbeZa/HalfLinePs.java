/*
 * Ray from the start point through the end point: lookups on the side behind the start return
 * null, and its length is reported as infinite.
 */
package LorbeZa;

import java.awt.Graphics2D;

public class HalfLinePs extends LineAbstractPs {

	private static final long serialVersionUID = 5878597264375294301L;

	public HalfLinePs() {
		super();
	}
	
	public HalfLinePs(FPointPs stL,FPointPs eL) {
		super(stL,eL);
	}

	public HalfLinePs(float x, float y, float x2, float y2) {
		super(x,y,x2,y2);
	}
	
	
	@Override
	public Float getPXonLine(float pY) {		
		if((int)getSlope() == 0)
		{
			return null;
		}
		
		if (startY > endY)
		{
			if (pY> startY)
			{
				return null;
			}
		}else{
			if (pY < startY)
			{
				return null;
			}
		}
		
		return super.getPXonLine(pY);
	}
	
	@Override
	public Float getPYonLine(float pX) {
		// Infinite slope means a vertical ray, which has no single y for an x.
		if (Float.isInfinite(getSlope()))
		{
			return null;
		}
		
		// Rejects x behind the start: start x 5, end x 10 and pX 3 give null.
		if (startX > endX)
		{
			if (pX> startX)
			{
				return null;
			}
		}else{
			if (pX < startX)
			{
				return null;
			}
		}
		
		return super.getPYonLine(pX);
	}

	@Override
	public void draw(Graphics2D g) {
		try {
			g.drawLine((int) startX, (int) startY, (int) endX, (int) endY);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public LineInfinityPs getLineInfinity()
	{
		// Same two points, but as a line unbounded in both directions.
		return new LineInfinityPs(getStartL(), getEndL());
	}
	
	@Override
	public float getLength()
	{
		return Float.POSITIVE_INFINITY;
	}
	
	@Override
	public String getType() {
		return "HalfLinePs";
	}
}
