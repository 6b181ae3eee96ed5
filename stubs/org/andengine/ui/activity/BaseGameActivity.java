// Stand-in for the engine's game activity base (AndEngine), which GameActivity extends: owns the
// managers, runs update-thread work and ticks the current scene on the main looper (about every
// 16 ms while resumed), and hands each touch on its view to the scene.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The scene updates and the queued work run on the main looper about every 16 ms, unlike
 * AndEngine, where they run on the engine's own update thread. The content view is a plain View
 * that draws nothing, not the engine's OpenGL render surface.
 */
public class BaseGameActivity extends Activity {

    private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
    private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
    private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
    private final org.andengine.a.c.c soundEngine = new org.andengine.a.c.c();
    private final Queue<Runnable> updateQueue = new ConcurrentLinkedQueue<>();
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private volatile org.andengine.c.c.e scene;
    private long lastTick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setOnTouchListener((v, event) -> {
            org.andengine.c.c.e current = scene;
            if (current != null) {
                current.onTouch(new org.andengine.input.a.a_2(event.getActionMasked(),
                        event.getX(), event.getY()));
            }
            return true;
        });
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lastTick = SystemClock.uptimeMillis();
        ticker.removeCallbacks(tick);
        ticker.postDelayed(tick, 16);
    }

    @Override
    protected void onPause() {
        ticker.removeCallbacks(tick);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ticker.removeCallbacks(tick);
        super.onDestroy();
    }

    private void tick() {
        ticker.postDelayed(tick, 16);
        long now = SystemClock.uptimeMillis();
        for (int n = updateQueue.size(); n > 0; n--) {
            updateQueue.poll().run();
        }
        org.andengine.c.c.e current = scene;
        if (current != null) {
            current.update((now - lastTick) / 1000f);
        }
        lastTick = now;
    }

    public org.andengine.opengl.c.e getTextureManager() { return textureManager; }

    public org.andengine.opengl.a.c getFontManager() { return fontManager; }

    public org.andengine.opengl.d.e getVertexBufferObjectManager() { return vertexBuffers; }

    public org.andengine.a.c.c getSoundEngine() { return soundEngine; }

    /** Runs the work on the next tick, before the scene updates. Safe from any thread. */
    public void runOnUpdateThread(Runnable work) {
        updateQueue.add(work);
    }

    public void setScene(org.andengine.c.c.e scene) { this.scene = scene; }
}
