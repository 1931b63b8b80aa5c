package BriveTro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;

import javax.imageio.ImageIO;

/**
 * @Identifier:	sprite6
 * @see BriveTro.ImagePs;
 * 
 * This class of the BriveTro class was designed to display multiple images one after the other.
 * This provides all the basic settings required for image-animation.
 *
 * If images have been animated and their images drawn for it, call .stopAnimation
 * To stop the Animation completely.
 *
 */
public class Animation extends Sprite {

	private static final long serialVersionUID = 3754185255049687780L;
	
	/* Transient because of the Image.class*/
	protected transient Image tiles[] = null;
	/**
	 * Used as the BufferedImage type or Transparency value when tiles are built, and as the type
	 * when they are rebuilt for writeObject.
	 */
	private int transparency = 0;
	
	/**
	 * Type for an img, which is a volatile-Img.
	 */
	public static final int TYPE_VOLATILE_IMG = 1;
	/**
	 * Type for an img, which is a mormal-Img.
	 */
	public static final int TYPE_BUFFERED_IMG = 2;
	protected int activeTile = 0;
	/* The tiles as PNG bytes, because Image is not Serializable. */
	private byte[][] imgBytes = null;
	private int imageType = 0;
	
	protected Animator animator = null;
	
	/**
	 * Constructor for Custom Input, call the .load function to load successful pictures.
	 *
	 */
	public Animation() {
	}
	
	/**
	 * Load all Images in the Constructor. see .load method for more information.
	 * @param xtiles see load()
	 * @param ytiles see load()
	 * @param directory see load()
	 * @param TYPE see load()
	 * @param transparency see load()
	 * @see method .load()
	 */
	public Animation(int xtiles, int ytiles, String directory, int TYPE, int transparency) {
		load(xtiles, ytiles, directory, TYPE, transparency);
	}
	
	/**
	 * Load all Images in the Constructor. see .load method for more information.
	 * @param xtiles see load()
	 * @param ytiles see load()
	 * @param tilesMap see load()
	 * @param TYPE see load()
	 * @param transparency see load()
	 * @see method .load()
	 */
	public Animation(int xtiles, int ytiles, Image tilesMap, int TYPE, int transparancy) {
		load(xtiles, ytiles, tilesMap, TYPE, transparancy);
	}
	
	public Animation(int xtiles, int ytiles, URL url, int TYPE, int transparancy) {
		load(xtiles, ytiles, url, TYPE, transparancy);
	}
	
	/**
	 * Combine the above functions, if necessary.
	 * @param xtiles Number of columns of the image
	 * @param ytiles Number of rows of image
	 * @param directory Directory of the image for it to load.
	 * @param TYPE TYPE_VOLATILE||TYPE_BUFFERED
	 * @param transparency
	 * @return true if all pics are loaded.
	 */
	public boolean load(int xtiles, int ytiles, String directory, int TYPE, int transparency) {
		try {
			// ImageIO.read returns null for a file it cannot decode; the Image overload then
			// returns false.
			final Image img = ImageIO.read(new File(directory));
			return load(xtiles, ytiles, img, TYPE, transparency);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}	
	}
	
