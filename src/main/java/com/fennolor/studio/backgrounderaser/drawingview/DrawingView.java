/*
 * Records each touch gesture as an Action with the mode, radius and threshold in force, and works
 * it into a mutable copy of the picture through a Canvas. Erase and restore strokes draw as points
 * arrive. An auto erase floods from the last point when the finger lifts, and a lasso is held
 * until applyLassoCut fills its path. Finished actions go onto an undo list, and undo rebuilds the
 * picture from the kept original by replaying that list, while redo applies only the action it
 * restores. Listeners hear when a touch starts and ends, when an action completes and how long
 * each history is.
 */
package com.fennolor.studio.backgrounderaser.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.fennolor.studio.backgrounderaser.activity.EraserActivity;

import java.util.ArrayList;

/**
 * The picture being cut out. It edits its own copy in place with the tool of its mode: 1 erase,
 * 2 auto, 3 lasso, 4 restore (0 leaves the touches to the layout around it). The worked point lies
 * offset above the finger. Every finished action is kept, so undo and redo replay the kept actions
 * over the original.
 */
public class DrawingView extends ImageView {

    /**
     * Told after every push, undo and redo whether each list has entries, and its size.
     */
    public interface UndoRedoListener {
        void onUndoStateChanged(boolean isStillUndoAvailable, int undoLength);

        void onRedoStateChanged(boolean isStillRedoAvailable, int redoLength);
    }

    public interface ActionListener {
        // 1 erase, 2 auto, 4 restore, 5 a closed lasso waiting for its cut, 3 the cut
        void onActionCompleted(int state);

        // 0 when a touch starts, 1 when it ends
        void onAction(int state);
    }

    // One action: its mode, the worked points and the settings it ran with
    private static class Action {
        final int mode;
        final ArrayList<PointF> points = new ArrayList<PointF>();
        /**
         * Round caps make a single point a dot of the brush's diameter and join line segments
         * smoothly.
         */
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Left non-final because applyThreshold changes it on the last auto action before
         * replaying.
         */
        int threshold;
        /**
         * Chooses the side a lasso fills when it is applied; other modes ignore it.
         */
        boolean inside;

        Action(int mode, float radius, int threshold) {
            this.mode = mode;
            this.threshold = threshold;
            // The width is twice the radius, so the stroke covers the circle drawn at the worked
            // point.
            paint.setStrokeWidth(radius * 2);
            paint.setStrokeCap(Paint.Cap.ROUND);
            if (mode == 4) {
                // Restore paints with EraserActivity.patternShader, where the other modes clear
                // pixels to transparent.
                paint.setShader(EraserActivity.patternShader);
            } else {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
        }
    }

    /**
     * Unedited copy that replay starts over from.
     */
    private Bitmap original;
    /**
     * Mutable copy that every action draws into through canvas, and the bitmap the view shows.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    private int mode;
    private boolean touchEnabled;
    /**
     * Distance in screen pixels from the finger up to the worked point; it is divided by scale
     * before use.
     */
    private int offset = 75;
    private int radius = 20;
    private int threshold = 30;
    private float scale = 1;
    private boolean fingerDown;
    private float pointX, pointY;
    private Action current;
    /**
     * A closed lasso waiting for applyLassoCut, or null when none is pending.
     */
    private Action lasso;
    private final ArrayList<Action> undoList = new ArrayList<Action>();
    private final ArrayList<Action> redoList = new ArrayList<Action>();
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ShaderView shaderView;
    private UndoRedoListener undoRedoListener;
    private ActionListener actionListener;

    public DrawingView(Context context) {
        super(context);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(ImageUtils.dpToPx(context, 1));
        outlinePaint.setColor(Color.RED);
    }

    // Keeps its own copies, since the caller recycles bm right after
    @Override
    public void setImageBitmap(Bitmap bm) {
        original = bm.copy(Bitmap.Config.ARGB_8888, false);
        bitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(bitmap);
        // A new picture starts with empty histories, since the old actions belong to the old
        // picture.
        undoList.clear();
        redoList.clear();
        lasso = null;
        super.setImageBitmap(bitmap);
    }

