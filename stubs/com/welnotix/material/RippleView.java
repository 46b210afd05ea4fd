/*
 * Replacement for the outside RippleView library: a Button that, on touch, draws a circle in
 * rippleColor (at the opacity alphaFactor) growing from the touch point, and with hover set also
 * tints the whole button in that colour while it is pressed. Clicks still reach the listener.
 */
package com.welnotix.material;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.welnotix.R;

public class RippleView extends Button {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final ValueAnimator ripple = ValueAnimator.ofFloat(0f, 1f).setDuration(400);
	private final boolean hover;
	private float x, y;

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
		paint.setColor(a.getColor(R.styleable.RippleView_rippleColor, Color.WHITE));
		paint.setAlpha((int) (255 * a.getFloat(R.styleable.RippleView_alphaFactor, 0.2f)));
		hover = a.getBoolean(R.styleable.RippleView_hover, true);
		a.recycle();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			x = event.getX();
			y = event.getY();
			ripple.start();
			invalidate();
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (hover && isPressed()) {
			canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		}
		if (ripple.isStarted()) {
			float radius = ripple.getAnimatedFraction() * (float) Math.hypot(getWidth(), getHeight());
			canvas.drawCircle(x, y, radius, paint);
			postInvalidateOnAnimation();
		}
	}
}
