/*
 * Scrolls a centered text from "about.txt" at a constant pace and lets touches stop, drag and
 * resume it. The constructor computes scrollSpeed once from the full travel distance and attaches
 * moveModifier to textView. The touch handler reuses that same modifier and speed, so a resumed
 * run keeps the original pace.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.activities.GameActivity;

import org.andengine.e.b_2;
import org.andengine.input.a.a_2;

public abstract class AimScene extends ScrollingTextScene {

	final float scrollDuration = 18.0f;
	private float scrollSpeed, lastTouchY;
	org.andengine.c.a.i moveModifier;

	public AimScene(GameActivity activity) {

		super(activity, "about.txt", b_2.CENTER, 0.85f);

		lastTouchY = 0f;
		scrollSpeed = 0f;

		textView.d(cameraHeight);

		// scroll speed for the full run from the bottom edge until the text has left the top
		scrollSpeed = (cameraHeight + textView.getTextHeight()) / scrollDuration;
		moveModifier = new MoveFinishCallback(this, scrollDuration, textView.A(), textView.A(),
				cameraHeight, -textView.getTextHeight(), activity);

		textView.a(moveModifier);

		a((org.andengine.c.c.c) this);
	}

	@Override
	public boolean a(org.andengine.c.c.e event, a_2 touchEvent) {

		if (touchEvent.g()) {
			float v = 0;

			// If textView.B() lies outside the range from -textHeight to cameraHeight, the run
			// restarts from cameraHeight; otherwise it resumes from that value.
			if (textView.B() > cameraHeight || textView.B() < -textView.getTextHeight())
				v = cameraHeight;
			else
				v = textView.B();

			// resume scrolling at the same speed for the remaining distance
			float duration = (v + textView.getTextHeight()) / scrollSpeed;

			moveModifier.a(duration, textView.A(), textView.A(), v, -textView.getTextHeight());

			textView.a(moveModifier);
		} else if (touchEvent.f())
			textView.b(moveModifier);
		else {
			// Shifts textView.B() by the difference between the previous and the current c()
			// value.
			textView.d(textView.B() - (lastTouchY - touchEvent.c()));
		}

		// Updated after every event, so the next drag difference is measured from this event.
		lastTouchY = touchEvent.c();

		return true;
	}
}