    // The edited picture, at the size it was given
    public Bitmap getFinalBitmap() {
        // An immutable copy, so later edits don't change what the caller got.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void setMODE(int mode) {
        this.mode = mode;
        // A lasso that is still waiting for its cut is dropped when the tool changes.
        lasso = null;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    // The layout around may be zoomed by scale: the radius and offset keep their on-screen size
    public void updateOnScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public void setShaderView(ShaderView shaderView) {
        this.shaderView = shaderView;
    }

    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the parent handle the touch, e.g. for panning and zooming in mode
        // 0.
        if (!touchEnabled || mode == 0 || bitmap == null) {
            return false;
        }
        pointX = event.getX();
        // With offset 75 and scale 1.5, the worked point lies 50 view pixels above the finger,
        // which is 75 screen pixels once zoomed.
        pointY = event.getY() - offset / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                fingerDown = true;
                // A new touch discards any lasso not yet cut.
                lasso = null;
                // The radius is stored in bitmap pixels: 20 at scale 2 gives 10, so the stroke
                // keeps its screen size.
                current = new Action(mode, radius / scale, threshold);
                addPoint();
                if (actionListener != null) {
                    actionListener.onAction(0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint();
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is finished like a lifted finger, so its points are still kept
            // as an action.
            case MotionEvent.ACTION_CANCEL:
                fingerDown = false;
                addPoint();
                finishAction();
                if (actionListener != null) {
                    actionListener.onAction(1);
                }
                break;
        }
        if (shaderView != null) {
            if (fingerDown) {
                // While the finger is down, the shader view gets the picture and the worked point.
                // It is hidden once the finger lifts.
                shaderView.show(bitmap, pointX, pointY, radius / scale, event.getRawX());
            } else {
                shaderView.hide();
            }
        }
        invalidate();
        return true;
    }

    private void addPoint() {
        current.points.add(new PointF(pointX, pointY));
        // Erase and restore work as the finger moves; auto and lasso wait for the finger to lift
        if (current.mode == 1 || current.mode == 4) {
            drawStroke(current, current.points.size() - 1);
        }
    }

    private void finishAction() {
        if (current.mode == 3) {
            // A lasso needs at least three points to enclose an area. A shorter one is dropped
            // without entering the history.
            if (current.points.size() > 2) {
                lasso = current;
                completed(5);
            }
            // The lasso is not pushed here; applyLassoCut pushes it once the side is chosen.
            return;
        }
        if (current.mode == 2) {
            // Erase and restore already drew while the finger moved, so only the auto erase runs
            // now.
            apply(current);
        }
        // Pushing clears the redo list, so a new action after an undo drops the undone ones.
        push(current);
        completed(current.mode);
    }

    // Redoes the last action, when it is an auto erase, with the threshold set now
    public void applyThreshold() {
        if (!undoList.isEmpty() && undoList.get(undoList.size() - 1).mode == 2) {
            // Changes the kept action itself, so later replays and redos use the new threshold
            // too.
            undoList.get(undoList.size() - 1).threshold = threshold;
            // A full replay rather than a second flood, since the earlier flood already cleared
            // pixels and a new one would start from the altered picture.
            replay();
        }
    }

    // Clears what lies inside the closed lasso, or outside it
    public void applyLassoCut(boolean inside) {
        if (lasso == null) {
            return;
        }
        lasso.inside = inside;
        // Applied before it is pushed, so the kept action matches what is on the bitmap.
        apply(lasso);
        push(lasso);
        lasso = null;
        invalidate();
        completed(3);
    }

    public void undo() {
        if (!undoList.isEmpty()) {
            // The removed action goes onto the redo list, and the picture is rebuilt without it.
            redoList.add(undoList.remove(undoList.size() - 1));
            replay();
            notifyUndoRedo();
        }
    }

    public void redo() {
        if (!redoList.isEmpty()) {
            Action action = redoList.remove(redoList.size() - 1);
            undoList.add(action);
            // Only this action is drawn, on top of the current picture, which already equals the
            // result of every action before it.
            apply(action);
            invalidate();
            notifyUndoRedo();
        }
    }

    private void push(Action action) {
        undoList.add(action);
        redoList.clear();
        notifyUndoRedo();
    }

    private void replay() {
        // Clearing first matters because drawing the original over the old edits would leave
        // restored pattern in the parts where the original is transparent.
        bitmap.eraseColor(Color.TRANSPARENT);
        canvas.drawBitmap(original, 0, 0, null);
        for (Action action : undoList) {
            apply(action);
        }
        invalidate();
    }

    private void apply(Action action) {
        if (action.mode == 2) {
            // An auto erase floods from the point where the finger lifted.
            PointF p = action.points.get(action.points.size() - 1);
            floodErase((int) p.x, (int) p.y, action.threshold);
        } else if (action.mode == 3) {
            Path path = toPath(action);
            path.close();
            // WINDING fills the inside of the closed path and INVERSE_WINDING everything outside
            // it, so the clear paint removes the chosen side.
            path.setFillType(action.inside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
            canvas.drawPath(path, action.paint);
        } else {
            for (int i = 0; i < action.points.size(); i++) {
                // Draws every segment again, in the same order as during the touch.
                drawStroke(action, i);
            }
        }
    }

    private void drawStroke(Action action, int i) {
        PointF p = action.points.get(i);
        // The first point has no predecessor, so it becomes a single round dot.
        if (i == 0) {
            canvas.drawPoint(p.x, p.y, action.paint);
        } else {
            PointF q = action.points.get(i - 1);
            canvas.drawLine(q.x, q.y, p.x, p.y, action.paint);
        }
    }

    private static Path toPath(Action action) {
        Path path = new Path();
        for (int i = 0; i < action.points.size(); i++) {
            PointF p = action.points.get(i);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    // Clears the area joined to (x, y) whose colour is within threshold of it on every channel
    private void floodErase(int x, int y, int threshold) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // A point outside the picture, such as one pushed above the top edge by the offset, erases
        // nothing.
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Every neighbour is compared with this start colour, not with the pixel it was reached
        // from, so the area cannot drift through gradual shades.
        int seed = pixels[y * w + x];
        boolean[] seen = new boolean[w * h];
        // Needs at most w*h entries, since a pixel is marked seen before it is pushed and so is
        // pushed only once.
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = y * w + x;
        seen[y * w + x] = true;
        while (top > 0) {
            int i = stack[--top];
            pixels[i] = Color.TRANSPARENT;
            // Left and right neighbours are skipped at the row edges so the fill doesn't wrap to
            // the next row, and above and below are range-checked next. With w 4, i 4 gives -1, 5,
            // 0 and 8.
            int[] next = {i % w > 0 ? i - 1 : -1, i % w < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int n : next) {
                if (n >= 0 && n < w * h && !seen[n] && near(pixels[n], seed, threshold)) {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static boolean near(int c, int seed, int threshold) {
        // Each channel, alpha included, must differ by at most threshold. With threshold 30, an
        // ARGB seed (255, 200, 100, 50) and pixel (255, 220, 90, 75) differ by 0, 20, 10 and 25,
        // so they match.
        return Math.abs(Color.alpha(c) - Color.alpha(seed)) <= threshold
                && Math.abs(Color.red(c) - Color.red(seed)) <= threshold
                && Math.abs(Color.green(c) - Color.green(seed)) <= threshold
                && Math.abs(Color.blue(c) - Color.blue(seed)) <= threshold;
    }

    private void completed(int state) {
        if (actionListener != null) {
            actionListener.onActionCompleted(state);
        }
    }

    private void notifyUndoRedo() {
        if (undoRedoListener != null) {
            undoRedoListener.onUndoStateChanged(!undoList.isEmpty(), undoList.size());
            undoRedoListener.onRedoStateChanged(!redoList.isEmpty(), redoList.size());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The lasso being drawn or waiting for its cut, and the brush at the worked point
        Action shown = fingerDown && mode == 3 ? current : lasso;
        if (shown != null) {
            Path path = toPath(shown);
            if (shown == lasso) {
                path.close();
            }
            canvas.drawPath(path, outlinePaint);
        }
        if (fingerDown) {
            // Outline of the brush at the worked point, at the same radius the stroke uses.
            canvas.drawCircle(pointX, pointY, radius / scale, outlinePaint);
        }
    }
}
