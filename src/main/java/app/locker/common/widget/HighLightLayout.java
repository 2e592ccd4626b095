/*
 * Overlay that dims the whole view except for highlighted regions, draws a close icon in the
 * top-right corner and places a guide arrow beside each region. onDraw builds one path from a
 * full-view rectangle wound counter-clockwise plus each region wound clockwise. With the paint's
 * default winding fill, the regions become see-through holes. Regions come in through setRegion or
 * setRegions and must be set before the first draw. A down-press on the close icon hides the guide
 * view of the hosting VaultFileListActivity, but only once a close listener is registered.
 */
package app.locker.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.locker.common.R;
import app.locker.vault.ui.VaultFileListActivity;

import bindings.VaultFileListBinding;

import app.locker.util.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class HighLightLayout extends FrameLayout {
    public Paint backgroundPaint;
    public Paint textPaint;
    public Paint linePaint;
    public Path path = new Path();
    /**
     * Shapes cut out of the overlay. The runtime subclass of each RectRegion picks the shape that
     * onDraw adds to the path.
     */
    public List<RectRegion> regions;
    public Bitmap closeBitmap = null;
    public Bitmap guideWhiteBitmap = null;
    public OnCloseClickListener closeClickListener;

    public HighLightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);//设置抗锯齿
        // Black with alpha 0xAA (170 of 255), so the overlay is about two-thirds opaque.
        backgroundPaint.setColor((int)0xAA000000);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);//设置抗锯齿
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(100);
        // 设置画笔的样式
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.WHITE);
        closeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_bar_vault_cancel);
        // FrameLayout skips onDraw by default; clearing this flag makes the overlay paint.
        setWillNotDraw(false);
    }

    /**
     * Returns a copy turned by rotation degrees, or null for null input. createBitmap can hand
     * back the source itself, so the source is recycled only when a different bitmap came back;
     * recycling the returned one would make it unusable.
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, float rotation) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix mtx = new Matrix();

        mtx.setRotate(rotation);
        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
        if (newBM.equals(bitmap)) {
            return newBM;
        }
        bitmap.recycle();
        return newBM;
    }

    /**
     * Replaces any existing regions with just this one, reusing the list, then schedules a redraw.
     */
    public void setRegion(RectRegion region) {
        if (regions == null) {
            regions = new ArrayList<>();
        } else {
            regions.clear();
        }
        regions.add(region);
        invalidate();
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show on the next draw.
     */
    public void setRegions(List<RectRegion> regions) {
        this.regions = regions;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 绘制一个灰色半透明的背景
        path.reset();
        // The outer rectangle runs CCW and every region CW. Where they overlap, the opposite
        // windings cancel, which leaves the regions unfilled.
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);
        for (RectRegion rectRegion : regions) {
            RectF rect = rectRegion.rect;
            if (rectRegion instanceof RoundRectRegion) {
                RoundRectRegion regionRound = (RoundRectRegion) rectRegion;
                path.addRoundRect(rect, regionRound.radiusX, regionRound.radiusY, Path.Direction.CW);
            } else if (rectRegion instanceof CircleRegion) {
                CircleRegion circleRegion = (CircleRegion) rectRegion;
                // Draws the largest circle centred in the rect. For example, a 100x60 rect at
                // (0,0) gives centre (50,30) and radius 30.
                float centerX = (rect.right + rect.left) / 2;
                float centerY = (rect.bottom + rect.top) / 2;
                float radius = Math.min(rect.width(), rect.height()) / 2;
                path.addCircle(centerX, centerY, radius, Path.Direction.CW);
            } else if (rectRegion instanceof OvalRegion) {
                path.addOval(rect, Path.Direction.CW);
            } else {
                path.addRect(rect, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, backgroundPaint);

        // 绘制关闭按钮
        canvas.drawBitmap(closeBitmap, getWidth() - closeBitmap.getWidth(), 0, new Paint());

        // 绘制引导图标
        for (RectRegion rectRegion : regions) {
            // Decoded again for every region because rotateBitmap recycles the bitmap it turns, so
            // each region starts from the unrotated image.
            guideWhiteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_guide_white);
            int padding = 10;
            RectF rect = rectRegion.rect;
            float guideX;
            float guideY;
            // Picks a quadrant. Regions reaching below mid-height get the icon above them, others
            // below it; regions ending right of mid-width get it on their left, others on their
            // right. Each case has its own rotation: -180, -90, 90 or none. For example, in a
            // 1080x1920 view, a rect with bottom 1500 and right 900 gets the icon above-left,
            // turned -180.
            if (rect.bottom > getHeight() / 2) {
                guideY = rect.top - guideWhiteBitmap.getHeight() - padding;
                if (rect.right > getWidth() / 2) {
                    guideX = rect.left - guideWhiteBitmap.getWidth() - padding;
                    guideWhiteBitmap = rotateBitmap(guideWhiteBitmap, -180);
                } else {
                    guideX = rect.right + padding;
                    guideWhiteBitmap = rotateBitmap(guideWhiteBitmap, -90);
                }
            } else {
                guideY = rect.bottom + padding;
                if (rect.right > getWidth() / 2) {
                    guideX = rect.left - guideWhiteBitmap.getWidth() - padding;
                    guideWhiteBitmap = rotateBitmap(guideWhiteBitmap, 90);
                    // If the left placement would go past the left edge, the icon starts at the
                    // region's left edge instead.
                    guideX = guideX < 0 ? rect.left : guideX;
                } else {
                    guideX = rect.right + padding;
                }
            }

            canvas.drawBitmap(guideWhiteBitmap, guideX, guideY, new Paint());
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The hit box reaches 20 px left of and below the icon so it is easier to tap, while x
        // stays inside the view width and y stays above zero.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (event.getX() > (getWidth() - closeBitmap.getWidth() - 20) && event.getX() < getWidth()
                && event.getY() > 0 && event.getY() < (closeBitmap.getHeight() + 20)) {
                // The listener is never called; it only gates the hide. Without one, the tap is
                // still consumed and nothing closes.
                if (closeClickListener != null) {
                    // getContext() must be a VaultFileListActivity, or this cast throws
                    // ClassCastException.
                    VaultFileListActivity activity = (VaultFileListActivity) getContext();
                    VaultFileListActivity.Launcher companion = VaultFileListActivity.Launcher;
                    Intrinsics.checkNotNullParameter(activity, Intrinsics.combine(new byte[]{}, new byte[]{}));
                    VaultFileListBinding vaultFileListBinding = activity.binding;
                    // A binding that is still null is reported through
                    // Intrinsics.throwUninitialized.
                    if (vaultFileListBinding != null) {
                        HighLightLayout layout = vaultFileListBinding.getGuideView();
                        layout.setVisibility(GONE);
                    } else {
                        Intrinsics.throwUninitialized(Intrinsics.combine(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                }
                return true;
            }
        }

        // Non-down events and touches away from the icon get FrameLayout's default handling.
        return super.onTouchEvent(event);
    }

    /**
     * Has no methods; onTouchEvent only checks whether one is set.
     */
    public interface OnCloseClickListener {

    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        this.closeClickListener = listener;
    }
}
