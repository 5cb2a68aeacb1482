package android.support.v4.f.a;

/**
 * Wraps the platform node-info object; a() hands it back as it was given.
 */
public class b {
   private final Object a;

   public b(Object info) {
      this.a = info;
   }

   public Object a() {
      return this.a;
   }
}
