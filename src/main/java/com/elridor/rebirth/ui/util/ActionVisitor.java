package com.elridor.rebirth.ui.util;

import com.badlogic.gdx.a.a.c_2;

import java.util.ArrayList;

/**
 * Walks through wrapped and composed actions until the first {@link com.badlogic.gdx.a.a.h} is found
 * and hands its target to the callback. Instances are pooled.
 *
 */
public final class ActionVisitor implements c_2 {

  //pool
  private final static com.badlogic.gdx.utils.Pool POOL = new ActionVisitorPool();
  //vars
  private com.badlogic.gdx.utils.Pool callback;
  /**
   * Set once a target is found, so the remaining siblings are skipped.
   */
  private boolean done;

  /**
   * @param cb the callback, which gets called if a {@link com.badlogic.gdx.a.a.h} is found
   * @return a pooled visitor
   */
  public static ActionVisitor obtain(com.badlogic.gdx.utils.Pool cb) {
    // Pooled instances keep their callback and flag from the last use, so both are reset here.
    ActionVisitor visitor = (ActionVisitor) POOL.obtain();
    visitor.callback = cb;
    visitor.done = false;
    return visitor;
  }

  private void visitNode(com.badlogic.gdx.a.a.i node) {
    // Wrappers are unwrapped in this loop and composites are walked recursively. Any other action
    // ends this branch.
    while (!(node instanceof com.badlogic.gdx.a.a.h)) {
      if (node instanceof com.badlogic.gdx.a.a.f) {
        //continue with each child
        ArrayList list = ((com.badlogic.gdx.a.a.f) node).d();
        for (int i = 0, n = list.size(); i < n; i++) {
          if (!done) {
            visitNode((com.badlogic.gdx.a.a.i) list.get(i));
          }
        }
        return;
      }
      if (!(node instanceof com.badlogic.gdx.a.a.e)) {
        return;
      }
      //node is a wrapper, continue with the wrapped action
      node = ((com.badlogic.gdx.a.a.e) node).d();
    }
    //flag the found action's target and pass it to the callback
    com.badlogic.gdx.a.a.d target = ((com.badlogic.gdx.a.a.h) node).d();
    target.d(true);
    callback.free(target);
    done = true;
  }

  /**
   * visits the action and its children until the first {@link com.badlogic.gdx.a.a.h} is found,
   * then returns this visitor to the pool.
   */
  @Override
  public final void a(com.badlogic.gdx.a.a.i root) {
    visitNode(root);
    // The visitor goes back to the pool right after a single visit, so callers must not keep or
    // reuse it.
    ActionVisitor.POOL.free(this);
  }

}
