/*
 * Tracks which paper page a pen stream is on and prepares the inherited drawing canvas for it,
 * caching finished pages as bitmaps. initDraw must run first, because it stores the cache map and
 * builds the paint that drawBmpPoint uses. drawBmpPoint acts only when a point's paper type or
 * page id changes. It then snapshots the current page into bmp_list and clears the canvas white.
 * It paints the new page's background from bmp_list or a bundled asset, or leaves the page blank
 * and takes its size from Paper. Finally it sets the inherited page size fields.
 */
package com.syvovik.pen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;

import com.bbb.bpen.common.BijiListType;
import com.bbb.bpen.model.Paper;
import com.bbb.bpen.model.PointData;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class DrawView extends ZoomView{
	Context context;
	Paint mDrawpaint;
	public float page_width_forscreen; 
	public float page_height_forscreen;

	/**
	 * Page bitmaps are keyed by paper type and page id joined with an underscore; for example,
	 * type 2 page 15 gives "2_15". initDraw replaces this map with the caller's.
	 */
	HashMap<String,Bitmap> bmp_list = new HashMap<String,Bitmap>();
	
	public DrawView(Context context) {
		super(context);
		this.context=context;
		setWillNotDraw(false);
	}
	public DrawView(Context context, AttributeSet s)
	{
		super(context,s);
		this.context=context;
		setWillNotDraw(false);
	}
	public DrawView(Context c, AttributeSet attrs, int defStyle) {
		super(c, attrs, defStyle);
		context=c;
		setWillNotDraw(false);
	}
	
	public void initDraw( HashMap<String,Bitmap> bmp_list){
		super.initDraw();
		this.bmp_list = bmp_list;
		mDrawpaint  = new Paint (Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG );
		mDrawpaint.setStyle(Style.STROKE);
		mDrawpaint.setStrokeWidth(1);
		mDrawpaint.setAntiAlias(true);
		mDrawpaint.setStrokeJoin(Join.ROUND);
		mDrawpaint.setStrokeCap(Cap.ROUND);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	float page_width,page_height;
	float StrokeWidth=3 ;
	float PENWIDTH_MIN = 0.5f;
	int bmp_width;
	int bmp_height;
	/**
	 * -1 means no page yet, so the first point always counts as a page switch; bmp_width and
	 * bmp_height start at 0, which blocks a snapshot on that first switch.
	 */
	int pagetype = -1;
	long pageid = -1;
	PointData lastpoint;
	public Bitmap getPageBitmap(Context c,String page_type ,String page_id,boolean reload)
	{
		Log.d("onDraw ","getPageBitmap "+page_type+"_"+page_id+"_## "+reload);
		// A cached page is returned unless reload is true. A bitmap decoded from assets is
		// returned without being added to bmp_list; only drawBmpPoint stores pages there.
		if(reload==false && bmp_list.containsKey(page_type+"_"+page_id)){
			return bmp_list.get(page_type+"_"+page_id);
		}else{
			Log.d("onDraw ","getPageBitmap "+page_type+"_"+page_id);
		}
		
		// page_type is parsed by Util.getIntByStr and used as an index into
		// BijiListType.__paper_name; the asset name is that entry, a hyphen, page_id and ".png".
		String filename = BijiListType.__paper_name[Util.getIntByStr(page_type)]+"-"+page_id+".png";
		Bitmap pagebitmap = null; 
		try {
			 InputStream is = c.getAssets().open(filename);
			 try {
				 pagebitmap = BitmapFactory.decodeStream(is);
			 } finally {
				 is.close();
			 }
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return pagebitmap;
	}
	
	public Bitmap getPageBitmap(Context c,String page_type ,String page_id)
	{ 
		return getPageBitmap( c, page_type , page_id, false);
	}
	
	public void drawBmpPoint(PointData tempPointData,int color,int PEN_TYPE,float pressure_value)
	{
		// mDrawpaint comes from initDraw, so calling this first throws NullPointerException.
		mDrawpaint.setColor(color);
		if(pagetype != tempPointData.getPaper_type() || pageid != tempPointData.getPage_id()){
			
			// Keep the finished page before switching to the new one
			if(mtempbitmap != null && bmp_width > 0 && bmp_height > 0){
				// The size fields still describe the previous page here. The snapshot crops
				// mtempbitmap to that page's on-screen rectangle, scales it back to its bitmap
				// size and stores it under its key.
				Bitmap ssssbit = Bitmap.createBitmap(mtempbitmap, 0, 0,(int)page_width_forscreen, (int)page_height_forscreen);
				ssssbit = Bitmap.createScaledBitmap(ssssbit, bmp_width, bmp_height, false);
				bmp_list.put(pagetype+"_"+pageid,ssssbit);
			}
			
			pagetype = tempPointData.getPaper_type();
			pageid = tempPointData.getPage_id();
			// Because getPageBitmap prefers bmp_list, returning to an earlier page brings back its
			// saved snapshot, strokes included, as the background.
			Bitmap originpagebg = getPageBitmap(getContext(),tempPointData.getPaper_type()+"",tempPointData.getPage_id()+"");
			if(originpagebg != null ){
				Log.d("drawBmpPoint "," pagebg null "); 
				bmp_width = originpagebg.getWidth();
				bmp_height = originpagebg.getHeight();
				float[] dpi_size = Util.getBitmapdpisize(originpagebg);
				page_width = dpi_size[0];
				page_height = dpi_size[1];
				float[] pagesize_forscreen =  Util.getC_width(context,page_width,page_height);
				page_width_forscreen = pagesize_forscreen[0];
				page_height_forscreen = pagesize_forscreen[1];
				Paint paint2 = new Paint(); 
				paint2.setColor(Color.WHITE); 
				paint2.setStyle(Style.FILL); 
				mcanvas.drawRect(new Rect(0, 0, mcanvas.getWidth(), mcanvas.getHeight()), paint2); 
				mcanvas.drawBitmap(originpagebg,new Rect(0,0,originpagebg.getWidth(),originpagebg.getHeight() ) ,new Rect(0,0,(int)page_width_forscreen,(int)page_height_forscreen), mDrawpaint);
				Log.d("drawBmpPoint "," drawBmpPoint "+page_width+"  "+page_height+"  "+page_width_forscreen+"  "+page_height_forscreen+"  "+originpagebg.getWidth()+"  "+originpagebg.getHeight());
				
			}else{
				// Without a background, the page size comes from Paper for this type, and the
				// cached bitmap size comes from Util.getBmpsize.
				Paper mpaper = new Paper(pagetype);
				page_width = mpaper.getWidth();
				page_height = mpaper.getHeight();
				int[] bmpsize = Util.getBmpsize(page_width,page_height); 
				bmp_width = bmpsize[0];
				bmp_height = bmpsize[1];
				
				Log.d("drawBmpPoint "," pagebg bmp_width bmp_height + "+bmp_width+"  "+bmp_height); 
				float[] pagesize_forscreen =  Util.getC_width(context,page_width,page_height);
				page_width_forscreen = pagesize_forscreen[0];
				page_height_forscreen = pagesize_forscreen[1];
				Paint paint3 = new Paint(); 
				paint3.setColor(Color.WHITE); 
				paint3.setStyle(Style.FILL); 
				mcanvas.drawRect(new Rect(0, 0, mcanvas.getWidth(), mcanvas.getHeight()), paint3);
				Log.d("drawBmpPoint "," drawBmpPoint @@@@  "+page_width+"  "+page_height+"  "+page_width_forscreen+"  "+page_height_forscreen);
			}
			isLoaded = true;
			primaryW = page_width_forscreen;
			primaryH = page_height_forscreen;
		}
		
	}
	 
}
