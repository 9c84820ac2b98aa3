/*
 * Callbacks AnimationSurface uses: frame interval in milliseconds, background colour, quit and
 * pause checks, per-frame drawing and touches.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.animation;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface Animator
{
	public int interval();
	public int backgroundColor();
	public boolean doQuit();
	public boolean doPause();
	public void tick(Canvas canvas);
	public void onTouch(MotionEvent event);
}
