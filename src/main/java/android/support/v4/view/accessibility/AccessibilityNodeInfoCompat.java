/*
 * Carries an untyped node object between compat code and the provider bridges, which unwrap it
 * with getInfo() before the platform sees it.
 */
package android.support.v4.view.accessibility;

/**
 * Wraps the platform node-info object; getInfo() hands it back as it was given.
 */
public class AccessibilityNodeInfoCompat {
   private final Object info;

   public AccessibilityNodeInfoCompat(Object info) {
      this.info = info;
   }

   public Object getInfo() {
      return this.info;
   }
}
