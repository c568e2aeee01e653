/*
 * Pre-draw hook with two modes chosen by constructor. Kind 0 holds a CoordinatorLayout and calls
 * its p with 0 before every draw. Kind 1 holds a size determiner weakly and waits until it reports
 * a usable width and height. It then hands that size to each pending callback once, unregisters
 * the determiner's listener and empties the list. Every path returns true, so drawing is never
 * cancelled.
 */
package coordinator;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

   public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
      
      public final int kind;
      public final Object target;
      
      public PreDrawListener(final CoordinatorLayout layout) {
         this.kind = 0;
         this.target = layout;
      }
      
      public PreDrawListener(final t2.f_2 sizeDeterminer) {
         this.kind = 1;
         // Weak so this listener does not keep the determiner alive; once it is collected the hook
         // does nothing.
         this.target = new WeakReference<>(sizeDeterminer);
      }
      
      @Override
      public final boolean onPreDraw() {
         switch (this.kind) {
            case 0:
            {
               CoordinatorLayout cl = (CoordinatorLayout)this.target;
               cl.p(0);
               return true;
            }
            default: {
               if (Log.isLoggable("ViewTarget", 2)) {
                  Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
               }
               final t2.f_2 sizeDeterminer = (t2.f_2) ((WeakReference)this.target).get();
               if (sizeDeterminer == null) {
                  return true;
               }
               final ArrayList callbacks = sizeDeterminer.b;
               if (callbacks.isEmpty()) {
                  return true;
               }
               final int width = sizeDeterminer.c();
               final int height = sizeDeterminer.b();
               // Integer.MIN_VALUE counts as a valid size
               if (!((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE))) {
                  return true;
               }
               // Iterates a copy so callbacks that change the list during onSizeReady do not break
               // the loop.
               final Iterator iterator = new ArrayList(callbacks).iterator();
               while (iterator.hasNext()) {
                  final SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
                  callback.onSizeReady(width, height);
               }
               final ViewTreeObserver observer = sizeDeterminer.a.getViewTreeObserver();
               if (observer.isAlive()) {
                  observer.removeOnPreDrawListener(sizeDeterminer.c);
               }
               sizeDeterminer.c = null;
               // With the list empty, any later call returns at the empty check.
               callbacks.clear();
               return true;
            }
         }
      }
   }
