/*
 * Turns SVG artwork into textures sized for the current screen, and builds fonts at scaled sizes.
 * Each rendered image is cached as a file so later loads skip the SVG render. computeScale must
 * run before any size conversion, because both converters multiply by the static scale it stores.
 * init must run before any region is loaded, since it supplies the context and cache directory
 * those loaders read.
 */
package prisara.teen_do_paanch.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;

import prisara.teen_do_paanch.activities.GameActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.opengl.a.a_2;

public class AssetLoader
{
	static Context context;
	private static File cacheDir;
	
	private static float scale;

	/**
	 * Layout sizes carry an extra 1.2 factor over screen sizes: with scale 1.5, 100 pixels becomes
	 * 180.
	 */
	private static int toLayoutPixels(float pixels)
	{
		return Math.round(scale * pixels * 1.2f);
	}

	private static int toScreenPixels(float pixels)
	{
		return Math.round(scale * pixels);
	}

	/**
	 * A null path picks the default typeface at 22 scaled pixels; any other path is read from the
	 * assets at 37 scaled pixels.
	 */
	public static a_2 createFont(GameActivity activity, String path)
	{
		a_2 font = path != null
				? org.andengine.opengl.a.b.a(activity.getFontManager(),
				activity.getTextureManager(), toScreenPixels(256), toScreenPixels(256),
				org.andengine.opengl.c.f.f,
				activity.getAssets(),
				path,
				toScreenPixels(37), true, -1)
				: org.andengine.opengl.a.b.a(activity.getFontManager(),
						activity.getTextureManager(), toScreenPixels(256), toScreenPixels(256),
						org.andengine.opengl.c.f.f,
						Typeface.DEFAULT,
						toScreenPixels(22), true, -1);

		return font;
	}

	/**
	 * A failed write to the cache file is only logged, and the freshly rendered source is still
	 * returned for this load.
	 */
	public static org.andengine.opengl.c.a.a.a.d renderSvgToPng(File cacheFile, String filename, float width, float height)
	{
		org.andengine.opengl.c.a.a.a.d svgTexture = new org.andengine.d.b.c.a.a.a.a.a(
				context,
				"gfx/" + filename + ".svg",
				0, 0,
				toLayoutPixels(width),
				toLayoutPixels(height)
				);

		try
		{
			Bitmap pixelData = svgTexture.a(Bitmap.Config.ARGB_8888);
			FileOutputStream outputStream = new FileOutputStream(cacheFile);
			pixelData.compress(Bitmap.CompressFormat.PNG, 85, outputStream);
			outputStream.close();
		}
		catch (IOException ex)
		{
			Log.e("3-2-5", ex.getMessage());
		}

		return svgTexture;
	}

	public static org.andengine.opengl.c.a.a.c createTexture(org.andengine.opengl.c.e textureManager, int width, int height)
	{
		return new org.andengine.opengl.c.a.a.c(
				textureManager,
				toLayoutPixels(width),
				toLayoutPixels(height),
				org.andengine.opengl.c.f.f);
	}

	public static org.andengine.opengl.c.c.b loadTextureRegion(org.andengine.opengl.c.a.a.c texture, String filename,
			float width, float height)
	{
		// The ".txbs" cache file's existence alone decides between rendering the SVG and reading
		// the cached file, so a cached file is reused whatever sizes are passed later.
		File cacheFile = new File(cacheDir, filename + ".txbs");

		return !cacheFile.exists()
				? org.andengine.opengl.c.a.a.b.a(texture,
					renderSvgToPng(cacheFile, filename, width, height))
				: org.andengine.opengl.c.a.a.b.a(texture, org.andengine.opengl.c.a.a.a.c.a(cacheFile));
	}

	public static org.andengine.opengl.c.c.c loadTiledRegion(org.andengine.opengl.c.a.a.c texture, String filename,
			int width, int height, int columns, int rows)
	{
		File cacheFile = new File(cacheDir, filename + ".txbs");

		return !cacheFile.exists()
				? org.andengine.opengl.c.a.a.b.a(texture,
					renderSvgToPng(cacheFile, filename, width, height),
					columns, rows)
				: org.andengine.opengl.c.a.a.b.a(texture, org.andengine.opengl.c.a.a.a.c.a(cacheFile),
					columns, rows);
	}
	
	public static void init(Context appContext)
	{
		AssetLoader.context = appContext;
		
		cacheDir = appContext.getCacheDir();
	}
	
	/**
	 * Example: width 720 and height 1280 give sv_x 2.0 and sv_y about 2.37. The smaller, 2.0, is
	 * kept, scale becomes 1.7, and {1.7, 2.0} is returned.
	 */
	public static float[] computeScale(int width, int height)
	{
		float sv_x = (float) width / 360.0f;
		float sv_y = (float) height / 540.0f;

		// keep the smaller of the two ratios
		if (!(sv_x > sv_y)) sv_y = sv_x;

		scale = 0.85f * sv_y;

		return new float[] { scale, sv_y };
	}
}
