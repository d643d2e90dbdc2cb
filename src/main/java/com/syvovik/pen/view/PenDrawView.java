/*
 * Draws pen points as line segments onto page-sized canvases, loading a page background whenever a
 * point's paper type or page id changes. Two entry paths share the page state: drawNormalBmpPoint
 * draws on the foreground canvas and refreshes the view, while drawBgNormalBmp draws on the
 * background canvas and reloads its page whenever index is 0. Before a page switch, the temporary
 * bitmap is cropped, scaled back to the page image size and cached under the old page's key.
 * getPageBitmap can then return that inked page instead of the blank asset. A point is placed on
 * screen by its ratio to the page size.
 */
package com.syvovik.pen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.bbb.bpen.common.BijiListType;
import com.bbb.bpen.model.Paper;
import com.bbb.bpen.model.PointData;
import com.pelrotia.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class PenDrawView extends ZoomView {
    /**
     * Base pen width; it is multiplied by the caller's scale and added to PENWIDTH_MIN and the
     * per-call width when a segment is drawn.
     */
    float StrokeWidth = 3.0f;
    float PENWIDTH_MIN = 0.5f;
    Paint mDrawpaint;
    /**
     * Previous point of the foreground stroke; each new segment runs from here to the incoming
     * point.
     */
    PointData lastpoint;
    /**
     * Previous point of the background stroke, kept apart from lastpoint so the two paths do not
     * join each other's strokes.
     */
    PointData lastbgpoint;
    /**
     * Page size in the units of the points, used as the divisor that turns a point into a fraction
     * of the page.
     */
    float page_height;
    float page_width;
    /**
     * Paper type and page id of the loaded page, together forming the cache key; both start at -1,
     * so the first point loads a page unless it carries -1 too.
     */
    int pagetype = -1;
    /**
     * Pixel size of the page image, used to scale the cached snapshot back to the asset's
     * resolution; it stays 0 until a page is loaded, which skips the snapshot on the first load.
     */
    int bmp_height;
    int bmp_width;
    long pageid = -1;
    /**
     * page宽度转换成dpi宽度
     */
    public float page_width_forscreen;
    /**
     * page高度转换成dpi高度
     */
    public float page_height_forscreen;

    Context context;

    public PenDrawView(Context context) {
        super(context);
        this.context = context;
        // Asks the view system to call onDraw even if the base class would otherwise skip drawing.
        setWillNotDraw(false);
    }

    public PenDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setWillNotDraw(false);
    }

    public PenDrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setWillNotDraw(false);
    }

    @Override
    public void initDraw() {
        super.initDraw();
        mDrawpaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mDrawpaint.setStyle(Paint.Style.STROKE);
        mDrawpaint.setStrokeWidth(1);
        mDrawpaint.setColor(Color.BLACK);
        mDrawpaint.setAntiAlias(true);
        // Round joins and caps make consecutive short segments look like one smooth stroke, and
        // make a zero-length segment show as a dot.
        mDrawpaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawpaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Cache of page bitmaps keyed by "type_id". Entries are only written as snapshots when leaving
     * a page; decoded assets are never stored here.
     */
    HashMap<String, Bitmap> bmp_list = new HashMap<String, Bitmap>();

    public Bitmap getPageBitmap(Context context, String page_type, String page_id, boolean realll) {
        // Unless realll is true, a cached snapshot wins over the asset, so revisiting a page shows
        // its earlier ink.
        if (!realll && bmp_list.containsKey(page_type + "_" + page_id)) {
            return bmp_list.get(page_type + "_" + page_id);
        }
        // The asset name is the paper name looked up by the numeric page type, then "-", the page
        // id and ".png". A failed open returns null, which sends callers to the Paper-based
        // fallback.
        String bmppurename = BijiListType.__paper_name[Util.getIntByStr(page_type)] + "-" + page_id + ".png";
        try (InputStream in = context.getAssets().open(bmppurename)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Bitmap getPageBitmap(Context context, String page_type, String page_id) {
        return getPageBitmap(context, page_type, page_id, false);
    }

    public void drawNormalBmpPoint(PointData point, int color, int bijiwidth, float scale) {
        // A page switch is detected by either the paper type or the page id differing from the
        // loaded page.
        if (pagetype != point.getPaper_type() || pageid != point.getPage_id()) {
            if (mtempbitmap != null && bmp_width > 0 && bmp_height > 0) {
                // Crops the drawn page area from the temporary bitmap and scales it to the page
                // image size, so the cache holds it at asset resolution under the outgoing page's
                // key.
                Bitmap tempbmp = Bitmap.createBitmap(mtempbitmap, 0, 0, (int) page_width_forscreen, (int) page_height_forscreen);
                tempbmp = Bitmap.createScaledBitmap(tempbmp, bmp_width, bmp_height, false);
                bmp_list.put(pagetype + "_" + pageid, tempbmp);
            }
            pagetype = point.getPaper_type();
            LogUtil.INSTANCE.i("pagetype = " + pagetype);
            pageid = point.getPage_id();
            Bitmap bt = getPageBitmap(getContext(), point.getPaper_type() + "", point.getPage_id() + "");
            // With an image, sizes come from the bitmap and the canvas is cleared to white before
            // the image is stretched into the screen-sized rect.
            if (bt != null) {
                bmp_width = bt.getWidth();
                bmp_height = bt.getHeight();
                float[] size = Util.getBitmapdpisize(bt);
                page_width = size[0];
                page_height = size[1];

                float[] fa = Util.getC_width(context, page_width, page_height);
                page_width_forscreen = fa[0];
                page_height_forscreen = fa[1];

                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                mcanvas.drawRect(new Rect(0, 0, mcanvas.getWidth(), mcanvas.getHeight()), paint);
                mcanvas.drawBitmap(bt, new Rect(0, 0, bt.getWidth(), bt.getHeight()), new Rect(0, 0, (int) page_width_forscreen,
                        (int) page_height_forscreen), mDrawpaint);

                LogUtil.INSTANCE.i(" drawBmpPoint "
                        + page_width + "  " + page_height + "  " + page_width_forscreen + "  " + page_height_forscreen + "  " + bt.getWidth()
                        + "  " + bt.getHeight());
            } else {
                // Without an image, the sizes come from the Paper model for this type and the
                // canvas is only cleared to white.
                Paper paperb = new Paper(pagetype);
                page_width = paperb.getWidth();
                page_height = paperb.getHeight();
                int bmpwh[] = Util.getBmpsize(page_width, page_height);
                bmp_width = bmpwh[0];
                bmp_height = bmpwh[1];
                float[] fa = Util.getC_width(context, page_width, page_height);
                page_width_forscreen = fa[0];
                page_height_forscreen = fa[1];
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                mcanvas.drawRect(new Rect(0, 0, mcanvas.getWidth(), mcanvas.getHeight()), paint);

                LogUtil.INSTANCE.i(" drawBmpPoint @@@@  "
                        + page_width + "  " + page_height + "  " + page_width_forscreen + "  " + page_height_forscreen);
            }
            isLoaded = true;
            // Publishes the screen size of the page as the primary size.
            primaryW = page_width_forscreen;
            primaryH = page_height_forscreen;
        }
        float w = page_width_forscreen;
        float h = page_height_forscreen;
        // The point's fraction of the page: for example, page_width 200 and x 50 give 0.25, and
        // with a screen width of 800 the point lands at 200 px.
        float width_dangliangbi = point.get_x() / page_width;
        float height_dangliangbi = point.get_y() / page_height;
        LogUtil.INSTANCE.i("height_dangliangbi  " + width_dangliangbi + "  " + height_dangliangbi);
        float strokeWidth = StrokeWidth * scale;
        LogUtil.INSTANCE.i(" mDrawpaint  dsd " + (mDrawpaint == null));
        // The paint may not exist yet if initDraw has not run, so it is created lazily before use.
        if (mDrawpaint == null) {
            initDraw();
        }

        mDrawpaint.setColor(color);
        LogUtil.INSTANCE.i(" textSpeedTime @@@ ### ##" + color);
        mDrawpaint.setStrokeWidth(strokeWidth);
        // At the first point or at a stroke start, the segment begins and ends at the same point,
        // drawing a dot instead of joining the previous stroke.
        if (lastpoint == null || point.isStroke_start()) {
            lastpoint = point;
        }
        float x = lastpoint.get_x() / page_width;
        float y = lastpoint.get_y() / page_height;
        // The segment width is 0.5 plus the scaled base plus bijiwidth: scale 2 and bijiwidth 1
        // give 0.5 + 6 + 1 = 7.5.
        float nwidth = PENWIDTH_MIN + StrokeWidth * scale + bijiwidth;
        {
            mDrawpaint.setStrokeWidth(nwidth);
            // The current point becomes the start of the next segment before drawing.
            lastpoint = point;
            drawline(w * width_dangliangbi, h * height_dangliangbi, w * x, h * y, mDrawpaint);
        }

    }

    public void drawBgNormalBmp(PointData point, int color, int bijiwidth, float scale, int index) {
        // Index 0 always reloads the page, bypassing the cache through the true flag. It also
        // saves the current temporary bitmap under the previous key and overwrites the page state
        // shared with the foreground path.
        if (index == 0) {
            if (mtempbitmap != null && bmp_width > 0 && bmp_height > 0) {
                Bitmap tempbmp = Bitmap.createBitmap(mtempbitmap, 0, 0, (int) page_width_forscreen, (int) page_height_forscreen);
                tempbmp = Bitmap.createScaledBitmap(tempbmp, bmp_width, bmp_height, false);
                bmp_list.put(pagetype + "_" + pageid, tempbmp);
            }
            pagetype = point.getPaper_type();
            pageid = point.getPage_id();
            Bitmap bt = getPageBitmap(getContext(), point.getPaper_type() + "", point.getPage_id() + "", true);
            if (bt != null) {
                bmp_width = bt.getWidth();
                bmp_height = bt.getHeight();
                float[] size = Util.getBitmapdpisize(bt);
                page_width = size[0];
                page_height = size[1];

                float[] fa = Util.getC_width(context, page_width, page_height);
                page_width_forscreen = fa[0];
                page_height_forscreen = fa[1];

                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                mbgcanvas.drawRect(new Rect(0, 0, mbgcanvas.getWidth(), mbgcanvas.getHeight()), paint);
                mbgcanvas.drawBitmap(bt, new Rect(0, 0, bt.getWidth(), bt.getHeight()), new Rect(0, 0, (int) page_width_forscreen,
                        (int) page_height_forscreen), mDrawpaint);

                LogUtil.INSTANCE.i(" drawBmpPoint "
                        + page_width + "  " + page_height + "  " + page_width_forscreen + "  " + page_height_forscreen + "  " + bt.getWidth()
                        + "  " + bt.getHeight());
            } else {
                Paper paperb = new Paper(pagetype);
                page_width = paperb.getWidth();
                page_height = paperb.getHeight();
                int bmpwh[] = Util.getBmpsize(page_width, page_height);
                bmp_width = bmpwh[0];
                bmp_height = bmpwh[1];
                float[] fa = Util.getC_width(context, page_width, page_height);
                page_width_forscreen = fa[0];
                page_height_forscreen = fa[1];
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                mbgcanvas.drawRect(new Rect(0, 0, mbgcanvas.getWidth(), mbgcanvas.getHeight()), paint);

                LogUtil.INSTANCE.i(" drawBmpPoint @@@@  "
                        + page_width + "  " + page_height + "  " + page_width_forscreen + "  " + page_height_forscreen);
            }
            isLoaded = true;
            primaryW = page_width_forscreen;
            primaryH = page_height_forscreen;
        }
        float w = page_width_forscreen;
        float h = page_height_forscreen;
        float width_dangliangbi = point.get_x() / page_width;
        float height_dangliangbi = point.get_y() / page_height;
        LogUtil.INSTANCE.i("height_dangliangbi  " + width_dangliangbi + "  " + height_dangliangbi);
        float strokeWidth = StrokeWidth * scale;

        // Unlike the foreground path, there is no null check here, so initDraw must have run
        // before the first call.
        mDrawpaint.setColor(color);
        LogUtil.INSTANCE.i(" textSpeedTime @@@ ### ##" + color);
        mDrawpaint.setStrokeWidth(strokeWidth);
        if (lastbgpoint == null || point.isStroke_start()) {
            lastbgpoint = point;
        }
        float x = lastbgpoint.get_x() / page_width;
        float y = lastbgpoint.get_y() / page_height;
        float nwidth = PENWIDTH_MIN + StrokeWidth * scale + bijiwidth;
        {
            mDrawpaint.setStrokeWidth(nwidth);
            lastbgpoint = point;
            // Draws straight onto the background canvas without invalidating; the view is only
            // redrawn when something else requests it.
            mbgcanvas.drawLine(w * width_dangliangbi, h * height_dangliangbi, w * x, h * y, mDrawpaint);
        }
    }

    /**
     * Every foreground segment invalidates the view, so each point triggers a redraw.
     */
    public void drawline(float x, float y, float tox, float toy, Paint nmDrawpaint) {
        LogUtil.INSTANCE.i("drawline  " + x + "  " + y);
        mcanvas.drawLine(x, y, tox, toy, nmDrawpaint);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LogUtil.INSTANCE.i("normalview  ");
        super.onDraw(canvas);
    }
}
