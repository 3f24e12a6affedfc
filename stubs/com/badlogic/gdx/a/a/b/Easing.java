// Stand-in for the libGDX 0.9 scene2d interpolator type (the project never names it).
package com.badlogic.gdx.a.a.b;

public interface Easing {
    /** maps linear progress t (0..1) to eased progress */
    float apply(float t);
}