	/**
	 * Load the normal-Images by the folder dir in this ImagePs.class
	 * @param imgFolderDir
	 * let n =0; n < imgs.length; n++ ; tiles[n] = imgs[n]
	 * @return true if all pics are loaded
	 */
	public boolean load(String imgFolderDir, int TYPE, int transparancy) {
		File[] files = null;
		
		try {
			files = new File(imgFolderDir).listFiles();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
		// listFiles returns null when the path is not a readable directory.
		if(files == null || files.length == 0) {
			System.err.println("Cannot read the Folder-Files of this directory!");
			return false;
		}
		// Numbered tiles in their order: Tile2 before Tile10, so shorter names come first.
		Arrays.sort(files, Comparator.comparingInt((File f) -> f.getName().length()).thenComparing(File::getName));
		
		int okFiles = 0;
		final Image[] imgs = new Image[files.length];
		for(int n = 0; n < files.length; n++) {
			try {
				// Files ImageIO cannot decode come back as null without an exception and are not
				// counted.
				imgs[n] = ImageIO.read(files[n]);
				if(imgs[n] != null) okFiles++;
			} catch (Exception e) {
				e.printStackTrace();
				imgs[n] = null;
			}
		} 
		
		if(okFiles == 0) {
			System.err.println("Cannot find any usefull Img-File in this Folder!");
			return false;
		}
		
		final Image[] okImgs = new Image[okFiles];
		int okN = 0;
		for(int n = 0; n < imgs.length; n++) {
			if(imgs[n] == null) continue;
			okImgs[okN] = imgs[n];
			okN++;
			// Stops once okImgs is full so extra non-null entries cannot overrun it.
			if(okN >= okImgs.length) break;
		}
		this.transparency = transparancy;
		imageType = TYPE;
		activeTile = 0;
		tiles = okImgs;
		return true;
	}
	
	
	/**
	 * Load all Images to tiles. Also called internally in the Constructor when an example of the imagemap has been loaded successfully.
	 * @param xtiles Number of columns of the image
	 * @param ytiles Number of lines to the pic
	 * @param tilesMap Table that the image loads and tiles to pieces.
	 * in this method the image is divided into piece to create image tiles by using ImagePs.TYPE_...
	 * @see ImagePs
	 * @param transparency sets the transparency of the each tiles..
	 * @param TYPE Draw the image into a volatileImg or a bufferedImg
	 * @see TYPE_VOLATILE_IMG
	 * @see TYPE_BUFFERED_IMG
	 * @see getTransparency()
	 */
	public boolean load(int xtiles, int ytiles, Image tilesMap, int TYPE, int transparency) {
		if(tilesMap == null) return false;
		this.transparency = transparency;
		imageType = TYPE;
			 
		// Integer division drops remainder pixels: a 100-pixel-wide sheet with 3 columns gives
		// 33-pixel tiles and the last pixel column is never used.
		int tileWidth = tilesMap.getWidth(null)/xtiles;
		int tileHeight = tilesMap.getHeight(null)/ytiles;

		activeTile = 0;
		tiles = new Image[xtiles*ytiles];
		
		// Columns run in the outer loop, so tiles are ordered column by column: with 3 columns and
		// 2 rows, index 1 is column 0, row 1.
		for(int i = 0, n = 0, x = 0; i < xtiles; i++, x += tileWidth) {	
			for (int j = 0, y = 0; j < ytiles; j++, y += tileHeight, n++) {

				// The whole sheet is converted again for every tile; hoisting this out of both
				// loops gives the same result with one conversion.
				BufferedImage bf_tilesMap = ImageCreator.toBufferedImage(tilesMap, transparency);
				if(bf_tilesMap == null) {
					// On any failure tiles is reset to null, so callers never see a partly filled
					// array.
					tiles = null;
					return false;
				}
				
				if(TYPE == TYPE_VOLATILE_IMG) {
					tiles[n] = ImageCreator.toVolatileImage(bf_tilesMap.getSubimage(x, y, tileWidth, tileHeight), transparency);
				} else {
					tiles[n] = ImageCreator.toBufferedImage(bf_tilesMap.getSubimage(x, y, tileWidth, tileHeight), transparency);
				}
				
				if(tiles[n] == null) {
					tiles = null;
					return false;
				}
			}
		}
		return true;
	}
	

	/**
	 * Selects the url and send it to the next method.
	 * @param xtiles Number of columns of the animation
	 * @param url url of the image to load
	 * @see #load(int, int, Image, int, int)
	 */
	public boolean load(int xtiles, int ytiles, URL url, int TYPE, int transparancy) {
    	try {
    		final Image img = ImageIO.read(url);
    		return load(xtiles, ytiles, img, TYPE, transparancy);
    	}catch(Exception e) {
    		e.printStackTrace();
    		return false;
    	}
    }
	
	/**
	 * Sets the value of the tile to tilepos; positions out of range are ignored.
	 * @param tilePos - the position of a tile to be activated
	 */
	public void setActiveTile(int tilePos) {
		if(tiles == null) return;
		// Out-of-range positions leave activeTile unchanged.
		if(tilePos >= 0 && tilePos < tiles.length) {
			activeTile = tilePos;
		}
	}
	
	/**
	 * @return this activeTile
	 */
	public int getActiveTile() {
		return activeTile;
	}
	
	/**
	 * sets the tiles
	 * @param tiles
	 */
	public synchronized void setTiles(Image[] tiles) {
		this.tiles = tiles;
		// A shorter array starts again at its first tile.
		if(tiles != null && activeTile >= tiles.length) activeTile = 0;
	}
	
	/**
	 * Sets this active tile from Animation to the following tile.
	 * @see synchronized method  because this can change the loop.
	 */
	public synchronized void nextTile() {
		if(tiles == null) return;
		// Wraps to 0 past the last tile; synchronized with lastTile because the Animator thread
		// calls these concurrently with other callers.
		if(activeTile < (tiles.length-1))  {
			activeTile++;
		} else {
			activeTile = 0;
		}
	}
	
	/**
	 * Sets this active tile from Animation to the last tile.
	 * @see synchronized method  because this can change the loop.
	 */
	public synchronized void lastTile() {
		if(tiles == null) return;
		if(activeTile > 0) {
			activeTile--;
		} else {
			// Stepping back from tile 0 wraps to the last tile.
			activeTile = tiles.length-1;
		}
	}
	
	/**
	 * for more information:
	 * @see Animator
	 * @param sleepTime that the animation takes in each drawing.
	 * @return the Animator.
	 */
	public Animator startAnimation(long sleepTime) {
		// Only one Animator thread is started; later calls just change the sleep time.
		if(animator  == null) {
			animator = new Animator(this);
			animator.start();
		}
		animator.setSleepTime(sleepTime);
		return animator;
	}
	
	/**
	 * Stops the Animator, if there is one.
	 */
	public void stopAnimation() {
		if(animator != null) {
			animator.stop();
		}
	}
	
	/**
	 * @return This animation in Form of Images[] (i.e. tiles). Thus, each image can be reached.
	 */
	public Image[] getTiles() {
		return tiles;
	}
	
	/* (non-Javadoc)
	 * @see ShapePs#makeTranslucent(java.awt.Color, int)
	 */
	@Override
	public void makeTranslucent(Color alphaColor, int translucent) {
		if(tiles == null) return;
		try {
			
			for(Image i:tiles) {
				if(i == null) continue;
				
				final Graphics2D g = (Graphics2D)i.getGraphics();
				
				// Src replaces pixels instead of blending, so the translucent version overwrites
				// the old tile rather than stacking on it.
				g.setComposite(AlphaComposite.Src);
		
				g.drawImage(makeImgTranslucent(i, alphaColor, translucent), 0, 0, null);
				g.dispose();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/*
	  (non-Javadoc)
	 * @see ShapePs#makeTranslucent(int)
	 */
	@Override
	public void makeTranslucent(int alpha) {
		if(tiles == null) return;
		
		for(Image i:tiles) {
			if(i == null) continue;
			
			final Graphics2D g = (Graphics2D)i.getGraphics();
			
			// alpha is expected in 0..255 and becomes the 0.0..1.0 factor, e.g. 128 gives about
			// 0.5.
			g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, alpha/255f));
			
			g.drawImage(i, 0, 0, null);
			g.dispose();
		}
	}
	
	/**
	 * @return the image of the activeTile
	 */
	@Override
	public Image getImage() {
		if(tiles == null) return null;
		return tiles[activeTile];
	}
	
	/* (non-Javadoc)
	 * @see BriveTro.Sprite#clone()
	 */
	@Override
	public Animation clone() {
		final Animation cln = (Animation)super.clone();
		
		if(animator != null) {
			// The clone gets its own Animator pointed at the clone, so it steps its own
			// activeTile; the tiles array itself is shared.
			cln.animator = animator.clone();
			cln.animator.animation = cln;
		}
		cln.tiles = tiles;
		
		return cln;
	}
	
	public Animator getAnimator() {
		return animator;
	}
	
	public void setAnimator(Animator animator) {
		this.animator = animator;
	}
	
	/* (non-Javadoc)
	 * @see ImagePs#getTransparency()
	 */
	@Override
	public int getTransparency() {
		return transparency;
	}
	
	/**
	 * @return the typ, wich was set before loading images by using the .load() method.
	 */
	public int getImageType() {
		return imageType;
	}
	
	/**
	 * Save the animationTiles everytime before writing, because no serializable problems with the BufferedImages.
	 * @param s
	 * @throws IOException
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		BufferedImage image;
		
		final ByteArrayOutputStream baos  = new ByteArrayOutputStream();
		// Tiles that fail conversion leave a null slot in imgBytes, and readObject leaves that
		// tile null; without tiles no bytes are written.
		imgBytes = null;
		if(tiles != null && tiles.length != 0) {
			imgBytes = new byte[tiles.length][];
			
			for(int n = 0; n < tiles.length; n++) {
				image = ImageCreator.toBufferedImage(tiles[n], getTransparency());
				if(image != null) {
					try {
		                ImageIO.write(image, "png", baos);
		            } catch (IOException e) {
		                throw new IllegalStateException(e.toString());
		            }
					// reset() empties the shared stream so each tile's bytes hold only its own
					// PNG.
					imgBytes[n] = baos.toByteArray();
					baos.reset();
				}
			}
		}
        baos.close();
        
		// Must run after imgBytes is filled, since default serialization writes that field.
		s.defaultWriteObject();
	}
	
	/**
	 * Restore the objects when a call has been made s.readObjekt();
	 * @param s 
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private synchronized void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		
		BufferedImage image;
		if(imgBytes != null && imgBytes.length != 0) {
			tiles = new Image[imgBytes.length];
			
			for(int n = 0; n < imgBytes.length; n++) {
				if(imgBytes[n] != null && imgBytes[n].length != 0) {
					ByteArrayInputStream bais = new ByteArrayInputStream(imgBytes[n]);
					image = ImageIO.read(bais);
					if(image != null) {
						if(getImageType() == TYPE_VOLATILE_IMG) {
							// The tiles are rebuilt with the decoded PNG's Transparency value and
							// the stored imageType, not the transparency field.
							tiles[n] = ImageCreator.toVolatileImage(image, image.getTransparency());
						} else {
							tiles[n] = ImageCreator.toBufferedImage(image, image.getTransparency());
						}
					}
					bais.close();
				}
			}
		}
		// The animator's animation is transient, so it is pointed at this animation again.
		if(getAnimator() != null) getAnimator().setAnimation(this);
		// The animator's thread is transient and not restarted by default reading alone, so a
		// stopped animator is started again here.
		if(getAnimator() != null && !getAnimator().isRunning()) {
			getAnimator().start();
		}
	}
	
	/* (non-Javadoc)
	 * @see BriveTro.Sprite#finalize()
	 */
	@Override
	public void finalize() throws Throwable {
		if(animator != null) {
			animator.setAnimation(null);
			animator.stop();
			animator.finalize();
			animator = null;
		}
		super.finalize();
	}
	
}
