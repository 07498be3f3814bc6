/*
 * Replaces the edge glow of a RecyclerView by moving the list itself. Pulls shift its
 * translationY, and releases or flings start a spring object built by createSpring. The one
 * current spring is kept in springAnimation. A new pull or fling calls b() on it before taking
 * over, and isFinished reports on that field.
 */
package app.ui.overscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public final class BounceEdgeEffect extends EdgeEffect {
    public final int direction;
    public final RecyclerView recyclerView;
    public o.m.a.d springAnimation;

    public BounceEdgeEffect(int direction, RecyclerView recyclerView, Context context) {
        super(context);
        this.direction = direction;
        this.recyclerView = recyclerView;
    }

    public final o.m.a.d createSpring() {
        o.m.a.d spring = new o.m.a.d(recyclerView, o.m.a.b_2.k);
        o.m.a.e springForce = new o.m.a.e();
        springForce.i = 0.0f;
        springForce.b = 0.5f;
        springForce.c = false;
        springForce.a = Math.sqrt(200.0f);
        springForce.c = false;
        spring.r = springForce;
        return spring;
    }

    public final void translateContent(float distance) {
        int directionInt = direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM ? -1 : 1;
        // The shift scales with the view's width. At width 1000 and a pull of 0.1, a top pull adds
        // 20 px and a bottom pull adds -20 px, and these add up across pulls.
        float translatedDistance = directionInt * recyclerView.getWidth() * distance * 0.2f;
        recyclerView.setTranslationY(recyclerView.getTranslationY() + translatedDistance);
        if (springAnimation != null) {
            // short-circuit spring animation if new content translation starts
            springAnimation.b();
        }
    }

    @Override
    public boolean draw(Canvas canvas) {
        return false; // Don't draw anything.
    }

    public void onAbsorb(int velocity) {
        super.onAbsorb(velocity);
        int directionInt = direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM ? -1 : 1;
        // With velocity 4000 at the bottom edge this gives -2000, which is stored in the new
        // spring's a_4 before f() is called.
        float distance = velocity * directionInt * 0.5f;
        if (springAnimation != null) {
            springAnimation.b();
        }
        o.m.a.d spring = createSpring();
        spring.a_4 = distance;
        spring.f();
        springAnimation = spring;
    }

    public void onPull(float deltaDistance) {
        super.onPull(deltaDistance);
        translateContent(deltaDistance);
    }

    public void onPull(float deltaDistance, float displacement) {
        super.onPull(deltaDistance, displacement);
        translateContent(deltaDistance);
    }

    public void onRelease() {
        super.onRelease();
        // A spring starts only while the list is displaced, and the new one replaces the reference
        // in springAnimation.
        if (recyclerView.getTranslationY() != 0.0F) {
            o.m.a.d spring = createSpring();
            spring.f();
            springAnimation = spring;
        }
    }

    public boolean isFinished() {
        // True when no spring exists yet or the current one's e flag is false.
        return springAnimation == null || !springAnimation.e;
    }

}
