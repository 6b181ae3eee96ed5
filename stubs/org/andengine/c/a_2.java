// Stand-in for the engine's entity (AndEngine), written from its callers: a real scene-graph node
// (position, size, rotation, children, modifiers, update) that draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.a.g;

public class a_2 implements c_2 {

    // width and height, read by shapes' subclasses
    protected float e_4, f;
    protected float scale = 1;
    private float x, y, rotation;
    private int zIndex, tag;
    private boolean ignoreUpdate;
    private a_2 parent;
    private final List<a_2> children = new ArrayList<>();
    private final List<g> modifiers = new ArrayList<>();

    public a_2() {
    }

    protected a_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        e_4 = width;
        f = height;
    }

    public void a_(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void c(float x) { this.x = x; }

    public void d(float y) { this.y = y; }

    public float A() { return x; }

    public float B() { return y; }

    public float i() { return e_4; }

    public float j() { return f; }

    public void e(float rotation) { this.rotation = rotation; }

    public float C() { return rotation; }

    /** Rotation centre: nothing is drawn, so it is not kept. */
    public void b(float cx, float cy) { }

    public void f(float scale) { this.scale = scale; }

    public void c(int zIndex) { this.zIndex = zIndex; }

    public void b(int tag) { this.tag = tag; }

    public int y() { return tag; }

    /** Visible: nothing is drawn, so it is not kept. */
    public void b(boolean visible) { }

    public void c(boolean ignoreUpdate) { this.ignoreUpdate = ignoreUpdate; }

    /** Colour and alpha: nothing is drawn, so they are not kept. */
    public void a(float r, float gr, float bl) { }

    public void a(float r, float gr, float bl, float alpha) { }

    public void a(org.andengine.e.d.a colour) { }

    public void b(c_2 child) {
        a_2 entity = (a_2) child;
        // Moves a child from its old parent; AndEngine throws IllegalStateException when the child
        // already has a parent.
        entity.E();
        entity.parent = this;
        children.add(entity);
    }

    public void E() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    public void F() {
        for (a_2 child : children) {
            child.parent = null;
        }
        children.clear();
    }

    /** Sorts the children by z-index; equal ones keep their order. */
    public void G() {
        children.sort((p, q) -> Integer.compare(p.zIndex, q.zIndex));
    }

    public void P() {
        // nothing is held on a GPU here
    }

    public c_2 L() {
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }

    /** For tests: the children in order. */
    public List<a_2> getChildren() { return children; }

    public void a(g modifier) {
        if (!modifiers.contains(modifier)) {
            modifiers.add(modifier);
        }
    }

    public void b(g modifier) { modifiers.remove(modifier); }

    public void H() { modifiers.clear(); }

    /** Advances the modifiers (finished ones leave), this entity's own animation, then the children. */
    public void update(float seconds) {
        if (ignoreUpdate) {
            return;
        }
        for (g modifier : new ArrayList<>(modifiers)) {
            if (modifiers.contains(modifier)) {
                modifier.update(seconds, this);
                if (modifier.isFinished() && modifier.removeWhenFinished()) {
                    modifiers.remove(modifier);
                }
            }
        }
        onUpdate(seconds);
        for (a_2 child : new ArrayList<>(children)) {
            if (child.parent == this) {
                child.update(seconds);
            }
        }
    }

    protected void onUpdate(float seconds) {
    }

    /** Scene point to this entity's local point (the parents' positions summed, no rotation or scale). */
    public float[] toLocal(float sceneX, float sceneY) {
        for (a_2 e = this; e != null; e = e.parent) {
            sceneX -= e.x;
            sceneY -= e.y;
        }
        return new float[]{sceneX, sceneY};
    }

    /** Touch area: contains the scene point. */
    public boolean a(float sceneX, float sceneY) {
        float[] p = toLocal(sceneX, sceneY);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= i() && p[1] <= j();
    }

    /** Touch area: touched; true consumes the event. */
    public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
        return false;
    }
}
