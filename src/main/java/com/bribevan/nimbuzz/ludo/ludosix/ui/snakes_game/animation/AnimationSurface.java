/*
 * Draws animation frames on a SurfaceView from one background thread, driven by an Animator that a
 * subclass returns from createAnimator or a caller passes to setAnimator. Once an animator exists,
 * the thread starts; each pass it waits out the animator's interval, fills the surface with the
 * background colour or a temporary flash colour, then lets the animator draw. Touch events go to
 * the animator. The flash count and paint are fields written by the caller's thread and read by
 * the drawing thread.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class AnimationSurface extends SurfaceView implements View.OnTouchListener
{
	private Animator animator;

	private AnimationThread animationThread = null;
	
	private Paint backgroundPaint = new Paint();

	private Paint flashPaint;
	private int flashCount;

	public AnimationSurface(Context context)
	{
		super(context);
		init();
	}

	public AnimationSurface(Context context, AttributeSet attributes)
	{
		super(context, attributes);
		init();
	}

	private void init()
	{
		// Lets the view's own drawing run instead of being skipped.
		setWillNotDraw(false);
		this.animator = createAnimator();
		setOnTouchListener(this);
		if (animator != null) {
			startAnimation();
		}
	}

	private void startAnimation()
	{
		animationThread = new AnimationThread(this.getHolder());
		animationThread.start();
		this.backgroundPaint.setColor(animator.backgroundColor());
	}

	/* Override this to return your own animator. */
	public Animator createAnimator()
	{
		return null;
	}

	/**
	 * Requires that an animator has already started the thread; before that animationThread is
	 * null.
	 */
	public void flash(int color, int ticks)
	{
		animationThread.flash(color, ticks);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		if (this.animator != null)
			this.animator.onTouch(event);
		return true;
	}

	/**
	 * Only the first non-null animator is kept, and the thread is started only once.
	 */
	public void setAnimator(Animator animator)
	{
		if (this.animator == null) {
			this.animator = animator;
		}
		if (this.animator != null && animationThread == null) {
			startAnimation();
		}
	}

	private class AnimationThread extends Thread
	{
		private boolean threadIsRunning = true;

		private SurfaceHolder surfaceHolder;

		public AnimationThread(SurfaceHolder surfaceHolder)
		{
			this.surfaceHolder = surfaceHolder;
			setName("AnimationThread");
		}

		private void sleep(int milliseconds)
		{
			try {
				Thread.sleep(milliseconds);
			}
			catch (InterruptedException e) {

			}
		}

		public void flash(int color, int ticks)
		{
			flashCount = ticks;
			flashPaint = new Paint();
			flashPaint.setColor(color);
		}
		
		@Override
		public void run()
		{
			Canvas canvas = null;

			long lastTime = 0;
			while (threadIsRunning) {
				if (animator.doQuit()) {
					break;
				}
				// While paused nothing is drawn; doPause is polled once per interval.
				while (animator.doPause()) {
					this.sleep(animator.interval());
				}

				long now = System.currentTimeMillis();
				// Subtracts the time the previous frame took so frames start about one interval
				// apart; on the first pass lastTime is 0, so the result is negative and drawing
				// starts at once.
				long sleeptime = animator.interval() - (now - lastTime);
				if (sleeptime > 0) {
					sleep((int) sleeptime);
				}

				try {
					canvas = surfaceHolder.lockCanvas(null);
					if (canvas != null) {
						if (flashCount > 0) {
							canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), flashPaint);
							// The count drops by the interval each frame, so ticks act as
							// milliseconds: 100 with an interval of 30 flashes for four frames
							// (100, 70, 40, 10).
							flashCount -= animator.interval();
							if (flashCount <= 0) {
								flashPaint = null;
							}
						}
						else {
							canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), backgroundPaint);
						}
						
						synchronized (surfaceHolder) {
							animator.tick(canvas);
						}
					}
				}
				finally {
					// Posting in finally keeps the surface from staying locked if drawing throws.
					if (canvas != null)
						surfaceHolder.unlockCanvasAndPost(canvas);
				}
				lastTime = System.currentTimeMillis();
			}
		}
	}
}
